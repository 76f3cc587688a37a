/*
 * Holds giveaway coupon details; any argument left out defaults to an empty string or false, not
 * null.
 */
package com.app.lulu.data.models.cart

data class CouponDetailsData(
    val giveAwayCouponCode: String? = "",
    val giveAwayCouponDesc: String? = "",
    val isCouponActive: Boolean? = false,
    val giveAwayStartDate: String? = "",
    val giveAwayEndDate: String? = ""
)
