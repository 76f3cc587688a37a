/*
 * Turns cart API responses into the UI and local-database models, and formats delivery slots as
 * display text. The main path is toCartUiModel. It builds grocery products from the grouped
 * entries flagged as grocery, then the non-grocery products from the top-level entries whose name
 * matches no grocery product, and the essentials from the group whose display name is
 * "Essentials". Three product mappers build each CartProductModel with the same image and
 * promotion logic, differing only in the extra fields they fill. The object holds no state, so the
 * calls can be made in any order.
 */
package com.app.lulu.view.ui.cart

import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableInt
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.remote.responses.account.DeliverySlotsApi
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.cart.ProductAddOrUpdateApi
import com.app.lulu.utils.extractUsingRegex
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

object CartUtils {
    /**
     * For "CLICK_N_COLLECT" every top-level entry is mapped, because no server group is looked up
     * for that code. Any other code uses the first group whose code matches. An unknown code, or a
     * missing group list, gives an empty list.
     */
    fun getGroupByCode(cartDto: CartApi.CartApiResponse, code: String): List<CartModelObject.CartProductModel> { with(cartDto) {
        return if (code == "CLICK_N_COLLECT") {
            this.entries?.map { CartUtils.mapApiCartGroceryProduct(it, this.appliedProductPromotions) }
                .orEmpty()
        } else {
            this.groupedEntries?.find { it.code == code }?.groupedEntries?.map { entry ->
                CartUtils.mapApiCartGroceryProduct(entry, this.appliedProductPromotions)
            }
                .orEmpty()
        }
    } }

    /**
     * Works inside with(cartDto), so the unqualified fields belong to the response. The grocery,
     * non-grocery and essential lists are built first, then copied into the model.
     */
    fun toCartUiModel(cartDto: CartApi.CartApiResponse): CartModelObject.CartModel { with(cartDto) {
        val groceryProducts =
            this.groupedEntries?.filter { it.isGroceryProductExist == true && !it.groupedEntries.isNullOrEmpty() }
                ?.flatMap { groupedEntry ->
                    groupedEntry.groupedEntries!!.map { entry ->
                        mapApiCartGroceryProduct(entry, this.appliedProductPromotions)
                    }
                } ?: emptyList()
        // The grocery total is the sum of each line's total price, not of the unit prices. For
        // example, lines of 4.5 and 2.0 give 6.5.
        val groceryItemsTotalPrice = groceryProducts.sumOf { it.finalPrice }
        // Entries are matched against grocery products by product name, not by code. Any entry
        // whose name equals a grocery product's name is left out of the non-grocery list.
        val productList =
            this.entries?.filter { entry -> entry.product?.name !in groceryProducts.map { it.productName } }
                ?.map { entry ->
                    mapApiCartProducts(entry, this.appliedProductPromotions)
                }
        val essentialProducts =
            this.groupedEntries?.find { it.groupedDisplayName == "Essentials" }?.groupedEntries?.map {
                mapApiEssentialProduct(
                    it,
                    this.appliedProductPromotions
                )
            } ?: emptyList()

        // For click-and-collect, this single built group holds all top-level entries, with both
        // costs at zero and the cart's slot or an empty string. Its grocery flag is true. When the
        // group is present, it replaces the server's grouped entries in the model.
        val groupedEntry = if (this.luluDeliveryMethod.equals("CLICK_N_COLLECT")) listOf(
            CartApi.CartApiResponse.GroupedEntry(
                "CLICK_N_COLLECT",
                0.0,
                0.0,
                this.deliveryTimeSlot ?: "",
                "Click And Collect",
                this.entries,
                false,
                isGroceryProductExist = true
            )
        ) else null

        // A totalDiscounts value of exactly 0.0 gives an empty string. Otherwise the formatted
        // value is used, or an empty string if it is absent. The minimum-order check treats a
        // missing minimum or subtotal as 0. For example, a minimum of 50.0 and a subtotal of 49.99
        // gives false, and a cart with neither gives true.
        return CartModelObject.CartModel(
            subTotal = this.subTotal?.value ?: 0.0,
            noPlasticBag = this.noPlasticBag ?: false,
            plasticBagCost = this.plasticBagCost ?: 0.0,
            codFee = this.codFee ?: 0.0,
            deliveryCost = this.deliveryCost?.value ?: 0.0,
            grandTotal = this.totalPrice?.value ?: 0.0,
            totalDiscounts = if (this.totalDiscounts?.value != 0.0) this.totalDiscounts?.formattedValue?.toString() ?: "" else "",
            amountToBePaid = this.amountTobePaid ?: 0.0,
            amountPaid = this.amountPaid ?: 0.0,
            discount = this.orderDiscounts?.value ?: 0.0,
            appliedPromotions = this.appliedOrderPromotions?.mapNotNull { it.description }
                ?: mutableListOf(),
            groceryTotal = groceryItemsTotalPrice,
            sodexoredemptionprice = this.sodexoredemptionprice ?: 0.0,
            sodexoPaidAmount = this.sodexoPaidAmount ?: 0.0,
            guId = this.guid ?: "",
            cartAllProducts = this.entries?.map { entry ->
                mapApiCartProducts(entry, this.appliedProductPromotions)
            } ?: mutableListOf(),
            essentialProducts = essentialProducts,
            groceryProducts = groceryProducts,
            nonGroceryProducts = productList ?: emptyList(),
            groupedEntries = groupedEntry ?: this.groupedEntries ?: emptyList(),
            totalNoOfItems = this.totalItems ?: 0,
            appliedVouchers = this.appliedVouchers?.map { it.code } ?: emptyList(),
            minimumOrderPrice = this.minimumOrderValue ?: 0.0,
            isMinimumOrderPriceSatisfied = (this.minimumOrderValue ?: 0.0) <= (this.subTotal?.value ?: 0.0),
            giftCardTransactions = this.giftCardTransactions,
            deliveryMode = this.luluDeliveryMethod ?: "HOME_DELIVERY",
            maxExpressItem = this.maxExpressLineItem ?: 0,
            binCode = this.binCode ?: "",
            cartOrderText = this.potentialOrderPromotions?.getOrNull(0)?.description
                ?: "",
            donationAmount = this.donationAmount ?: 0.0,
            donationValue = this.donationData?.denominationList,
            donationCode = this.donationData?.code ?: "",
            donationText = this.donationData?.name ?: "",
            isSubstituteEnabled = this.allowSubstitution ?: false
        )
    } }

    /**
     * Used by toCartUiModel for both the full product list and the non-grocery list. The image is
     * the first image with format "product", prefixed with the shop host. With no such image, the
     * fixed placeholder image is used.
     */
    fun mapApiCartProducts(
        entry: CartApi.CartApiResponse.EntryX,
        appliedProductPromotions: List<CartApi.CartApiResponse.AppliedProductPromotion>?
    ): CartModelObject.CartProductModel {
        val imageUrl = entry.product?.images?.find { it.format == "product" }?.url?.let {
            "https://www.shop.example/$it"
        } // Construct the full URL for the product image

        val uiImageUrl = imageUrl
            ?: "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"

        var promotionLabel = ""

        // Only the first applied promotion is checked. If any entry it consumed has this entry's
        // entry number, its description becomes the label, and promotions after the first never
        // label a product.
        appliedProductPromotions?.firstOrNull()?.consumedEntries?.forEach {
            if (it.orderEntryNumber == entry.entryNumber) {
                promotionLabel = appliedProductPromotions.firstOrNull()?.description?.toString() ?: ""
            }
        }

        return CartModelObject.CartProductModel(
            id = entry.product?.code ?: "",
            image = uiImageUrl,
            productName = entry.product?.name ?: "",
            offerCode = entry.offerCode ?: "",
            variant = "",
            finalPrice = entry.totalPrice?.value ?: 0.0,
            countInCart = entry.quantity?.toString() ?: "0",
            isExpressDelivery = entry.isAvailableForExpress ?: false,
            promotionApplied = promotionLabel,
            category = entry.product?.categories ?: emptyList(),
            cakeDeliveryDate = entry.cakeDeliveryDate,
            cakeDeliveryTimeSlot = entry.cakeDeliveryTimeSlot
        ).apply {
            // The base price is set after construction through setBasePrice, not passed to the
            // constructor. A missing base price becomes 0.0.
            setBasePrice(entry.basePrice?.value ?: 0.0)
        }
    }

    /**
     * Same mapping as mapApiCartProducts. It also carries the EAN code, the previous order
     * quantity and the extended-warranty flag, which the grocery and click-and-collect lists need.
     */
    private fun mapApiCartGroceryProduct(
        entry: CartApi.CartApiResponse.EntryX,
        appliedProductPromotions: List<CartApi.CartApiResponse.AppliedProductPromotion>?
    ): CartModelObject.CartProductModel {
        val imageUrl = entry.product?.images?.find { it.format == "product" }?.url?.let {
            "https://www.shop.example/$it"
        } // Construct the full URL for the product image

        val uiImageUrl = imageUrl
            ?: "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"

        var promotionLabel = ""

        appliedProductPromotions?.firstOrNull()?.consumedEntries?.forEach {
            if (it.orderEntryNumber == entry.entryNumber) {
                promotionLabel = appliedProductPromotions.firstOrNull()?.description?.toString() ?: ""
            }
        }

        return CartModelObject.CartProductModel(
            id = entry.product?.code ?: "",
            image = uiImageUrl,
            productName = entry.product?.name ?: "",
            offerCode = entry.offerCode ?: "",
            variant = "",
            finalPrice = entry.totalPrice?.value ?: 0.0,
            countInCart = entry.quantity?.toString() ?: "0",
            isExpressDelivery = entry.isAvailableForExpress ?: false,
            promotionApplied = promotionLabel,
            category = entry.product?.categories ?: emptyList(),
            eanCode = entry.product?.eanCode,
            cakeDeliveryDate = entry.cakeDeliveryDate,
            cakeDeliveryTimeSlot = entry.cakeDeliveryTimeSlot,
            previousOrderQuantity = entry.previousOrderQuantity,
            isExtWarrantyProduct = entry.isExtendedWarrantyProduct
        ).apply {
            setBasePrice(entry.basePrice?.value ?: 0.0)
        }
    }

    /**
     * Fills the same fields as mapApiCartProducts. It is kept separate for the essentials list
     * built in toCartUiModel.
     */
    private fun mapApiEssentialProduct(
        entry: CartApi.CartApiResponse.EntryX,
        appliedProductPromotions: List<CartApi.CartApiResponse.AppliedProductPromotion>?
    ): CartModelObject.CartProductModel {
        val imageUrl = entry.product?.images?.find { it.format == "product" }?.url?.let {
            "https://www.shop.example/$it"
        } // Construct the full URL for the product image

        val uiImageUrl = imageUrl
            ?: "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"

        var promotionLabel = ""

        appliedProductPromotions?.firstOrNull()?.consumedEntries?.forEach {
            if (it.orderEntryNumber == entry.entryNumber) {
                promotionLabel = appliedProductPromotions.firstOrNull()?.description?.toString() ?: ""
            }
        }

        return CartModelObject.CartProductModel(
            id = entry.product?.code ?: "",
            image = uiImageUrl,
            productName = entry.product?.name ?: "",
            offerCode = entry.offerCode ?: "",
            variant = "",
            finalPrice = entry.totalPrice?.value ?: 0.0,
            countInCart = entry.quantity?.toString() ?: "0",
            isExpressDelivery = entry.isAvailableForExpress ?: false,
            promotionApplied = promotionLabel,
            category = entry.product?.categories ?: emptyList(),
            cakeDeliveryDate = entry.cakeDeliveryDate,
            cakeDeliveryTimeSlot = entry.cakeDeliveryTimeSlot,
        ).apply {
            setBasePrice(entry.basePrice?.value ?: 0.0)
        }
    }

    /**
     * Builds a database row from an add-or-update response. countInCart and syncedCount both start
     * at the returned quantity, so the row begins in sync with the server.
     */
    fun toCartDbModel(entry: ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse.Entry): CartModelObject.CartDbModel { with(entry) {
        val code = this.product?.code ?: ""
        val quantity = this.quantity ?: 0
        val count = this.quantity ?: 0
        val totalPrice = this.totalPrice?.formattedValue ?: ""
        // The formatted price may contain HTML. It is reduced to plain text first, then the regex
        // keeps the digits, commas and dots that follow three capital letters and a space. For
        // example, "XYZ 1,234.50" becomes "1,234.50".
        val cleanPrice =
            HtmlCompat.fromHtml(totalPrice, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
                .extractUsingRegex("(?<=[A-Z]{3}\\s)[\\d,.]+")
        return CartModelObject.CartDbModel(
            id = code,
            countInCart = quantity,
            syncedCount = count,
            price = cleanPrice,
            mtoMessage = null
        )
    } }

    /**
     * Unlike the overload above, this one stores the raw numeric total as text, for example 12.5
     * becomes "12.5", instead of parsing the formatted string.
     */
    fun toCartDbModel(entry: CartApi.CartApiResponse.EntryX): CartModelObject.CartDbModel { with(entry) {
        // An entry with an offer code gets a combined id of product code, "@wac@" and offer code,
        // for example "P1@wac@O7". This keeps the same product under different offers as separate
        // rows.
        return if (this.offerCode.isNullOrEmpty().not()) {
            CartModelObject.CartDbModel(
                id = "${this.product?.code}${"@wac@"}${this.offerCode}",
                countInCart = this.quantity ?: 0,
                syncedCount = this.quantity ?: 0,
                price = this.totalPrice?.value.toString(),
                mtoMessage = null
            )
        } else {
            CartModelObject.CartDbModel(
                id = this.product?.code ?: "",
                countInCart = this.quantity ?: 0,
                syncedCount = this.quantity ?: 0,
                price = this.totalPrice?.value.toString(),
                mtoMessage = null
            )
        }
    } }

    /**
     * Both helpers change the value by one through a get followed by a set, and no bounds are
     * checked, so dec turns 0 into -1. As extension functions declared inside this object, they
     * can be called only within CartUtils scope.
     */
    fun androidx.databinding.ObservableInt.inc() { this.set(this.get() + 1) }
    fun androidx.databinding.ObservableInt.dec() { this.set(this.get() - 1) }
    /**
     * Needs a non-null month from 1 to 12, or Month.of and the non-null assertion throw. The day
     * is zero-padded, and the month uses its short name in the device locale. For example, month
     * 3, day 7 and slot "10:00-12:00" give "07 Mar 10:00-12:00" in an English locale.
     */
    fun toSlotUiModel(slot: DeliverySlotsApi.AvailableSlot): String { with(slot) {
        val monthName = Month.of(this.month!!).getDisplayName(TextStyle.SHORT, Locale.getDefault())
        val date = String.format("%02d", this.dayOfMonth)
        return "$date $monthName ${this.slot}"
    } }
}
