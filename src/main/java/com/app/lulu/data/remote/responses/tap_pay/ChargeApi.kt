package com.app.lulu.data.remote.responses.tap_pay

import kotlinx.serialization.Serializable

object ChargeApi {

    /**
     * Answer of a card charge: status is CAPTURED, INITIATED (open transaction.url, come back on
     * redirect.url) or FAILED (response.message says why).
     */
    @Serializable
    data class ChargeByTokenResponse(
        val id: String? = null,
        val status: String? = null,
        val amount: Double? = null,
        val currency: String? = null,
        val response: Response? = null,
        val redirect: Url? = null,
        val transaction: Url? = null
    ) {
        @Serializable
        data class Response(val code: String? = null, val message: String? = null)

        @Serializable
        data class Url(val url: String? = null)
    }
}
