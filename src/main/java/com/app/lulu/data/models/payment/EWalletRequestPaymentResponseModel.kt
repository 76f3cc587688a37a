/*
 * Models an e-wallet payment request's response: order outcome fields plus error code, description
 * and type.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization can decode responses that omit keys.
 */
@Serializable
data class EWalletRequestPaymentResponseModel (
    var ackStatus:String? = null,
    var cartCode:String? = null,
    var placeOrder:Boolean? = null,
    var status:String? = null,

    var errorCode:String? = null,
    var errorDescription:String? = null,
    var errorType:String? = null,

        )
