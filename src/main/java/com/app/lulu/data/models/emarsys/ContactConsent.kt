package com.app.lulu.data.models.emarsys

import kotlinx.serialization.Serializable

/** One contact row of an Emarsys contact update; fields a caller leaves out stay null. */
@Serializable
data class ContactConsent(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val customerId: String? = null,
    val phoneNumber: String? = null,
    val mobilePhone: String? = null,
    val optInMobile: String? = null,
    val optInEmail: String? = null,
    val languageCode: String? = null,
    val sapymktPers: String? = null,
    val sapymktEmail: String? = null,
    val lULUSMS: String? = null,
    val lULUWHATSAPP: String? = null,
    val letuserId: String? = null
)
