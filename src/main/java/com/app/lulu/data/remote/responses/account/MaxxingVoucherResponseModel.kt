/*
 * Turns a voucher list response into ActivePromotions entries. toActivePromotion hands each
 * voucher to toOfflinePromotionPrivate, which fills an ActivePromotions by position from a few
 * fields. The two private helpers reformat the begin and expiration date strings. Each helper
 * builds its own SimpleDateFormat objects per call with an English locale, so no formatter state
 * is shared. A date that fails to parse is logged and becomes an empty string, so the voucher is
 * still kept.
 */
package com.app.lulu.data.remote.responses.account

import com.app.lulu.data.models.account.ActivePromotions
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

@Serializable
data class MaxxingVoucherResponseModel(
    @SerializedName("voucherAvailable") val voucherAvailable: List<VoucherAvailable?>? = null
) {
    fun toActivePromotion(): List<ActivePromotions>? {
        // A null list gives null rather than an empty list; null entries are dropped, the order
        // is kept.
        return voucherAvailable?.mapNotNull { it?.toOfflinePromotionPrivate() }
    }

    /**
     * Every field is nullable with a null default, so a key missing from the JSON leaves that
     * field null instead of failing the whole voucher.
     */
    @Serializable
    data class VoucherAvailable(
        @SerializedName("amount") val amount: String? = null,
        @SerializedName("availability") val availability: Int? = null,
        @SerializedName("beginDate") val beginDate: String? = null,
        @SerializedName("burnDate") val burnDate: String? = null,
        @SerializedName("creationDate") val creationDate: String? = null,
        @SerializedName("ean") val ean: String? = null,
        @SerializedName("expirationDate") val expirationDate: String? = null,
        @SerializedName("format") val format: String? = null,
        @SerializedName("money") val money: Double? = null,
        @SerializedName("numCampaign") val numCampaign: String? = null,
        @SerializedName("numHome") val numHome: String? = null,
        @SerializedName("numServer") val numServer: String? = null,
        @SerializedName("numServerPaid") val numServerPaid: Int? = null,
        @SerializedName("numVouchers") val numVouchers: Int? = null,
        @SerializedName("points") val points: Int? = null,
        @SerializedName("pos") val pos: String? = null,
        @SerializedName("posPaid") val posPaid: String? = null,
        @SerializedName("secured") val secured: Int? = null,
        @SerializedName("shortCode") val shortCode: String? = null,
        @SerializedName("shortdesc") val shortdesc: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("uid") val uid: String? = null,
        @SerializedName("uidAction") val uidAction: String? = null,
        @SerializedName("uidActionPaid") val uidActionPaid: String? = null,
        @SerializedName("uidPaid") val uidPaid: String? = null,
        @SerializedName("unity") val unity: String? = null,
        @SerializedName("voucherName") val voucherName: String? = null,
        @SerializedName("xmlEan") val xmlEan: String? = null,
    ) {
        // Arguments are positional, so their order must match the ActivePromotions constructor.
        // Null strings become empty, except amount and unity, which are passed through as they
        // are, possibly null. The fifth and seventh slots are always an empty string and false.
        fun toOfflinePromotionPrivate(): ActivePromotions {
            return ActivePromotions(
                xmlEan.orEmpty(),
                shortdesc.orEmpty(),
                expirationDate?.parseToDate().orEmpty(),
                voucherName.orEmpty(),
                "",
                beginDate?.parseFromDate().orEmpty(),
                false,
                amount,
                unity
            )
        }

        // Input needs a date, a time and a numeric zone offset. Output is an abbreviated month and
        // a two-digit day, formatted in the device's default time zone, so the day can shift from
        // the source.
        private fun String.parseFromDate(): String {
            return try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.ENGLISH)
                val outputFormat = SimpleDateFormat("MMM dd", Locale.ENGLISH)
                outputFormat.format(inputFormat.parse(this)!!)
            } catch (e: Exception) {
                Timber.e(e)
                ""
            }
        }

        // Only the leading year-month-day part is read; output adds the year after the month and
        // day.
        private fun String.parseToDate(): String {
            return try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                outputFormat.format(inputFormat.parse(this)!!)
            } catch (e: Exception) {
                Timber.e(e)
                ""
            }
        }
    }
}
