/*
 * Decodes a list of refund reasons, each an optional code and name, with kotlinx serialization.
 */
package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Null defaults let missing JSON keys decode as null instead of failing.
 */
@Serializable
data class ReturnReasonsResponse(
	val refundReasons: List<RefundReason?>? = null
) {

	@Serializable
	data class RefundReason(
		val code: String? = null,
		val name: String? = null
	)
}
