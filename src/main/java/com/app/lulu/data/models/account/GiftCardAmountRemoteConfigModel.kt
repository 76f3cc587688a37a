/*
 * Decodes gift amounts as nullable strings, defaulting the whole list to null when missing.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

@Serializable
data class GiftCardAmountRemoteConfigModel(val giftAmount: List<String?>? = null)
