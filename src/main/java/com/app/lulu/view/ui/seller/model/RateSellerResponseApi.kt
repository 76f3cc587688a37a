/*
 * Holds kotlinx.serialization models for rating a seller. The response lists assessment
 * descriptors, and the request returns answers to them along with a comment, date, names and an
 * integer grade. Every field defaults to null, so absent JSON keys decode without error.
 */
package com.app.lulu.view.ui.seller.model

import kotlinx.serialization.Serializable

object RateSellerResponseApi {

    @Serializable
    data class RateSellerResponse(
        val assessments: List<Assessments>? = null,
    ) {
        @Serializable
        data class Assessments(
            val code: String? = null,
            val label: String? = null,
            val type: String? = null
        )
    }


    // Request data class spécifique pour cette réponse
    @Serializable
    data class RateSellerRequest(
        val assessments: List<AssessmentsRequest>? = null,
        val comment: String? = null,
        val date: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val grade: Int? = null
    ) {
        /**
         * Repeats the three fields of Assessments and adds response for the answer; the two
         * classes share no type.
         */
        @Serializable
        data class AssessmentsRequest(
            val code: String? = null,
            val label: String? = null,
            val type: String? = null,
            val response: String? = null
        )
    }
}
