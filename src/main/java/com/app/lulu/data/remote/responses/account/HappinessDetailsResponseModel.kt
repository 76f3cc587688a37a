/*
 * Holds the account loyalty details response as kotlinx.serialization types, with every field
 * nullable and defaulting to null so that absent JSON keys still decode. Nested wrapper classes
 * hold lists of offline coupons, potential coupons and vouchers, and each list and its elements
 * may be null. Coupon entries convert themselves into ActivePromotions. toLoyaltyDetailsModel then
 * builds the domain LoyaltyDetailsModel, filling default values for missing scalars and turning
 * potential coupons into the active promotion list.
 */
package com.app.lulu.data.remote.responses.account

import com.app.lulu.data.models.account.ActivePromotions
import com.app.lulu.data.models.account.LoyaltyDetailsModel
import kotlinx.serialization.Serializable

@Serializable
data class HappinessDetailsResponseModel(
    val error: String? = null,
    val happinessMoney: Double? = null,
    val happinessPoints: String? = null,
    val offlineCoupons: OfflineCoupons? = null,
    val potentialCoupons: PotentialCoupons? = null,
    val redeemedPoints: String? = null,
    val registeredOn: String? = null,
    val happinessPrgmEnrolled: Boolean? = null,
    val savingTillDate: String? = null,
    val totalPoints: String? = null,
    val vouchersList: VouchersList? = null
) {
    /**
     * Wraps the offline coupon list one level deeper, matching a JSON object whose own
     * offlineCoupons key carries the array.
     */
    @Serializable
    data class OfflineCoupons(
        val offlineCoupons: List<OfflineCoupon?>? = null
    ) {
        @Serializable
        data class OfflineCoupon(
            val campaignName: String? = null,
            val couponCode: String? = null,
            val couponValue: String? = null,
            val categoryCode: String? = null,
            val endDate: String? = null,
            val startDate: String? = null,
            val validFrom: String? = null,
            val validTo: String? = null
        ) {
            // The campaign name serves as both description and name of an offline coupon
            fun toOfflinePromotion() : ActivePromotions {
                // Arguments are positional, so their order must match the ActivePromotions
                // constructor. Missing strings become empty strings, dates come from
                // endDate/startDate rather than validTo/validFrom, and the seventh argument is
                // false, unlike the true passed by toOnlinePromotion.
                return ActivePromotions(
                    couponCode.orEmpty(),
                    campaignName.orEmpty(),
                    endDate.orEmpty(),
                    campaignName.orEmpty(),
                    categoryCode.orEmpty(),
                    startDate.orEmpty(),
                    false,
                    null,
                    null
                )
            }
        }
    }

    @Serializable
    data class PotentialCoupons(
        val potentialCoupons: List<PotentialCoupon?>? = null
    ) {
        @Serializable
        data class PotentialCoupon(
            val active: Boolean? = null,
            val couponId: String? = null,
            val description: String? = null,
            val endDate: String? = null,
            val name: String? = null,
            val categoryCode: String? = null,
            val stackable: Boolean? = null,
            val startDate: String? = null,
            val validFrom: String? = null,
            val validTo: String? = null
        ) {
            fun toOnlinePromotion() : ActivePromotions {
                // Unlike the offline mapping, the dates come from validTo and validFrom, the id
                // from couponId, and the seventh argument is true. Null fields turn into empty
                // strings, so a coupon with no data still yields a promotion.
                return ActivePromotions(
                    couponId.orEmpty(),
                    description.orEmpty(),
                    validTo.orEmpty(),
                    name.orEmpty(),
                    categoryCode.orEmpty(),
                    validFrom.orEmpty(),
                    true,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Vouchers are decoded as raw fields only, and no conversion method is defined for them.
     */
    @Serializable
    data class VouchersList(
        val luluVouchers: List<LuluVoucher?>? = null
    ) {
        @Serializable
        data class LuluVoucher(
            val amount: String? = null,
            val availability: Int? = null,
            val beginDate: String? = null,
            val burnDate: String? = null,
            val creationDate: String? = null,
            val ean: String? = null,
            val expirationDate: String? = null,
            val format: String? = null,
            val money: Int? = null,
            val numCampaign: String? = null,
            val numHome: String? = null,
            val numServer: String? = null,
            val numServerPaid: Int? = null,
            val numVouchers: Int? = null,
            val points: Int? = null,
            val pos: String? = null,
            val posPaid: String? = null,
            val secured: Int? = null,
            val shortCode: String? = null,
            val type: String? = null,
            val uid: String? = null,
            val uidAction: String? = null,
            val uidActionPaid: String? = null,
            val uidPaid: String? = null,
            val unity: String? = null,
            val voucherName: String? = null
        )
    }

    fun toLoyaltyDetailsModel() : LoyaltyDetailsModel {
        // Missing scalars fall back to fixed defaults: points become "0", money becomes 0.0, and
        // savings, redeemed and total points become "0.0". registeredOn passes through and may
        // stay null. If potentialCoupons or its list is null, activePromotion is null rather than
        // empty. For example, a list of [null, coupon] becomes a mutable list holding one
        // promotion.
        return LoyaltyDetailsModel(
            happinessPoints = this.happinessPoints ?: "0",
            happinessValue = this.happinessMoney ?: 0.0,
            totalSavings = this.savingTillDate ?: "0.0",
            registeredOn = this.registeredOn,
            happinessPrgmEnrolled = this.happinessPrgmEnrolled ?: false,
            totalRedeemedPoints = this.redeemedPoints ?: "0.0",
            activePromotion = this.potentialCoupons?.potentialCoupons?.mapNotNull {
                // Null elements of the response list are dropped.
                it?.toOnlinePromotion()
            }?.toMutableList(),
            totalPoints = this.totalPoints ?: "0.0"
        )
    }
}
