// Backend stand-in: renders state as the JSON the apps' response models read (OCC-style field names).
package backend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlin.math.roundToInt

/**
 * Renders the backend's in-memory State as JSON objects: products, cart lines, carts with their
 * delivery groups, addresses, gift card transactions, orders with their consignments, pagination,
 * areas and cities. Two fields are shared across every call and change the output. The caller sets
 * them for each request before rendering. legacy makes old prices plain numbers, keeps cart lines'
 * product prices as objects, and echoes the address city. site selects the country's
 * maxExpressLineItem and the time zone used for order tracking times. cart() computes st.totals
 * once and renders each line once, then reuses those rendered lines in entries,
 * deliveryOrderGroups and groupedEntries. order() likewise builds its lines first, and its return
 * requests and consignments refer to them by index.
 */
class Shapes(private val st: State) {
    /** Set for each request: the older version reads cart lines' product prices as objects, the current app as text. */
    var legacy = false
    /** Set for each request: the site its path names (the per-site values of the answer are that site's). */
    var site = st.site

    fun money(v: Double) = obj("currencyIso" to st.iso, "value" to r2(v), "formattedValue" to fmt(st.iso, v), "priceType" to "BUY")

    fun image(p: Product) = obj("url" to "/medias/p-${p.code}.png", "format" to "product", "imageType" to "PRIMARY",
        "altText" to p.name)

    fun category(code: String) = st.categories[code]?.let { obj("code" to it.code, "name" to it.name, "url" to "/c/${it.code}") }

    fun product(p: Product, withPacks: Boolean = true): JsonObject {
        val packs = p.packs.takeIf { withPacks && it.isNotEmpty() }?.let { listOf(p.code) + it }?.map { pack(st.product(it)) }
        val discount = p.wasPrice?.takeIf { it > p.price }?.let { ((1 - p.price / it) * 100).roundToInt() }
        return obj(
            "code" to p.code, "name" to p.name, "eanCode" to p.ean, "brand" to p.brand, "url" to "/p/${p.code}",
            "description" to p.description, "summary" to p.description,
            "price" to money(p.price), "priceData" to money(p.price),
            // the older version parses the old price as a number (its home's top products)
            "wasPrice" to (p.wasPrice?.let { if (legacy) String.format(java.util.Locale.US, "%.2f", it) else fmt(st.iso, it) } ?: JsonNull), "wasPriceNF" to (p.wasPrice?.toString() ?: JsonNull),
            "discountValue" to (discount?.toString() ?: "0"), "memberDiscountPercent" to "0",
            "stock" to obj("stockLevel" to p.stock, "stockLevelStatus" to st.stockStatus(p)),
            "images" to listOf(image(p), JsonObject(image(p) + obj("format" to "zoom", "imageType" to "GALLERY"))), "categories" to listOfNotNull(category(p.category)),
            "isAvailableForExpress" to p.express, "purchasable" to (p.stock > 0), "availableForPickup" to true,
            "deliveryModes" to listOfNotNull(obj("code" to "standard-gross"), if (p.express) obj("code" to "express") else null),
            "orderType" to "REGULAR", "averageRating" to r2(st.reviews[p.code]?.mapNotNull { it.d("rating") }?.average() ?: 0.0),
            "numberOfReviews" to (st.reviews[p.code]?.size ?: 0), "reviews" to (st.reviews[p.code] ?: emptyList<Any>()),
            "isOfferProduct" to false, "isReturnable" to true, "variantOptions" to (packs ?: JsonNull),
            "badgeIcons" to emptyList<Any>(), "cake" to false, "classifications" to listOf(obj("code" to "general", "name" to "General",
                "features" to listOf("Brand" to p.brand, "Category" to (st.categories[p.category]?.name ?: p.category))
                    .map { (name, value) -> obj("code" to name.lowercase(), "name" to name, "featureValues" to listOf(obj("value" to value))) })),
            "potentialPromotions" to emptyList<Any>(), "extraPoints" to "0", "courierDeliveryTime" to JsonNull,
            "dataSheet" to emptyList<Any>(), "videoData" to emptyList<Any>(), "extWarranty" to false,
            "extWarrantyProducts" to emptyList<Any>(), "isOfferAvailable" to (p.shop != null),
            "offersSummary" to p.shop?.let { obj("bestOffer" to obj("code" to "$it-${p.code}", "shopId" to it, "shopName" to st.shops[it]?.s("name"))) },
            "shopId" to (p.shop ?: JsonNull), "shopName" to (st.shops[p.shop]?.s("name") ?: JsonNull),
            "discountLabel" to (discount?.let { "$it% OFF" } ?: JsonNull),
            "priceRange" to JsonNull, "warrantyToolTipValue" to JsonNull, "warrantyValue" to JsonNull,
            "variantType" to (if (packs != null) "LuluPackVariantProduct" else JsonNull), "packVariants" to packs,
            "exclusiveBadge" to JsonNull, "baseOptions" to JsonNull, "sizeChart" to (p.sizeChart?.let { obj("url" to it) } ?: JsonNull),
        )
    }

    /** A pack variant: the product with its size as its name ends ("Basmati Rice 5kg": 5 kg), else one piece. */
    private fun pack(p: Product) = JsonObject(product(p, false) + (Regex("""(\d+(?:\.\d+)?)\s*([A-Za-z]+)$""").find(p.name)
        ?.let { obj("displayWt" to it.groupValues[1], "displayUnit" to it.groupValues[2]) } ?: obj("packQuantity" to "1")))

    /** A cart line's product: the cart models read its prices as plain text. */
    private fun cartProduct(p: Product) = JsonObject(product(p) + obj(
        "price" to String.format(java.util.Locale.US, "%.2f", p.price), "salesPrice" to String.format(java.util.Locale.US, "%.2f", p.price),
        "normalPrice" to String.format(java.util.Locale.US, "%.2f", p.wasPrice ?: p.price)))

    fun entry(e: Entry, n: Int, inCart: Boolean = true) = obj(
        "entryNumber" to n, "quantity" to e.quantity, "product" to if (inCart && !legacy) cartProduct(e.product) else product(e.product),
        "basePrice" to money(e.price), "totalPrice" to money(e.price * e.quantity), "giftCard" to e.giftCard,
        "updateable" to true, "isAvailableForExpress" to e.product.express, "allowSubstitution" to true,
    )

    fun address(a: Address?) = a?.let {
        JsonObject(it.fields + obj("id" to it.id, "defaultAddress" to it.isDefault,
            "formattedAddress" to listOfNotNull(it.fields.s("line1"), it.fields.s("line2"), it.fields.s("town")).joinToString(", "),
            // The older version posts its city as luluCity and reads it back as city.
            "city" to (it.fields["city"] ?: it.fields["luluCity"]).takeIf { legacy }))
    }

    fun slotText(s: Slot?) = s?.let { "${it.dayName} ${it.dayOfMonth}/${it.month} ${it.time}" }

    fun cart(c: Cart): JsonObject {
        val t = st.totals(c)
        val entries = c.entries.mapIndexed { i, e -> entry(e, i) }
        val user = st.users[c.owner]
        return obj(
            "code" to c.code, "guid" to c.guid, "type" to "cartWsDTO", "binCode" to c.binCode, "site" to st.site, "calculated" to true, "net" to false,
            "entries" to entries, "totalItems" to c.entries.size, "totalUnitCount" to c.entries.sumOf { it.quantity },
            "deliveryItemsQuantity" to c.entries.sumOf { it.quantity }, "pickupItemsQuantity" to 0,
            "subTotal" to money(t.subTotal), "totalDiscounts" to money(t.discount), "orderDiscounts" to money(t.discount),
            "productDiscounts" to money(0.0), "deliveryCost" to money(t.delivery), "codFee" to t.codFee,
            "standardShippingCost" to t.delivery, "totalTax" to money(0.0),
            "totalPrice" to money(t.total), "totalPriceWithTax" to money(t.total),
            "amountPaid" to t.paid, "amountTobePaid" to t.toPay,
            "luluPointsAppliedAmount" to if (t.points > 0) money(t.points) else null, "minimumOrderValue" to st.rules.d("minimumOrder"),
            "appliedVouchers" to c.vouchers.map { obj("code" to it, "voucherCode" to it, "name" to it) },
            "giftCardTransactions" to c.giftCards.map { (g, amount) -> giftCardTransaction(g, amount) },
            "deliveryOrderGroups" to listOf(obj("entries" to entries, "totalPriceWithTax" to money(t.total))),
            "groupedEntries" to c.entries.indices.groupBy { c.entries[it].giftCard?.let { "GC" } ?: c.entries[it].product.shop ?: "" }
                .entries.sortedBy { when (it.key) { "" -> 0; "GC" -> 2; else -> 1 } }.map { (group, lines) -> groupedEntry(c, group, lines.map { entries[it] }, t) },
            "deliveryAddress" to address(c.deliveryAddress), "deliveryTimeSlot" to slotText(c.slot),
            "luluDeliveryMethod" to (c.deliveryMethod ?: "HOME_DELIVERY"), "store" to c.storeId, "name" to c.name, "saveTime" to c.saveTime,
            "maxExpressLineItem" to st.countries.firstOrNull { it.s("site") == site }?.i("maxExpressLineItem"),
            "donationAmount" to t.donation, "donationData" to st.donation?.let { d -> obj("code" to d.s("code"), "name" to d.s("name"),
                "denominationList" to d["denominationList"], "media" to obj("url" to d.s("media"), "URL" to d.s("media"))) },
            "allowSubstitution" to (c.instructions.b("allowSubstitution") ?: true), "noPlasticBag" to (c.instructions.b("noPlasticBag") ?: false),
            "isPhysicalInvoiceRequired" to (c.instructions.b("isPhysicalInvoiceRequired") ?: false),
            // what a food card (Sodexo) may pay: the cart's food items
            "sodexoredemptionprice" to st.rules.s("foodCardCategory")?.let { f -> r2(c.entries.filter { st.inCategory(it.product, f) }.sumOf { it.price * it.quantity }) },
            "user" to obj("uid" to c.owner, "name" to (user?.let { "${it.firstName} ${it.lastName}" } ?: "Anonymous")),
        )
    }

    /** The cart as the gift card routes answer it: their answer carries the delivery address as its one line of text. */
    fun giftCardCart(c: Cart) = JsonObject(cart(c) + obj("deliveryAddress" to address(c.deliveryAddress)?.s("formattedAddress")))

    /**
     * A delivery group of the cart: the store's own products (click and collect "-CNC-", express "-ED-" or home "-HD-"),
     * gift cards sent by e-mail ("GC"), or one marketplace shop's products (the shop's id), which the shop delivers.
     */
    private fun groupedEntry(c: Cart, group: String, entries: List<JsonObject>, t: Totals): JsonObject {
        if (group == "GC") return obj("code" to c.code + "-GC-1", "deliveryCost" to 0.0, "deliveryTax" to 0.0, "groupedDisplayName" to "Digital delivery",
            "groupedEntries" to entries, "isGiftCard" to true, "isGroceryProductExist" to false, "shopName" to "LuLu", "isSlotRequired" to false)
        if (group.isNotEmpty()) return obj("code" to c.code + "-MP-" + group, "deliveryCost" to 0.0, "deliveryTax" to 0.0,
            "groupedDisplayName" to st.shops[group]?.s("name"), "groupedEntries" to entries, "isGiftCard" to false, "isGroceryProductExist" to false,
            "shopName" to st.shops[group]?.s("name"), "isSlotRequired" to false)
        val express = c.express
        return obj("code" to c.code + (if (c.collect) "-CNC-" else if (express) "-ED-" else "-HD-") + "1", "deliveryCost" to t.delivery, "deliveryTax" to 0.0,
            "deliveryTimeSlot" to slotText(c.slot),
            "groupedDisplayName" to if (c.collect) "Click And Collect" else if (express) "Express delivery" else "Home delivery",
            "groupedEntries" to entries, "isGiftCard" to false, "isGroceryProductExist" to true, "shopName" to "LuLu",
            "isSlotRequired" to !express)
    }

    fun giftCardTransaction(g: GiftCard, amount: Double) = obj(
        "cardNumber" to g.cardNumber, "maskedCardNumber" to "**** " + g.cardNumber.takeLast(4), "cardGuid" to g.cardNumber,
        "redeemedAmount" to money(amount), "balanceBeforeTransaction" to money(g.balance),
        "balanceAfterTransaction" to money(g.balance - amount), "transactionTime" to st.now(),
        "amount" to amount, "cancelAmount" to amount, "remainingAnount" to r2(g.balance - amount), "transactionStatus" to "SUCCESS",
    )

    fun statusDisplay(o: Order) = when (o.status) {
        "CREATED" -> "Order placed"
        "CANCELLED" -> "Cancelled"
        else -> o.status.lowercase().replaceFirstChar { it.uppercase() }
    }

    fun order(o: Order): JsonObject {
        val entries = o.entries.mapIndexed { i, e ->
            JsonObject(entry(e, i, inCart = false) + obj("cancelledItemsCount" to (o.cancelled[i] ?: 0), "returnedItemsCount" to (o.returned[i] ?: 0),
                "luluGroupingCode" to o.code + (e.product.shop?.let { "-MP-$it" } ?: if (o.address == null) "-CNC-1" else "-HD-1"),
                "shopId" to e.product.shop, "shopName" to st.shops[e.product.shop]?.s("name"),
                "cancellableQty" to e.quantity - (o.cancelled[i] ?: 0), "returnableQty" to e.quantity - (o.cancelled[i] ?: 0) - (o.returned[i] ?: 0)))
        }
        return obj(
            "code" to o.code, "guid" to o.code, "status" to o.status, "statusDisplay" to statusDisplay(o), "created" to o.created,
            "site" to st.site, "entries" to entries, "totalItems" to o.entries.size, "totalUnitCount" to o.entries.sumOf { it.quantity },
            "subTotal" to money(o.totals.subTotal), "totalDiscounts" to money(o.totals.discount), "deliveryCost" to money(o.totals.delivery),
            "codFee" to o.totals.codFee, "totalPrice" to money(o.totals.total), "totalPriceWithTax" to money(o.totals.total),
            "totalTax" to money(0.0), "amountPaid" to o.totals.paid, "amountTobePaid" to o.totals.toPay,
            "deliveryAddress" to address(o.address), "deliveryTimeSlot" to slotText(o.slot), "paymentMode" to o.paymentMode,
            "paymentInfo" to obj("cardType" to obj("code" to o.paymentMode, "name" to o.paymentMode), "paymentProvider" to o.paymentMode),
            "cancellable" to (o.status in setOf("CREATED", "PROCESSING")), "returnable" to (o.status != "CANCELLED"),
            "user" to obj("uid" to o.user), "returnCode" to o.returnCode, "orderDiscounts" to money(o.totals.discount),
            "donationAmount" to o.totals.donation,
            "deliveryMethod" to if (o.address == null) "CLICK_N_COLLECT" else "HOME_DELIVERY",
            "cancelRecords" to if (o.cancelled.isEmpty()) null else listOf(obj("recordEntries" to listOf(obj("entries" to o.cancelled.map { (i, n) ->
                obj("productCode" to o.entries[i].product.code, "quantity" to n, "cancelledPrice" to r2(o.entries[i].price * n)) })))),
            "returnRequests" to o.returnCode?.let { rma -> listOf(obj("rma" to rma, "status" to "APPROVAL_PENDING",
                "entries" to o.returned.keys.map { obj("orderEntry" to entries[it]) })) },
            "consignments" to listOf(obj("code" to "c" + o.code, "status" to o.status, "expectedDelivery" to slotText(o.slot),
                "canEvaluate" to (o.status == "DELIVERED" && o.entries.any { it.product.shop != null } && "c" + o.code !in st.evaluations),
                "documents" to if (o.status == "DELIVERED") listOf(obj("code" to "INV-" + o.code, "fileName" to "invoice-${o.code}.pdf")) else null,
                "deliveryMode" to if (o.address == null) obj("code" to "pickup", "name" to "Click And Collect") else obj("code" to "standard-gross", "name" to "Home delivery"),
                "statusTracking" to obj("ordered" to step(shown(o.created)), "delivered" to o.deliveredAt?.let { step(shown(it)) },
                    "expectedDelivery" to slotText(o.slot)?.takeIf { o.deliveredAt == null }?.let { step(it) }),
                // a line whose substitute the customer accepted is delivered as that product
                "entries" to entries.mapIndexed { i, it -> val sub = o.substituteAnswers[i]?.takeIf { a -> a.second }?.first
                    obj("orderEntry" to it, "quantity" to it.i("quantity"), "substitute" to (sub != null),
                        "status" to if (it.i("cancellableQty") == 0) "CANCELLED" else if (sub != null) "SUBSTITUTED" else o.status,
                        "substituteEntry" to sub?.let { p -> obj("product" to product(p), "basePrice" to money(p.price), "quantity" to it.i("cancellableQty")) }) })),
        )
    }

    private fun step(value: String) = obj("entry" to listOf(obj("key" to "date", "value" to value)))

    /** A time as a step's value shows it (the app shows the value as it comes), in the zone the app tells the order's own time
     *  in (Qatar's on its site, Dubai's on the others): "18 Dec 2026 01:13 PM". */
    private fun shown(iso: String) = java.time.OffsetDateTime.parse(iso, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
        .atZoneSameInstant(java.time.ZoneId.of(if (site == "lulu-qa") "Asia/Qatar" else "Asia/Dubai"))
        .format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", java.util.Locale.US))

    fun orderSummary(o: Order) = obj(
        "code" to o.code, "guid" to o.code, "status" to o.status, "statusDisplay" to statusDisplay(o), "placed" to o.created,
        "created" to o.created, "total" to money(o.totals.total), "totalPrice" to money(o.totals.total), "totalItems" to o.entries.size,
        "entries" to o.entries.mapIndexed { i, e -> entry(e, i, inCart = false) },
    )

    fun pagination(page: Int, size: Int, total: Int, sort: String? = null) = obj(
        "currentPage" to page, "pageSize" to size, "totalResults" to total,
        "totalPages" to if (size <= 0) 0 else (total + size - 1) / size, "sort" to sort,
    )

    fun area(a: Area) = obj("code" to a.code, "name" to a.name, "isocode" to a.code, "expressServiceable" to a.express,
        "posCode" to a.posCode, "posOndemandEnable" to a.express, "latitude" to a.lat.toString(), "longitude" to a.lon.toString())

    fun city(code: String) = st.cities.firstOrNull { it.s("code") == code }?.let {
        obj("code" to it.s("code"), "isocode" to it.s("code"), "isocodeShort" to it.s("code"), "name" to it.s("name"),
            "countryIso" to it.s("country"), "expressServiceable" to true)
    }
}
