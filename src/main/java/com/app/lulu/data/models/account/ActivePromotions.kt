/*
 * Describes a promotion. Dates and amount are plain strings; amount and unity may be null.
 */
package com.app.lulu.data.models.account

data class ActivePromotions(
    val couponId: String,
    val description: String,
    val endDate: String,
    val name: String,
    val categoryCode: String,
    val startDate: String,
    val isActive: Boolean,
    val amount: String?,
    val unity: String?
)
