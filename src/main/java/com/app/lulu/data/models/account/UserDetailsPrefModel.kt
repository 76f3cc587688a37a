/*
 * Holds a user's profile details as a protobuf-serializable record, with each property tied to a
 * fixed field number.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Renumbering fields breaks decoding of already encoded data; optInNewsletter falls back to false
 * when missing.
 */
@Serializable
data class UserDetailsPrefModel(
    @ProtoNumber(1) val firstName: String,
    @ProtoNumber(2) val lastName: String,
    @ProtoNumber(3) val email: String,
    @ProtoNumber(4) val phoneNumber: String,
    @ProtoNumber(5) val optInNewsletter: Boolean = false,
    @ProtoNumber(6) val phoneVerified: Boolean,
    @ProtoNumber(7) val gender: String,
    @ProtoNumber(8) val language: String,
)
