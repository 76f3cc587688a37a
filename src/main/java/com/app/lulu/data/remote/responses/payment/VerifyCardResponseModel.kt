package com.app.lulu.data.remote.responses.payment

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyCardResponseModel(
    @SerializedName("api_version")
    val apiVersion: String?=null,
    @SerializedName("card")
    val card: Card,
    @SerializedName("currency")
    val currency: String?=null,
    @SerializedName("customer")
    val customer: Customer,
    @SerializedName("id")
    val id: String?=null,
    @SerializedName("live_mode")
    val liveMode: Boolean?=null,
    @SerializedName("object")
    val objectX: String?=null,
    @SerializedName("redirect")
    val redirect: Redirect,
    @SerializedName("response")
    val response: Response,
    @SerializedName("save_card")
    val saveCard: Boolean?=null,
    @SerializedName("source")
    val source: Source,
    @SerializedName("status")
    val status: String?=null,
    @SerializedName("threeDSecure")
    val threeDSecure: Boolean?=null,
    @SerializedName("transaction")
    val transaction: Transaction,
) {
    /** Card, customer and source details; the app reads none of their fields. */
    @Serializable
    class Card

    @Serializable
    class Customer

    @Serializable
    class Source

    /** Where the gateway returns after the 3-D Secure page. */
    @Serializable
    data class Redirect(val url: String? = null)

    /** The 3-D Secure page to open. */
    @Serializable
    data class Transaction(val url: String? = null)

    /** Gateway answer; message explains a failure. */
    @Serializable
    data class Response(val code: String? = null, val message: String? = null)
}
