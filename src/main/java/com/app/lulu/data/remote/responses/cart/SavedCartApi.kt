/*
 * Declares the JSON model for saved carts. The root SavedCartApiResponse holds a list of Cart
 * objects. Each Cart branches into flat entries, grouped entries, delivery order groups and pickup
 * order groups, and these lead on to products, stores, addresses, opening hours and price objects.
 * Many classes repeat one shape under X-suffixed names, each referenced from a different parent,
 * so changing one copy leaves its twins untouched. Most properties are nullable with a null
 * default, so a missing key decodes to null. SavedCartToCartRequest and SavedCartToCartResponse
 * model a separate exchange: product lines go out, and a cart id, per-line results,
 * non-serviceable products and errors come back.
 */
package com.app.lulu.data.remote.responses.cart

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

object SavedCartApi {
    // A saved cart: its amounts, shipping costs, discounts, entries and order groups.
    @Serializable
    data class Cart(
        @SerialName("amountPaid")
        val amountPaid: Double? = null,
        @SerialName("amountTobePaid")
        val amountTobePaid: Double? = null,
        @SerialName("appliedOrderPromotions")
        val appliedOrderPromotions: List<AppliedOrderPromotion>? = null,
        @SerialName("calculated")
        val calculated: Boolean? = null,
        @SerialName("code")
        val code: String? = null,
        @SerialName("deliveryCost")
        val deliveryCost: DeliveryCost? = null,
        @SerialName("deliveryItemsQuantity")
        val deliveryItemsQuantity: Int? = null,
        @SerialName("deliveryOrderGroups")
        val deliveryOrderGroups: List<DeliveryOrderGroup>? = null,
        @SerialName("deliveryTimeSlot")
        val deliveryTimeSlot: String? = null,
        @SerialName("departmentShippingCost")
        val departmentShippingCost: Double? = null,
        @SerialName("departmentShippingTax")
        val departmentShippingTax: Double? = null,
        @SerialName("description")
        val description: String? = null,
        @SerialName("entries")
        val entries: List<EntryX>? = null,
        @SerialName("expirationTime")
        val expirationTime: String? = null,
        @SerialName("groupedEntries")
        val groupedEntries: List<GroupedEntry>? = null,
        @SerialName("guid")
        val guid: String? = null,
        @SerialName("inHouseShippingCost")
        val inHouseShippingCost: Double? = null,
        @SerialName("inHouseShippingTax")
        val inHouseShippingTax: Double? = null,
        @SerialName("luluDeliveryMethod")
        val luluDeliveryMethod: String? = null,
        @SerialName("luluDeliveryShippingCost")
        val luluDeliveryShippingCost: Double? = null,
        @SerialName("luluDeliveryShippingTax")
        val luluDeliveryShippingTax: Double? = null,
        @SerialName("maxExpressLineItem")
        val maxExpressLineItem: Int? = null,
        @SerialName("minimumOrderValue")
        val minimumOrderValue: Double? = null,
        @SerialName("name")
        val name: String? = null,
        @SerialName("net")
        val net: Boolean? = null,
        @SerialName("noPlasticBag")
        val noPlasticBag: Boolean? = null,
        @SerialName("orderCode")
        val orderCode: String? = null,
        @SerialName("orderDiscounts")
        val orderDiscounts: OrderDiscounts? = null,
        @SerialName("pickupItemsQuantity")
        val pickupItemsQuantity: Int? = null,
        @SerialName("pickupOrderGroups")
        val pickupOrderGroups: List<PickupOrderGroup>? = null,
        @SerialName("productDiscounts")
        val productDiscounts: ProductDiscounts? = null,
        @SerialName("remoteShippingCost")
        val remoteShippingCost: Double? = null,
        @SerialName("remoteShippingTax")
        val remoteShippingTax: Double? = null,
        @SerialName("saveTime")
        val saveTime: String? = null,
        @SerialName("savedBy")
        val savedBy: SavedBy? = null,
        @SerialName("site")
        val site: String? = null,
        @SerialName("sodexoPaidAmount")
        val sodexoPaidAmount: Double? = null,
        @SerialName("sodexoredemptionprice")
        val sodexoredemptionprice: Double? = null,
        @SerialName("standardShippingCost")
        val standardShippingCost: Double? = null,
        @SerialName("standardShippingTax")
        val standardShippingTax: Double? = null,
        @SerialName("store")
        val store: String? = null,
        @SerialName("subTotal")
        val subTotal: SubTotal? = null,
        @SerialName("totalDiscounts")
        val totalDiscounts: TotalDiscounts? = null,
        @SerialName("totalItems")
        val totalItems: Int? = null,
        @SerialName("totalPrice")
        val totalPrice: TotalPriceXXXX? = null,
        @SerialName("totalPriceWithTax")
        val totalPriceWithTax: TotalPriceWithTaxXX? = null,
        @SerialName("totalTax")
        val totalTax: TotalTax? = null,
        @SerialName("totalUnitCount")
        val totalUnitCount: Int? = null,
        @SerialName("user")
        val user: User? = null,
        @SerialName("vendorShippingCost")
        val vendorShippingCost: Double? = null,
        @SerialName("vendorShippingTax")
        val vendorShippingTax: Double? = null,
        @SerializedName("after_discount_price") val afterDiscountPrice: Double? = null,
        @SerializedName("collection_id") val collectionId: Double? = null,
        @SerializedName("coupon") val coupon: List<String?>? = null,
        @SerializedName("coupon_discount") val couponDiscount: Boolean? = null,
        @SerializedName("currency_used") val currencyUsed: String? = null,
        @SerializedName("delivery_cost_after_discount") val deliveryCostAfterDiscount: Int? = null,
        @SerializedName("delivery_cost_discount") val deliveryCostDiscount: List<String?>? = null,
        @SerializedName("delivery_mode_id") val deliveryModeId: String? = null,
        @SerializedName("delivery_service_name") val deliveryServiceName: Double? = null,
        @SerializedName("digital_signage_id") val digitalSignageId: Double? = null,
        @SerializedName("directory") val directory: String? = null,
        @SerializedName("directory_number") val directoryNumber: List<String?>? = null,
        @SerializedName("discount_amount") val discountAmount: String? = null,
        @SerializedName("discount_percent") val discountPercent: List<String?>? = null,
        @SerializedName("doc_status") val docStatus: String? = null,
        @SerializedName("eligible_freeproduct") val eligibleFreeproduct: Double? = null,
        @SerializedName("freeproducts") val freeproducts: Double? = null,
        @SerializedName("gift_id") val giftId: String? = null,
        @SerializedName("grand_total") val grandTotal: Double? = null,
        @SerializedName("is_delivery_discount_eligible") val isDeliveryDiscountEligible: Double? = null,
        @SerializedName("is_eligible_gift") val isEligibleGift: Int? = null,
        @SerializedName("is_test_order") val isTestOrder: Double? = null,
        @SerializedName("is_threshold") val isThreshold: String? = null,
        @SerializedName("items") val items: Boolean? = null,
        @SerializedName("loyalty_discount") val loyaltyDiscount: Boolean? = null,
        @SerializedName("max_reward") val maxReward: String? = null,
        @SerializedName("package_wise_cost") val packageWiseCost: Int? = null,
        @SerializedName("package_wise_total_cost") val packageWiseTotalCost: List<String?>? = null,
        @SerializedName("redeem_amount") val redeemAmount: Double? = null,
        @SerializedName("redeem_points") val redeemPoints: Double? = null,
        @SerializedName("required_points") val requiredPoints: String? = null,
        @SerializedName("schedule_delivery_date") val scheduleDeliveryDate: String? = null,
        @SerializedName("shipping_address") val shippingAddress: Double? = null,
        @SerializedName("shipping_cost") val shippingCost: Double? = null,
        @SerializedName("shipping_cost_after_discount") val shippingCostAfterDiscount: Double? = null,
        @SerializedName("shipping_cost_discount") val shippingCostDiscount: Double? = null,
        @SerializedName("shipping_method") val shippingMethod: String? = null,
        @SerializedName("total") val total: TotalDiscounts? = null,
        @SerializedName("total_discount") val totalDiscount: Int? = null,
        @SerializedName("total_is_grand_total") val totalPriceXXXX: TotalPriceXXXX? = null,
        @SerializedName("total_is_pdu_total") val totalPriceWithTaxXX: TotalPriceWithTaxXX? = null,
        @SerializedName("total_qty") val totalQty: Int? = null,
        @SerializedName("wallet_amount") val walletAmount: Double? = null,
        @SerializedName("total_price_without_tax") val totalPriceWithoutTax: Double? = null,
        val additionalCharges: Double? = null,
        val appliedCouponAmount: Double? = null,
        val giftWrapCharges: Double? = null,
        val paymentMode: String? = null,
        val potentialOrderPromotions: List<String>? = null,
        val currency: String? = null,
        val loyaltyPointsEarned: Double? = null,
        val loyaltyPointsRedeemed: Double? = null,
        val netAmount: Double? = null,
        val orderTotal: Double? = null,
        val itemCount: Int? = null,
        val roundingAmount: Double? = null,
        val orderType: String? = null,
        val expressDelivery: Boolean? = null,
        val giftWrap: Boolean? = null,
        val potentialProductPromotions: List<String>? = null,
        val productTotal: Double? = null,
        val promotionDiscount: Double? = null,
        val serviceCharge: Double? = null,
        val shippingCharge: Double? = null,
        val storeCredit: Double? = null,
        val subTotalAmount: Double? = null,
        val vatAmount: Double? = null
    )

    // Address of a saved cart; every field is optional and defaults to null.
    @Serializable
    data class Address(
        val country: Country? = null,
        val defaultAddress: Boolean? = null,
        val formattedAddress: String? = null,
        val id: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val luluArea: LuluArea? = null,
        val luluCity: LuluCity? = null,
        val postalCode: String? = null,
        val region: Region? = null,
        val shippingAddress: Boolean? = null,
        val town: String? = null,
        val visibleInAddressBook: Boolean? = null
    )

    /**
     * Same fields as Address but with X-suffixed country, area, city and region types. It is the
     * address inside DeliveryPointOfServiceX, so its CountryX and LuluAreaX can carry isdcode and
     * the area/city extras that Address lacks.
     */
    @Serializable
    data class AddressX(
        val country: CountryX? = null,
        val defaultAddress: Boolean? = null,
        val formattedAddress: String? = null,
        val id: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val luluArea: LuluAreaX? = null,
        val luluCity: LuluCityX? = null,
        val postalCode: String? = null,
        val region: RegionX? = null,
        val shippingAddress: Boolean? = null,
        val town: String? = null,
        val visibleInAddressBook: Boolean? = null
    )

    /**
     * Address of DeliveryPointOfServiceXX, the store of a pickup order group. Like AddressX it
     * nests the richer country and area types, so the group's store area can carry areaCode,
     * areaName, cityID and cityName.
     */
    @Serializable
    data class AddressXX(
        val country: CountryXX? = null,
        val defaultAddress: Boolean? = null,
        val formattedAddress: String? = null,
        val id: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val luluArea: LuluAreaXX? = null,
        val luluCity: LuluCityXX? = null,
        val postalCode: String? = null,
        val region: RegionXX? = null,
        val shippingAddress: Boolean? = null,
        val town: String? = null,
        val visibleInAddressBook: Boolean? = null
    )

    /**
     * Country of AddressX. isdcode is extra compared with Country and CountryXXX; only this class
     * and CountryXX have a field for that key.
     */
    @Serializable
    data class CountryX(
        val isAppEnabled: Boolean? = null,
        val isCncEnabled: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null,
        val isdcode: String?=null
    )

    /**
     * Identical to CountryX but referenced from AddressXX; edit both if the two address paths are
     * to stay alike.
     */
    @Serializable
    data class CountryXX(
        val isAppEnabled: Boolean? = null,
        val isCncEnabled: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null,
        val isdcode: String?=null
    )

    @Serializable
    class AttributesX(
        val partner_purchase_status: String?=null,
        val lulu_orden_id: String?=null,
        val lulu_ps: String?=null
    )

    /**
     * Area inside AddressX. Besides code, isocode and name it has areaCode, areaName, cityID and
     * cityName, so the area can carry city id and name alongside luluCity; each stays null when
     * absent.
     */
    @Serializable
    data class LuluAreaX(
        val code: String? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null,
        val areaCode: String?=null,
        val areaName: String?=null,
        val cityID: String?=null,
        val cityName: String?=null
    )

    /**
     * Same eight fields as LuluAreaX, used by AddressXX.
     */
    @Serializable
    data class LuluAreaXX(
        val code: String? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null,
        val areaCode: String?=null,
        val areaName: String?=null,
        val cityID: String?=null,
        val cityName: String?=null
    )

    /**
     * City of AddressX; isocode and isocodeShort are separate keys, so either can be null while
     * the other is set.
     */
    @Serializable
    data class LuluCityX(
        val code: String? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val isocodeShort: String? = null,
        val name: String? = null
    )

    @Serializable
    data class LuluCityXX(
        @SerialName("code")
        val code: String? = null,
        @SerialName("expressServiceable")
        val expressServiceable: Boolean? = null,
        @SerialName("isocode")
        val isocode: String? = null,
        @SerialName("isocodeShort")
        val isocodeShort: String? = null,
        @SerialName("name")
        val name: String? = null
    )

    /**
     * Region of AddressX, holding the country's ISO code in countryIso next to the region's own
     * isocode and isocodeShort.
     */
    @Serializable
    data class RegionX(
        val countryIso: String? = null,
        val isocode: String? = null,
        val isocodeShort: String? = null,
        val name: String? = null
    )

    /**
     * Region of AddressXX; same shape as RegionX.
     */
    @Serializable
    data class RegionXX(
        val countryIso: String? = null,
        val isocode: String? = null,
        val isocodeShort: String? = null,
        val name: String? = null
    )

    @Serializable
    data class AddressXXX(
        @SerialName("country")
        val country: CountryXXX? = null,
        @SerialName("defaultAddress")
        val defaultAddress: Boolean? = null,
        @SerialName("formattedAddress")
        val formattedAddress: String? = null,
        @SerialName("id")
        val id: String? = null,
        @SerialName("line1")
        val line1: String? = null,
        @SerialName("line2")
        val line2: String? = null,
        @SerialName("luluArea")
        val luluArea: LuluAreaXXX? = null,
        @SerialName("luluCity")
        val luluCity: LuluCityXXX? = null,
        @SerialName("postalCode")
        val postalCode: String? = null,
        @SerialName("region")
        val region: RegionXXX? = null,
        @SerialName("shippingAddress")
        val shippingAddress: Boolean? = null,
        @SerialName("town")
        val town: String? = null,
        @SerialName("visibleInAddressBook")
        val visibleInAddressBook: Boolean? = null
    )

    /**
     * One element of Cart.appliedOrderPromotions. The description sits at this level, while code,
     * title, type and end date sit in the nested Promotion.
     */
    @Serializable
    data class AppliedOrderPromotion(
        @SerialName("description")
        val description: String? = null,
        @SerialName("promotion")
        val promotion: Promotion? = null
    )

    // BADGE DTOs
    @Serializable
    data class BadgeIcon(
        @SerialName("url") val url: String? = null
    )

    /**
     * Badge icon of ProductX, the product of a Cart.entries line; BadgeIcon serves ProductXX and
     * ProductXXX.
     */
    @Serializable
    data class BadgeIconX(
        @SerialName("url") val url: String? = null
    )

    /**
     * Same single url field as BadgeIcon and BadgeIconX.
     */
    @Serializable
    data class BadgeIconXX(
        @SerialName("url") val url: String? = null
    )

    /**
     * Unit price of an Entry in a delivery order group. value and formattedValue are both read as
     * sent; neither is computed from the other here.
     */
    @Serializable
    data class BasePrice(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Unit price of EntryX, the lines listed directly in Cart.entries.
     */
    @Serializable
    data class BasePriceX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Unit price of GroupedEntryX inside Cart.groupedEntries.
     */
    @Serializable
    data class BasePriceXX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Unit price of EntryXXXXX inside a pickup order group.
     */
    @Serializable
    data class BasePriceXXX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    @Serializable
        data class Category(
            val code: String? = null,
            val name: String? = null,
            val url: String? = null
        )@Serializable

    /**
     * Category of ProductX. It is serializable only through the annotation placed at the end of
     * the Category declaration above, so moving or deleting that annotation drops serialization
     * for this class.
     */
    data class CategoryX(
        val code: String? = null,
        val name: String? = null,
        val url: String? = null
    )

    /**
     * Same code, name and url fields as the other category classes.
     */
    @Serializable
    data class CategoryXX(
        val code: String? = null,
        val name: String? = null,
        val url: String? = null
    )

    /**
     * Category type shared by ProductXX and ProductXXX, so a change here affects both grouped and
     * pickup lines.
     */
    @Serializable
    data class CategoryXXX(
        val code: String? = null,
        val name: String? = null,
        val url: String? = null
    )

    /**
     * Closing time of a WeekDayOpening. No range check is done, so hour and minute hold whatever
     * numbers the payload sends, and formattedHour is separate text not derived from them.
     */
    @Serializable
    data class ClosingTime(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )

    /**
     * Closing time for WeekDayOpeningX, under DeliveryPointOfServiceX.
     */
    @Serializable
    data class ClosingTimeX(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )

    /**
     * Closing time for WeekDayOpeningXX, under the pickup group store DeliveryPointOfServiceXX.
     */
    @Serializable
    data class ClosingTimeXX(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )

    /**
     * Closing time for WeekDayOpeningXXX, under DeliveryPointOfServiceXXX.
     */
    @Serializable
    data class ClosingTimeXXX(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )

    /**
     * Country of Address; it has no isdcode, so a key of that name has no field here.
     */
    @Serializable
    data class Country(
        val isAppEnabled: Boolean? = null,
        val isCncEnabled: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null
    )

    /**
     * Country of AddressXXX; same four fields as Country.
     */
    @Serializable
    data class CountryXXX(
        val isAppEnabled: Boolean? = null,
        val isCncEnabled: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null
    )

    /**
     * Cart-level delivery cost as a price object. Cart also has flat Double shipping costs per
     * kind (standard, remote, vendor, in-house and others); those are separate keys, not derived
     * from this one.
     */
    @Serializable
    data class DeliveryCost(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * One delivery mode of Product, identified only by its code.
     */
    @Serializable
    data class DeliveryMode(
        val code: String? = null
    )

    /**
     * Delivery mode of ProductX.
     */
    @Serializable
    data class DeliveryModeX(
        val code: String? = null
    )

    /**
     * Same single code field as DeliveryMode.
     */
    @Serializable
    data class DeliveryModeXX(
        val code: String? = null
    )

    /**
     * Delivery mode shared by ProductXX and ProductXXX.
     */
    @Serializable
    data class DeliveryModeXXX(
        val code: String? = null
    )

    /**
     * One element of Cart.deliveryOrderGroups. Its lines use the plain Entry type, whose Product
     * has no badge icons. The group total is read from TotalPriceWithTax as sent, not summed from
     * the lines.
     */
    @Serializable
    data class DeliveryOrderGroup(
        val entries: List<Entry>? = null,
        val totalPriceWithTax: TotalPriceWithTax? = null
    )

    /**
     * Store attached to an EntryX in Cart.entries. features holds key/value pairs, openingHours
     * holds a per-weekday list, and all fields are optional.
     */
    @Serializable
    data class DeliveryPointOfService(
        val address: Address? = null,
        val displayName: String? = null,
        val features: Features? = null,
        val geoPoint: GeoPoint? = null,
        val isTaxiPickUpAvailable: Boolean? = null,
        val maxExpressLineItem: Int? = null,
        val name: String? = null,
        val openingHours: OpeningHours? = null,
        val storeImages: List<StoreImage>? = null
    )

    // Point of service of a saved cart; every field is optional and defaults to null.
    @Serializable
    data class DeliveryPointOfServiceX(
        val address: AddressX? = null,
        val displayName: String? = null,
        val features: FeaturesX? = null,
        val geoPoint: GeoPointX? = null,
        val isTaxiPickUpAvailable: Boolean? = null,
        val maxExpressLineItem: Int? = null,
        val name: String? = null,
        val openingHours: OpeningHoursX? = null,
        val storeImages: List<StoreImageX>? = null
    )

    // Delivery point with optional address, display name, features, location, taxi flag,
    // express line limit, name, opening hours and store images.
    @Serializable
    data class DeliveryPointOfServiceXX(
        val address: AddressXX? = null,
        val displayName: String? = null,
        val features: FeaturesXX? = null,
        val geoPoint: GeoPointXX? = null,
        val isTaxiPickUpAvailable: Boolean? = null,
        val maxExpressLineItem: Int? = null,
        val name: String? = null,
        val openingHours: OpeningHoursXX? = null,
        val storeImages: List<StoreImageXX>? = null
    )

    @Serializable
    data class DeliveryPointOfServiceXXX(
        @SerialName("address")
        val address: AddressXXX? = null,
        @SerialName("displayName")
        val displayName: String? = null,
        @SerialName("features")
        val features: FeaturesXXX? = null,
        @SerialName("geoPoint")
        val geoPoint: GeoPointXXX? = null,
        @SerialName("isTaxiPickUpAvailable")
        val isTaxiPickUpAvailable: Boolean? = null,
        @SerialName("maxExpressLineItem")
        val maxExpressLineItem: Int? = null,
        @SerialName("name")
        val name: String? = null,
        @SerialName("openingHours")
        val openingHours: OpeningHoursXXX? = null,
        @SerialName("storeImages")
        val storeImages: List<StoreImageXXX>? = null
    )

    /**
     * Line of a DeliveryOrderGroup, with basePrice for the unit and totalPrice for the line, but
     * no deliveryPointOfService or offerCode. Both prices are read as sent: a quantity of 2 does
     * not make this class double the base price.
     */
    @Serializable
    data class Entry(
        val allowSubstitution: Boolean? = null,
        val basePrice: BasePrice? = null,
        val entryNumber: Int? = null,
        val isAvailableForExpress: Boolean? = null,
        val product: Product? = null,
        val quantity: Int? = null,
        val totalPrice: TotalPrice? = null,
        val updateable: Boolean? = null
    )

    /**
     * Type of Cart.entries, the flat list of lines. It is the only entry class with offerCode, and
     * its store is the plain DeliveryPointOfService.
     */
    @Serializable
    data class EntryX(
        val allowSubstitution: Boolean? = null,
        val basePrice: BasePriceX? = null,
        val deliveryPointOfService: DeliveryPointOfService? = null,
        val entryNumber: Int? = null,
        val isAvailableForExpress: Boolean? = null,
        val product: ProductX? = null,
        val quantity: Int? = null,
        val offerCode: String? = null,
        val totalPrice: TotalPriceX? = null,
        val updateable: Boolean? = null
    )

    /**
     * Key/value pair inside Features, the feature list of DeliveryPointOfService. Both parts are
     * plain strings, so any structured value stays as text.
     */
    @Serializable
    data class EntryXX(
        val key: String? = null,
        val value: String? = null
    )

    /**
     * Feature pair for FeaturesX.
     */
    @Serializable
    data class EntryXXX(
        val key: String? = null,
        val value: String? = null
    )

    /**
     * Feature pair for FeaturesXX.
     */
    @Serializable
    data class EntryXXXX(
        val key: String? = null,
        val value: String? = null
    )

    /**
     * Line of a PickupOrderGroup. Its product is ProductXXX and its store is
     * DeliveryPointOfServiceXXX, so a pickup line can name its own store besides the group's
     * store.
     */
    @Serializable
    data class EntryXXXXX(
        val allowSubstitution: Boolean? = null,
        val basePrice: BasePriceXXX? = null,
        val deliveryPointOfService: DeliveryPointOfServiceXXX? = null,
        val entryNumber: Int? = null,
        val isAvailableForExpress: Boolean? = null,
        val product: ProductXXX? = null,
        val quantity: Int? = null,
        val totalPrice: TotalPriceXXX? = null,
        val updateable: Boolean? = null
    )

    /**
     * Feature pair for FeaturesXXX.
     */
    @Serializable
    data class EntryXXXXXX(
        val key: String? = null,
        val value: String? = null
    )

    /**
     * Wraps the feature list under the key entry, e.g. {"entry":[{"key":"k","value":"v"}]}. A
     * missing entry key gives null, not an empty list.
     */
    @Serializable
    data class Features(
        val entry: List<EntryXX>? = null
    )

    /**
     * Features of DeliveryPointOfServiceX.
     */
    @Serializable
    data class FeaturesX(
        val entry: List<EntryXXX>? = null
    )

    /**
     * Features of DeliveryPointOfServiceXX.
     */
    @Serializable
    data class FeaturesXX(
        val entry: List<EntryXXXX>? = null
    )

    /**
     * Features of DeliveryPointOfServiceXXX.
     */
    @Serializable
    data class FeaturesXXX(
        val entry: List<EntryXXXXXX> ? = null
    )

    /**
     * Coordinates of DeliveryPointOfService as two nullable doubles. Either may be present without
     * the other, so a location needs both checked before use.
     */
    @Serializable
    data class GeoPoint(
        val latitude: Double? = null,
        val longitude: Double? = null
    )

    /**
     * Coordinates of DeliveryPointOfServiceXX.
     */
    @Serializable
    data class GeoPointXX(
        val latitude: Double? = null,
        val longitude: Double? = null
    )

    /**
     * Coordinates of DeliveryPointOfServiceXXX.
     */
    @Serializable
    data class GeoPointXXX(
        val latitude: Double? = null,
        val longitude: Double? = null
    )

    /**
     * Coordinates of DeliveryPointOfServiceX.
     */
    @Serializable
    data class GeoPointX(
        val latitude: Double? = null,
        val longitude: Double? = null
    )

    // A serializable group of cart entries with optional delivery and display fields.
    @Serializable
    data class GroupedEntry(
        val code: String? = null,
        val deliveryCost: Double? = null,
        val deliveryTax: Double? = null,
        val deliveryTimeSlot: String? = null,
        val groupedDisplayName: String? = null,
        val groupedEntries: List<GroupedEntryX>? = null,
        val isGiftCard: Boolean? = null,
        val isGroceryProductExist: Boolean? = null
    )

    // Serializable model of one grouped cart entry; every field is optional.
    @Serializable
    data class GroupedEntryX(
        val allowSubstitution: Boolean? = null,
        val basePrice: BasePriceXX? = null,
        val deliveryPointOfService: DeliveryPointOfServiceX? = null,
        val entryNumber: Int? = null,
        val isAvailableForExpress: Boolean? = null,
        val product: ProductXX? = null,
        val quantity: Int? = null,
        val totalPrice: TotalPriceXX? = null,
        val updateable: Boolean? = null
    )

    /**
     * Image of Product. format and imageType are free strings as sent, and url is stored as given
     * without being resolved here.
     */
    @Serializable
    data class Image(
        val altText: String? = null,
        val format: String? = null,
        val imageType: String? = null,
        val url: String? = null
    )

    /**
     * Image of ProductX.
     */
    @Serializable
    data class ImageX(
        val altText: String? = null,
        val format: String? = null,
        val imageType: String? = null,
        val url: String? = null
    )

    /**
     * Same four fields as Image.
     */
    @Serializable
    data class ImageXX(
        val altText: String? = null,
        val format: String? = null,
        val imageType: String? = null,
        val url: String? = null
    )

    /**
     * Image type shared by ProductXX and ProductXXX.
     */
    @Serializable
    data class ImageXXX(
        val altText: String? = null,
        val format: String? = null,
        val imageType: String? = null,
        val url: String? = null
    )

    /**
     * Area of Address with four fields; unlike LuluAreaX it has no areaCode, areaName, cityID or
     * cityName.
     */
    @Serializable
    data class LuluArea(
        val code: String? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null,
    )

    /**
     * Area of AddressXXX; same four fields as LuluArea.
     */
    @Serializable
    data class LuluAreaXXX(
        val code: String? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null
    )

    @Serializable
    data class LuluCity(
        @SerialName("code")
        val code: String? = null,
        @SerialName("expressServiceable")
        val expressServiceable: Boolean? = null,
        @SerialName("isocode")
        val isocode: String? = null,
        @SerialName("isocodeShort")
        val isocodeShort: String? = null,
        @SerialName("name")
        val name: String? = null
    )

    /**
     * City of AddressXXX; same fields as LuluCity.
     */
    @Serializable
    data class LuluCityXXX(
        val code: String?=null,
        val expressServiceable: Boolean?=null,
        val isocode: String?=null,
        val isocodeShort: String?=null,
        val name: String?=null
    )

    /**
     * Opening hours of DeliveryPointOfService: a code and a list of WeekDayOpening. A day missing
     * from the list has no element at all, which differs from an element with closed set to true.
     */
    @Serializable
    data class OpeningHours(
        val code: String?=null,
        val weekDayOpeningList: List<WeekDayOpening>?=null
    )

        /**
         * Opening hours of DeliveryPointOfServiceX.
         */
        @Serializable
        data class OpeningHoursX(
        val code: String? = null,
        val weekDayOpeningList: List<WeekDayOpeningX>? = null
    )

        /**
         * Opening hours of DeliveryPointOfServiceXX, the pickup group store.
         */
        @Serializable
        data class OpeningHoursXX(
        val code: String? = null,
        val weekDayOpeningList: List<WeekDayOpeningXX>? = null
    )

    /**
     * Opening hours of DeliveryPointOfServiceXXX.
     */
    @Serializable
    data class OpeningHoursXXX(
        val code: String? = null,
        val weekDayOpeningList: List<WeekDayOpeningXXX>? = null,
    )

    /**
     * Opening time of WeekDayOpening, written on one line but with the same three fields as
     * ClosingTime.
     */
    @Serializable
    data class OpeningTime(val formattedHour: String? = null, val hour: Int? = null, val minute: Int? = null)

    /**
     * Opening time for WeekDayOpeningX.
     */
    @Serializable
    data class OpeningTimeX(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )

    /**
     * Opening time for WeekDayOpeningXX.
     */
    @Serializable
    data class OpeningTimeXX(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )

    /**
     * Opening time for WeekDayOpeningXXX.
     */
    @Serializable
    data class OpeningTimeXXX(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )

    /**
     * Cart-level order discount as a price object, held apart from ProductDiscounts and
     * TotalDiscounts. The three come from separate keys, and nothing here adds them up.
     */
    @Serializable
    data class OrderDiscounts(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * One element of Cart.pickupOrderGroups: the group's store, its lines, a group quantity and a
     * group total, each read as sent. quantity is not recomputed from the lines; two lines of
     * quantity 1 and 3 do not set it to 4 here.
     */
    @Serializable
    data class PickupOrderGroup(
        val deliveryPointOfService: DeliveryPointOfServiceXX? = null,
        val entries: List<EntryXXXXX>? = null,
        val quantity: Int? = null,
        val totalPriceWithTax: TotalPriceWithTaxX? = null
    )

    /**
     * Product of an Entry in a delivery order group. availableForPickup and isAvailableForExpress
     * are independent flags, and either may be null.
     */
    @Serializable
    data class Product(
        val availableForPickup: Boolean? = null,
        val averageRating: Double? = null,
        val brand: String? = null,
        val categories: List<Category>? = null,
        val code: String? = null,
        val courierDeliveryTime: String? = null,
        val deliveryModes: List<DeliveryMode>? = null,
        val images: List<Image>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val orderType: String? = null,
        val purchasable: Boolean? = null,
        val stock: Stock? = null,
        val url: String? = null
    )

    /**
     * Cart-level product discount price object, referenced by Cart.productDiscounts.
     */
    @Serializable
    data class ProductDiscounts(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Product of EntryX. It is the only product class with variantType, and it also carries
     * badgeIcons and averageRating.
     */
    @Serializable
    data class ProductX(
        val availableForPickup: Boolean? = null,
        val averageRating: Double? = null,
        val badgeIcons: List<BadgeIconX>? = null,
        val brand: String? = null,
        val categories: List<CategoryX>? = null,
        val code: String? = null,
        val courierDeliveryTime: String? = null,
        val deliveryModes: List<DeliveryModeX>? = null,
        val images: List<ImageX>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val orderType: String? = null,
        val purchasable: Boolean? = null,
        val stock: StockX? = null,
        val url: String? = null,
        val variantType: String? = null
    )

    /**
     * Product of GroupedEntryX. It shares the badge, category, delivery mode and image types with
     * ProductXXX but has its own StockXX.
     */
    @Serializable
    data class ProductXX(
        val availableForPickup: Boolean? = null,
        val averageRating: Double? = null,
        val badgeIcons: List<BadgeIcon>? = null,
        val brand: String? = null,
        val categories: List<CategoryXXX>? = null,
        val code: String? = null,
        val courierDeliveryTime: String? = null,
        val deliveryModes: List<DeliveryModeXXX>? = null,
        val images: List<ImageXXX>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val orderType: String? = null,
        val purchasable: Boolean? = null,
        val stock: StockXX? = null,
        val url: String? = null
    )

    /**
     * Product of EntryXXXXX in pickup groups, and the one product class without averageRating.
     */
    @Serializable
    data class ProductXXX(
        val availableForPickup: Boolean? = null,
        val badgeIcons: List<BadgeIcon>? = null,
        val brand: String? = null,
        val categories: List<CategoryXXX>? = null,
        val code: String? = null,
        val courierDeliveryTime: String? = null,
        val deliveryModes: List<DeliveryModeXXX>? = null,
        val images: List<ImageXXX>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val orderType: String? = null,
        val purchasable: Boolean? = null,
        val stock: StockXXX? = null,
        val url: String? = null
    )

    /**
     * Promotion inside AppliedOrderPromotion. endDate is kept as a String, so no date parsing or
     * format check happens during decoding.
     */
    @Serializable
    data class Promotion(
     val code: String? = null,
     val description: String? = null,
           val endDate: String? = null,
           val promotionType: String? = null,
     val title: String? = null
    )

    /**
     * Region of Address.
     */
    @Serializable
    data class Region(
     val countryIso: String? = null,
     val isocode: String? = null,
     val isocodeShort: String? = null,
     val name: String? = null
    )

    /**
     * Who saved the cart, held in Cart.savedBy. It has the same name and uid shape as User, which
     * Cart holds separately.
     */
    @Serializable
    data class SavedBy(
        val name: String? = null,
        val uid: String? = null
    )

    /**
     * Region of AddressXXX.
     */
    @Serializable
    data class RegionXXX(
        val countryIso: String? = null,
        val isocode: String? = null,
        val isocodeShort: String? = null,
        val name: String? = null
    )

    // Response holding a nullable list of saved carts.
    @Serializable
    data class SavedCartApiResponse(
        @SerialName("carts")
        val carts: List<Cart>? = null
    )

    /**
     * Request body with an area code, product lines and a pickup store. Here Entry resolves to the
     * nested Entry below, not SavedCartApi.Entry, because the nested class shadows the outer name
     * inside this class. pickupStore is the one non-null field, so the object always has a value
     * for it; whether kotlinx.serialization writes it when it equals its default depends on the
     * Json instance's encodeDefaults setting.
     */
    @Serializable
    data class SavedCartToCartRequest(
        val areaCode: String? = null,
        val entries: List<Entry?>? = null,
        val pickupStore: String = "",
    ) {
        // One requested line: product code, quantity and an optional mtoMessage, all nullable.
        // Both the entries list and its elements may be null.
        @Serializable
        data class Entry(
            val productCode: String? = null,
            val quantity: Int? = null,
            val mtoMessage: String? = null,
        )
    }

    /**
     * cartModification, nonServiceableProducts and errors have no defaults, so
     * kotlinx.serialization fails to decode when any of those keys is missing. A missing
     * itemsNotAdded becomes 0, and a missing cartId or itemAddedState becomes null. errors is
     * private, so code outside this class cannot read the decoded list; the first three properties
     * are var and can be changed after decoding.
     */
    @Serializable
    data class SavedCartToCartResponse(
        var cartId: String? = null,
        var itemAddedState: ItemAddedState? = null,
        var itemsNotAdded: Int = 0,
        val cartModification: List<Entry>,
        val nonServiceableProducts: List<NonServiceableProducts>,
        private val errors: List<Errors>
    ) {
        /**
         * One error item, with message from the key message and type from the key errors. For
         * example, {"message":"m","errors":"E"} gives Errors(message = "m", type = "E").
         */
        @Serializable
        data class Errors(
            val message: String? = null,
            @SerialName("errors")
            val type: String? = null,
        )

        /**
         * Not annotated, but kotlinx.serialization handles enums by constant name, so the JSON
         * must send one of these three names exactly. By default any other string makes decoding
         * fail.
         */
        enum class ItemAddedState {
            /**
             * Declaration order sets the ordinals 0 to 2; reordering changes ordinal and compareTo
             * results but not name-based decoding.
             */
            NO_ITEMS_ADDED,
            PARTIALLY_ADDED,
            FULLY_ADDED,
        }

        /**
         * code is required with no default, so an element without it fails to decode. The JSON key
         * description fills name; for example, {"code":"P1","description":"Milk"} gives name
         * "Milk".
         */
        @Serializable
        data class NonServiceableProducts(
            val code: String,
            @SerialName("description")
            val name: String? = null,
        )

        /**
         * One item of cartModification, which refers to this nested Entry rather than
         * SavedCartApi.Entry. It holds the affected line, typed from the CartApi model, and a
         * statusCode string; both fields lack defaults, so both keys are required.
         */
        @Serializable
        data class Entry(
            val entry: com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse.EntryX,
            val statusCode: String,
        )
    }

    /**
     * Stock of Product. stockLevel and stockLevelStatus are separate fields as sent; the status is
     * not derived from the level here.
     */
    @Serializable
    data class Stock(
        val stockLevel: Int? = null,
        val stockLevelStatus: String? = null,
    )

    /**
     * Stock of ProductX.
     */
    @Serializable
    data class StockX(
        val stockLevel: Int? = null,
        val stockLevelStatus: String? = null
    )

    /**
     * Stock of ProductXX.
     */
    @Serializable
    data class StockXX(
        val stockLevel: Int? = null,
        val stockLevelStatus: String? = null
    )

    /**
     * Stock of ProductXXX.
     */
    @Serializable
    data class StockXXX(
        val stockLevel: Int? = null,
        val stockLevelStatus: String? = null
    )

    /**
     * Image of DeliveryPointOfService, as a format plus a url.
     */
    @Serializable
    data class StoreImage(
        val format: String? = null,
        val url: String? = null
    )

    /**
     * Image of DeliveryPointOfServiceX.
     */
    @Serializable
    data class StoreImageX(
        val format: String? = null,
        val url: String? = null
    )

    /**
     * Image of DeliveryPointOfServiceXXX.
     */
    @Serializable
    data class StoreImageXXX(
        val format: String? = null,
        val url: String? = null
    )

    /**
     * Image of DeliveryPointOfServiceXX.
     */
    @Serializable
    data class StoreImageXX(
        val format: String? = null,
        val url: String? = null
    )

    // Serializable cart subtotal and total discount data classes, each with optional
    // currency, formatted value, price type and numeric value fields.
    @Serializable
    data class SubTotal(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Type of both Cart.totalDiscounts and Cart.total (Gson key total), so a change here affects
     * both. Cart also has a flat Int totalDiscount under a separate key.
     */
    @Serializable
    data class TotalDiscounts(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Total of a DeliveryOrderGroup.
     */
    @Serializable
    data class TotalPriceWithTax(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Line total of Entry.
     */
    @Serializable
    data class TotalPrice(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Total of a PickupOrderGroup.
     */
    @Serializable
    data class TotalPriceWithTaxX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Type of Cart.totalPriceWithTax and Cart.totalPriceWithTaxXX (Gson key total_is_pdu_total),
     * two independent fields of the same shape.
     */
    @Serializable
    data class TotalPriceWithTaxXX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Line total of EntryX.
     */
    @Serializable
    data class TotalPriceX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Line total of GroupedEntryX.
     */
    @Serializable
    data class TotalPriceXX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Line total of EntryXXXXX.
     */
    @Serializable
    data class TotalPriceXXX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Type of Cart.totalPrice and Cart.totalPriceXXXX (Gson key total_is_grand_total), two
     * independent fields decoded from different keys.
     */
    @Serializable
    data class TotalPriceXXXX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Cart-level tax total. The per-kind shipping taxes in Cart are separate Double fields and are
     * not summed into it here.
     */
    @Serializable
    data class TotalTax(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Owner of the cart, held in Cart.user; same shape as SavedBy.
     */
    @Serializable
    data class User(
        val name: String? = null,
        val uid: String? = null
    )

    /**
     * One day in OpeningHours, with weekDay naming the day as a string. Nothing here ties closed
     * to the times: closingTime and openingTime are not required to be null when closed is true,
     * or set when it is false.
     */
    @Serializable
    data class WeekDayOpening(
        val closed: Boolean? = null,
        val closingTime: ClosingTime? = null,
        val openingTime: OpeningTime? = null,
        val weekDay: String? = null,
    )

    /**
     * One day of OpeningHoursX.
     */
    @Serializable
    data class WeekDayOpeningX(
        val closed: Boolean? = null,
        val closingTime: ClosingTimeX? = null,
        val openingTime: OpeningTimeX? = null,
        val weekDay: String? = null,
    )

    /**
     * One day of OpeningHoursXX.
     */
    @Serializable
    data class WeekDayOpeningXX(
        val closed: Boolean? = null,
        val closingTime: ClosingTimeXX? = null,
        val openingTime: OpeningTimeXX? = null,
        val weekDay: String? = null
    )

    /**
     * One day of OpeningHoursXXX.
     */
    @Serializable
    data class WeekDayOpeningXXX(
        val closed: Boolean? = null,
        val closingTime: ClosingTimeXXX? = null,
        val openingTime: OpeningTimeXXX? = null,
        val weekDay: String? = null
    )
}
