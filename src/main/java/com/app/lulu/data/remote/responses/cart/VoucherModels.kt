/*
 * Serializable models for the responses to applying a voucher code, listing applied codes and
 * deleting one. Every field defaults to null, so kotlinx.serialization still decodes JSON that
 * omits a key, and callers must null-check.
 */
package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object VoucherModels {

    @Serializable
    data class ApplyVoucherResponse(
        val errors: List<Errors>? = null
    ) {
        /**
         * Each response declares its own Errors class, so these identically shaped types are
         * distinct and can't be used in place of one another.
         */
        @Serializable
        data class Errors(
            val message: String? = null,
            val type: String? = null
        )
    }

    @Serializable
    data class AppliedVouchersResponse(
        val vouchers: List<Vouchers>? = null,
        val errors: List<Errors>? = null
    ) {
        @Serializable
        data class Vouchers(
            val code: String? = null
        )
        @Serializable
        data class Errors(
            val message: String? = null,
            val type: String? = null
        )
    }

    @Serializable
    data class DeleteVoucherResponse(
        val errors: List<Errors>? = null
    ) {
        @Serializable
        data class Errors(
            val message: String? = null,
            val type: String? = null
        )
    }
}
