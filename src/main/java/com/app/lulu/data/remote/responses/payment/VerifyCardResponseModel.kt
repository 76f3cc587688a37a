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
)
