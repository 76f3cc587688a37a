package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer

// This file holds one part of the CartApi object: the deserializer of the nested response class,
// which reads every cart field by index. The rest of the object is in other files.
// Members used here, declared elsewhere in the object:
//   private val `$childSerializers`: Array<KSerializer<Any?>>
//   val descriptor: SerialDescriptor (of the response serializer)
//   the CartApiResponse constructor taking both field bitmasks, all fields and a marker
//   class DeliveryCost
//   class DonationData
//   class LuluCreditAppliedAmount
//   class LuluCreditAvailableAmount
//   class LuluPointsAppliedAmount
//   class OrderDiscounts
//   class ProductDiscounts
//   class SubTotal
//   class TotalDiscounts
//   class TotalPriceWithTaxX
//   class TotalPriceXXX
//   class TotalTax
//   class User
object CartApi {

    /**
     * Serialized through the nested `$serializer` below. Any field added to or removed from this
     * class changes the element count, the masks and the constructor arguments together.
     */
    @Serializable
    class CartApiResponse {

        /**
         * GeneratedSerializer is marked InternalSerializationApi in kotlinx.serialization, so the
         * opt-in is required to implement it.
         */
        @OptIn(InternalSerializationApi::class)
        object `$serializer` : GeneratedSerializer<CartApiResponse> {

            /**
             * Reads a CartApiResponse from any format's Decoder by element index. Indexes 0..59
             * must stay in the same order as the descriptor's elements, the child serializer array
             * and the constructor's parameters. Moving one field in any of these four places
             * shifts every value after it into the wrong slot.
             */
            @Suppress("UNCHECKED_CAST")
            override fun deserialize(decoder: Decoder): CartApiResponse {
                // The same descriptor goes to beginStructure, every element call and endStructure.
                // The decoder uses it to map keys to indexes, so a different descriptor here would
                // change which index each key decodes to.
                val descriptor: SerialDescriptor = this.descriptor
                // Every path after this point must reach endStructure with this same decoder. If
                // an element throws, for example an UnknownFieldException or a type mismatch
                // inside a nested serializer, the exception leaves the method and no response is
                // built.
                val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
                // The list fields take their serializer from this array at the field's own index
                // (3, 4, 5, 10, 16, 17, 18, 33). The other slots are not read here, because
                // scalars and nested classes use their own serializers directly.
                val serializers = `$childSerializers`
                // Bits 0..31 mark fields 0..31, second mask marks fields 32..59
                var bitmask0: Int
                // Filled either all at once by the sequential branch or bit by bit by the loop.
                // Only fields 32..59 use this mask, so its top four bits are never set.
                var bitmask1: Int
                // Each field starts as null and stays null when its key is absent. The masks are
                // the only way the constructor can tell "absent" apart from "present with an
                // explicit null".
                var allowToCheckout: Boolean?
                var amountPaid: Double?
                var amountToPay: Double?
                var appliedCouponCode: List<Any?>?
                var appliedGiftCards: List<Any?>?
                var additionalServices: List<Any?>?
                var canAddDeliveryFees: Boolean?
                var city: String?
                var deliveryCost: DeliveryCost?
                var deliveryDays: Int?
                var deliveryId: List<Any?>?
                var deliveryNiceName: String?
                var discount: Double?
                var discountId: Double?
                var donation: Double?
                var donationData: DonationData?
                var giftBoxes: List<Any?>?
                var giftCardId: List<Any?>?
                var giftCards: List<Any?>?
                var giftMessage: String?
                var hasSubscribeProducts: Double?
                var isLaBareed: Double?
                var meysarBranchId: String?
                var meysarLatitude: Double?
                var meysarLongitude: Double?
                var meysarWeekday: Int?
                var meysarZoneId: Double?
                var isOrderCancellable: Boolean?
                var alBareedStatus: Boolean?
                var mno: String?
                var orderAmount: Double?
                var orderDiscounts: OrderDiscounts?
                var primaryProductQty: Int?
                var products: List<Any?>?
                var productDiscounts: ProductDiscounts?
                var productOtherDiscount: Double?
                var restaurantToEdit: Double?
                var restaurantName: String?
                var shippingDiscount: Double?
                var shippingExtraValue: Double?
                var shippingFee: Double?
                var shippingTax: Double?
                var storeBranchId: String?
                var subTotal: SubTotal?
                var totalDiscounts: TotalDiscounts?
                var totalItems: Int?
                var totalPriceXXX: TotalPriceXXX?
                var totalPriceWithTaxX: TotalPriceWithTaxX?
                var totalTax: TotalTax?
                var transit: Int?
                var unavailableUiAmount: String?
                var user: User?
                var userOrderRefundId: Double?
                var userOrderSource: Double?
                var userReportId: String?
                var usePoints: Boolean?
                var luluCreditAvailableAmount: LuluCreditAvailableAmount?
                var luluCreditAppliedAmount: LuluCreditAppliedAmount?
                var luluPointsAppliedAmount: LuluPointsAppliedAmount?
                var luluPointsExtraAmount: Double?
                if (compositeDecoder.decodeSequentially()) {
                    // In sequential mode the decoder promises every element in descriptor order,
                    // with no keys to look up. Each field is therefore read exactly once, by fixed
                    // index, and no previous value exists to pass in.
                    allowToCheckout = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 0, Boolean.serializer(), null
                    )
                    amountPaid = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 1, Double.serializer(), null
                    )
                    amountToPay = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 2, Double.serializer(), null
                    )
                    // The list element type is not known at this point. The value arrives as
                    // List<Any?> and its shape depends entirely on the serializer stored at index
                    // 3.
                    appliedCouponCode = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 3, serializers[3] as DeserializationStrategy<List<Any?>?>, null
                    )
                    appliedGiftCards = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 4, serializers[4] as DeserializationStrategy<List<Any?>?>, null
                    )
                    additionalServices = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 5, serializers[5] as DeserializationStrategy<List<Any?>?>, null
                    )
                    canAddDeliveryFees = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 6, Boolean.serializer(), null
                    )
                    city = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 7, String.serializer(), null
                    )
                    // Nested objects such as DeliveryCost use their own nested serializer. A null
                    // element is returned as null without calling that serializer.
                    deliveryCost = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 8, DeliveryCost.`$serializer`, null
                    )
                    deliveryDays = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 9, Int.serializer(), null
                    )
                    deliveryId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 10, serializers[10] as DeserializationStrategy<List<Any?>?>, null
                    )
                    deliveryNiceName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 11, String.serializer(), null
                    )
                    discount = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 12, Double.serializer(), null
                    )
                    discountId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 13, Double.serializer(), null
                    )
                    donation = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 14, Double.serializer(), null
                    )
                    donationData = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 15, DonationData.`$serializer`, null
                    )
                    giftBoxes = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 16, serializers[16] as DeserializationStrategy<List<Any?>?>, null
                    )
                    giftCardId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 17, serializers[17] as DeserializationStrategy<List<Any?>?>, null
                    )
                    giftCards = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 18, serializers[18] as DeserializationStrategy<List<Any?>?>, null
                    )
                    giftMessage = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 19, String.serializer(), null
                    )
                    hasSubscribeProducts = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 20, Double.serializer(), null
                    )
                    isLaBareed = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 21, Double.serializer(), null
                    )
                    meysarBranchId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 22, String.serializer(), null
                    )
                    meysarLatitude = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 23, Double.serializer(), null
                    )
                    meysarLongitude = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 24, Double.serializer(), null
                    )
                    meysarWeekday = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 25, Int.serializer(), null
                    )
                    meysarZoneId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 26, Double.serializer(), null
                    )
                    isOrderCancellable = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 27, Boolean.serializer(), null
                    )
                    alBareedStatus = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 28, Boolean.serializer(), null
                    )
                    mno = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 29, String.serializer(), null
                    )
                    orderAmount = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 30, Double.serializer(), null
                    )
                    orderDiscounts = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 31, OrderDiscounts.`$serializer`, null
                    )
                    primaryProductQty = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 32, Int.serializer(), null
                    )
                    products = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 33, serializers[33] as DeserializationStrategy<List<Any?>?>, null
                    )
                    productDiscounts = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 34, ProductDiscounts.`$serializer`, null
                    )
                    productOtherDiscount = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 35, Double.serializer(), null
                    )
                    restaurantToEdit = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 36, Double.serializer(), null
                    )
                    restaurantName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 37, String.serializer(), null
                    )
                    shippingDiscount = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 38, Double.serializer(), null
                    )
                    shippingExtraValue = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 39, Double.serializer(), null
                    )
                    shippingFee = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 40, Double.serializer(), null
                    )
                    shippingTax = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 41, Double.serializer(), null
                    )
                    storeBranchId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 42, String.serializer(), null
                    )
                    subTotal = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 43, SubTotal.`$serializer`, null
                    )
                    totalDiscounts = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 44, TotalDiscounts.`$serializer`, null
                    )
                    totalItems = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 45, Int.serializer(), null
                    )
                    totalPriceXXX = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 46, TotalPriceXXX.`$serializer`, null
                    )
                    totalPriceWithTaxX = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 47, TotalPriceWithTaxX.`$serializer`, null
                    )
                    totalTax = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 48, TotalTax.`$serializer`, null
                    )
                    transit = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 49, Int.serializer(), null
                    )
                    unavailableUiAmount = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 50, String.serializer(), null
                    )
                    user = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 51, User.`$serializer`, null
                    )
                    userOrderRefundId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 52, Double.serializer(), null
                    )
                    userOrderSource = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 53, Double.serializer(), null
                    )
                    userReportId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 54, String.serializer(), null
                    )
                    usePoints = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 55, Boolean.serializer(), null
                    )
                    luluCreditAvailableAmount = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 56, LuluCreditAvailableAmount.`$serializer`, null
                    )
                    luluCreditAppliedAmount = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 57, LuluCreditAppliedAmount.`$serializer`, null
                    )
                    luluPointsAppliedAmount = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 58, LuluPointsAppliedAmount.`$serializer`, null
                    )
                    luluPointsExtraAmount = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 59, Double.serializer(), null
                    )
                    // Sequential mode has decoded every element, nulls included, so all 32 bits of
                    // the low mask are set. -1 is 0xFFFFFFFF in two's complement.
                    bitmask0 = -1
                    // 0xFFFFFFF is 28 set bits, one for each of fields 32..59 (60 - 32 = 28). A
                    // 32-bit literal here would mark four fields that do not exist.
                    bitmask1 = 0xFFFFFFF
                } else {
                    // Cleared only when the decoder reports that no elements are left. Any other
                    // index decodes one element and loops again.
                    var keepGoing = true
                    // Both masks start empty, so any field whose key never appears keeps a clear
                    // bit and a null value.
                    var bitmaskHigh = 0
                    var bitmaskLow = 0
                    // These nulls do two jobs. They are the result for absent keys, and they are
                    // the "previous value" passed to the first decode of each field.
                    allowToCheckout = null
                    amountPaid = null
                    amountToPay = null
                    appliedCouponCode = null
                    appliedGiftCards = null
                    additionalServices = null
                    canAddDeliveryFees = null
                    city = null
                    deliveryCost = null
                    deliveryDays = null
                    deliveryId = null
                    deliveryNiceName = null
                    discount = null
                    discountId = null
                    donation = null
                    donationData = null
                    giftBoxes = null
                    giftCardId = null
                    giftCards = null
                    giftMessage = null
                    hasSubscribeProducts = null
                    isLaBareed = null
                    meysarBranchId = null
                    meysarLatitude = null
                    meysarLongitude = null
                    meysarWeekday = null
                    meysarZoneId = null
                    isOrderCancellable = null
                    alBareedStatus = null
                    mno = null
                    orderAmount = null
                    orderDiscounts = null
                    primaryProductQty = null
                    products = null
                    productDiscounts = null
                    productOtherDiscount = null
                    restaurantToEdit = null
                    restaurantName = null
                    shippingDiscount = null
                    shippingExtraValue = null
                    shippingFee = null
                    shippingTax = null
                    storeBranchId = null
                    subTotal = null
                    totalDiscounts = null
                    totalItems = null
                    totalPriceXXX = null
                    totalPriceWithTaxX = null
                    totalTax = null
                    transit = null
                    unavailableUiAmount = null
                    user = null
                    userOrderRefundId = null
                    userOrderSource = null
                    userReportId = null
                    usePoints = null
                    luluCreditAvailableAmount = null
                    luluCreditAppliedAmount = null
                    luluPointsAppliedAmount = null
                    luluPointsExtraAmount = null
                    // The keys may arrive in any order and each may appear more than once. The
                    // loop keeps asking for the next index until the decoder reports it is done.
                    while (keepGoing) {
                        // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when the
                        // structure has no more elements. It returns 0..59 for known keys. Keys
                        // the descriptor does not name are handled inside the decoder, which
                        // either skips them or fails, depending on its configuration. Any other
                        // index means the decoder and this when disagree about the field count,
                        // and it ends in UnknownFieldException.
                        when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                            -1 -> keepGoing = false
                            0 -> {
                                // The current value is passed as the previous value. If a key
                                // repeats, the decoder receives what was already read, and the
                                // later occurrence decides the result.
                                allowToCheckout = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 0, Boolean.serializer(), allowToCheckout
                                )
                                // Each case sets exactly one bit, 1 shl index, in the low mask.
                                // Setting it again for a repeated key changes nothing.
                                bitmaskLow = bitmaskLow or 0x1
                            }

                            1 -> {
                                amountPaid = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 1, Double.serializer(), amountPaid
                                )
                                bitmaskLow = bitmaskLow or 0x2
                            }

                            2 -> {
                                amountToPay = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 2, Double.serializer(), amountToPay
                                )
                                bitmaskLow = bitmaskLow or 0x4
                            }

                            3 -> {
                                // For a list field the previous value is the list read so far. A
                                // decoder that merges repeated keys may extend it instead of
                                // replacing it.
                                appliedCouponCode = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 3, serializers[3] as DeserializationStrategy<List<Any?>?>,
                                    appliedCouponCode
                                )
                                bitmaskLow = bitmaskLow or 0x8
                            }

                            4 -> {
                                appliedGiftCards = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 4, serializers[4] as DeserializationStrategy<List<Any?>?>,
                                    appliedGiftCards
                                )
                                bitmaskLow = bitmaskLow or 0x10
                            }

                            5 -> {
                                additionalServices = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 5, serializers[5] as DeserializationStrategy<List<Any?>?>,
                                    additionalServices
                                )
                                bitmaskLow = bitmaskLow or 0x20
                            }

                            6 -> {
                                canAddDeliveryFees = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 6, Boolean.serializer(), canAddDeliveryFees
                                )
                                bitmaskLow = bitmaskLow or 0x40
                            }

                            7 -> {
                                city = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 7, String.serializer(), city
                                )
                                bitmaskLow = bitmaskLow or 0x80
                            }

                            8 -> {
                                deliveryCost = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 8, DeliveryCost.`$serializer`, deliveryCost
                                )
                                bitmaskLow = bitmaskLow or 0x100
                            }

                            9 -> {
                                deliveryDays = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 9, Int.serializer(), deliveryDays
                                )
                                bitmaskLow = bitmaskLow or 0x200
                            }

                            10 -> {
                                deliveryId = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 10, serializers[10] as DeserializationStrategy<List<Any?>?>,
                                    deliveryId
                                )
                                bitmaskLow = bitmaskLow or 0x400
                            }

                            11 -> {
                                deliveryNiceName = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 11, String.serializer(), deliveryNiceName
                                )
                                bitmaskLow = bitmaskLow or 0x800
                            }

                            12 -> {
                                discount = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 12, Double.serializer(), discount
                                )
                                bitmaskLow = bitmaskLow or 0x1000
                            }

                            13 -> {
                                discountId = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 13, Double.serializer(), discountId
                                )
                                bitmaskLow = bitmaskLow or 0x2000
                            }

                            14 -> {
                                donation = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 14, Double.serializer(), donation
                                )
                                bitmaskLow = bitmaskLow or 0x4000
                            }

                            15 -> {
                                donationData = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 15, DonationData.`$serializer`, donationData
                                )
                                bitmaskLow = bitmaskLow or 0x8000
                            }

                            16 -> {
                                giftBoxes = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 16, serializers[16] as DeserializationStrategy<List<Any?>?>,
                                    giftBoxes
                                )
                                bitmaskLow = bitmaskLow or 0x10000
                            }

                            17 -> {
                                giftCardId = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 17, serializers[17] as DeserializationStrategy<List<Any?>?>,
                                    giftCardId
                                )
                                bitmaskLow = bitmaskLow or 0x20000
                            }

                            18 -> {
                                giftCards = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 18, serializers[18] as DeserializationStrategy<List<Any?>?>,
                                    giftCards
                                )
                                bitmaskLow = bitmaskLow or 0x40000
                            }

                            19 -> {
                                giftMessage = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 19, String.serializer(), giftMessage
                                )
                                bitmaskLow = bitmaskLow or 0x80000
                            }

                            20 -> {
                                hasSubscribeProducts = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 20, Double.serializer(), hasSubscribeProducts
                                )
                                bitmaskLow = bitmaskLow or 0x100000
                            }

                            21 -> {
                                isLaBareed = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 21, Double.serializer(), isLaBareed
                                )
                                bitmaskLow = bitmaskLow or 0x200000
                            }

                            22 -> {
                                meysarBranchId = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 22, String.serializer(), meysarBranchId
                                )
                                bitmaskLow = bitmaskLow or 0x400000
                            }

                            23 -> {
                                meysarLatitude = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 23, Double.serializer(), meysarLatitude
                                )
                                bitmaskLow = bitmaskLow or 0x800000
                            }

                            24 -> {
                                meysarLongitude = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 24, Double.serializer(), meysarLongitude
                                )
                                bitmaskLow = bitmaskLow or 0x1000000
                            }

                            25 -> {
                                meysarWeekday = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 25, Int.serializer(), meysarWeekday
                                )
                                bitmaskLow = bitmaskLow or 0x2000000
                            }

                            26 -> {
                                meysarZoneId = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 26, Double.serializer(), meysarZoneId
                                )
                                bitmaskLow = bitmaskLow or 0x4000000
                            }

                            27 -> {
                                isOrderCancellable = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 27, Boolean.serializer(), isOrderCancellable
                                )
                                bitmaskLow = bitmaskLow or 0x8000000
                            }

                            28 -> {
                                alBareedStatus = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 28, Boolean.serializer(), alBareedStatus
                                )
                                bitmaskLow = bitmaskLow or 0x10000000
                            }

                            29 -> {
                                mno = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 29, String.serializer(), mno
                                )
                                bitmaskLow = bitmaskLow or 0x20000000
                            }

                            30 -> {
                                orderAmount = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 30, Double.serializer(), orderAmount
                                )
                                bitmaskLow = bitmaskLow or 0x40000000
                            }

                            31 -> {
                                orderDiscounts = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 31, OrderDiscounts.`$serializer`, orderDiscounts
                                )
                                // Field 31 is the top bit of the low mask. 1 shl 31 does not fit a
                                // positive Int literal, so Int.MIN_VALUE (0x80000000) is used; its
                                // bit pattern is the same.
                                bitmaskLow = bitmaskLow or Int.MIN_VALUE
                            }

                            32 -> {
                                primaryProductQty = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 32, Int.serializer(), primaryProductQty
                                )
                                // From field 32 on, the bit goes into the high mask at index - 32.
                                // Field 32 takes bit 0 (0x1), and the high mask starts over from
                                // there.
                                bitmaskHigh = bitmaskHigh or 0x1
                            }

                            33 -> {
                                products = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 33, serializers[33] as DeserializationStrategy<List<Any?>?>,
                                    products
                                )
                                bitmaskHigh = bitmaskHigh or 0x2
                            }

                            34 -> {
                                productDiscounts = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 34, ProductDiscounts.`$serializer`, productDiscounts
                                )
                                bitmaskHigh = bitmaskHigh or 0x4
                            }

                            35 -> {
                                productOtherDiscount = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 35, Double.serializer(), productOtherDiscount
                                )
                                bitmaskHigh = bitmaskHigh or 0x8
                            }

                            36 -> {
                                restaurantToEdit = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 36, Double.serializer(), restaurantToEdit
                                )
                                bitmaskHigh = bitmaskHigh or 0x10
                            }

                            37 -> {
                                restaurantName = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 37, String.serializer(), restaurantName
                                )
                                bitmaskHigh = bitmaskHigh or 0x20
                            }

                            38 -> {
                                shippingDiscount = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 38, Double.serializer(), shippingDiscount
                                )
                                bitmaskHigh = bitmaskHigh or 0x40
                            }

                            39 -> {
                                shippingExtraValue = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 39, Double.serializer(), shippingExtraValue
                                )
                                bitmaskHigh = bitmaskHigh or 0x80
                            }

                            40 -> {
                                shippingFee = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 40, Double.serializer(), shippingFee
                                )
                                bitmaskHigh = bitmaskHigh or 0x100
                            }

                            41 -> {
                                shippingTax = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 41, Double.serializer(), shippingTax
                                )
                                bitmaskHigh = bitmaskHigh or 0x200
                            }

                            42 -> {
                                storeBranchId = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 42, String.serializer(), storeBranchId
                                )
                                bitmaskHigh = bitmaskHigh or 0x400
                            }

                            43 -> {
                                subTotal = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 43, SubTotal.`$serializer`, subTotal
                                )
                                bitmaskHigh = bitmaskHigh or 0x800
                            }

                            44 -> {
                                totalDiscounts = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 44, TotalDiscounts.`$serializer`, totalDiscounts
                                )
                                bitmaskHigh = bitmaskHigh or 0x1000
                            }

                            45 -> {
                                totalItems = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 45, Int.serializer(), totalItems
                                )
                                // Example: totalItems is field 45. 45 - 32 = 13, and 1 shl 13 =
                                // 0x2000, which is the value set here.
                                bitmaskHigh = bitmaskHigh or 0x2000
                            }

                            46 -> {
                                totalPriceXXX = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 46, TotalPriceXXX.`$serializer`, totalPriceXXX
                                )
                                bitmaskHigh = bitmaskHigh or 0x4000
                            }

                            47 -> {
                                totalPriceWithTaxX = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 47, TotalPriceWithTaxX.`$serializer`, totalPriceWithTaxX
                                )
                                bitmaskHigh = bitmaskHigh or 0x8000
                            }

                            48 -> {
                                totalTax = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 48, TotalTax.`$serializer`, totalTax
                                )
                                bitmaskHigh = bitmaskHigh or 0x10000
                            }

                            49 -> {
                                transit = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 49, Int.serializer(), transit
                                )
                                bitmaskHigh = bitmaskHigh or 0x20000
                            }

                            50 -> {
                                unavailableUiAmount = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 50, String.serializer(), unavailableUiAmount
                                )
                                bitmaskHigh = bitmaskHigh or 0x40000
                            }

                            51 -> {
                                user = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 51, User.`$serializer`, user
                                )
                                bitmaskHigh = bitmaskHigh or 0x80000
                            }

                            52 -> {
                                userOrderRefundId = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 52, Double.serializer(), userOrderRefundId
                                )
                                bitmaskHigh = bitmaskHigh or 0x100000
                            }

                            53 -> {
                                userOrderSource = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 53, Double.serializer(), userOrderSource
                                )
                                bitmaskHigh = bitmaskHigh or 0x200000
                            }

                            54 -> {
                                userReportId = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 54, String.serializer(), userReportId
                                )
                                bitmaskHigh = bitmaskHigh or 0x400000
                            }

                            55 -> {
                                usePoints = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 55, Boolean.serializer(), usePoints
                                )
                                bitmaskHigh = bitmaskHigh or 0x800000
                            }

                            56 -> {
                                luluCreditAvailableAmount = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 56, LuluCreditAvailableAmount.`$serializer`,
                                    luluCreditAvailableAmount
                                )
                                bitmaskHigh = bitmaskHigh or 0x1000000
                            }

                            57 -> {
                                luluCreditAppliedAmount = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 57, LuluCreditAppliedAmount.`$serializer`,
                                    luluCreditAppliedAmount
                                )
                                bitmaskHigh = bitmaskHigh or 0x2000000
                            }

                            58 -> {
                                luluPointsAppliedAmount = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 58, LuluPointsAppliedAmount.`$serializer`,
                                    luluPointsAppliedAmount
                                )
                                bitmaskHigh = bitmaskHigh or 0x4000000
                            }

                            59 -> {
                                luluPointsExtraAmount = compositeDecoder.decodeNullableSerializableElement(
                                    descriptor, 59, Double.serializer(), luluPointsExtraAmount
                                )
                                // Field 59 is the last one: 59 - 32 = 27 and 1 shl 27 = 0x8000000.
                                // This is the highest bit that 0xFFFFFFF in the sequential branch
                                // also covers, so both branches agree on a fully read response.
                                bitmaskHigh = bitmaskHigh or 0x8000000
                            }

                            else -> throw UnknownFieldException(index)
                        }
                    }
                    // The loop's masks now hold one bit per key that was actually seen. For
                    // example, if only fields 0, 2 and 45 arrived, bitmask0 = 0x5 and bitmask1 =
                    // 0x2000.
                    bitmask0 = bitmaskLow
                    bitmask1 = bitmaskHigh
                }
                // Ends the structure that beginStructure opened. It must run before the response
                // is built, so the decoder is left past this object for whatever reads next.
                compositeDecoder.endStructure(descriptor)
                // The two masks come first, then all 60 fields in index order, then a null marker
                // argument. This selects the constructor that takes the masks. A field whose bit
                // is clear is treated as absent rather than as read, even though its value here is
                // null either way.
                return CartApiResponse(
                    bitmask0,
                    bitmask1,
                    allowToCheckout,
                    amountPaid,
                    amountToPay,
                    appliedCouponCode,
                    appliedGiftCards,
                    additionalServices,
                    canAddDeliveryFees,
                    city,
                    deliveryCost,
                    deliveryDays,
                    deliveryId,
                    deliveryNiceName,
                    discount,
                    discountId,
                    donation,
                    donationData,
                    giftBoxes,
                    giftCardId,
                    giftCards,
                    giftMessage,
                    hasSubscribeProducts,
                    isLaBareed,
                    meysarBranchId,
                    meysarLatitude,
                    meysarLongitude,
                    meysarWeekday,
                    meysarZoneId,
                    isOrderCancellable,
                    alBareedStatus,
                    mno,
                    orderAmount,
                    orderDiscounts,
                    primaryProductQty,
                    products,
                    productDiscounts,
                    productOtherDiscount,
                    restaurantToEdit,
                    restaurantName,
                    shippingDiscount,
                    shippingExtraValue,
                    shippingFee,
                    shippingTax,
                    storeBranchId,
                    subTotal,
                    totalDiscounts,
                    totalItems,
                    totalPriceXXX,
                    totalPriceWithTaxX,
                    totalTax,
                    transit,
                    unavailableUiAmount,
                    user,
                    userOrderRefundId,
                    userOrderSource,
                    userReportId,
                    usePoints,
                    luluCreditAvailableAmount,
                    luluCreditAppliedAmount,
                    luluPointsAppliedAmount,
                    luluPointsExtraAmount,
                    null
                )
            }
        }
    }
}
