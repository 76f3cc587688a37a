// Backend stand-in: the in-memory state (catalog from catalog.json, users, tokens, carts, orders) and its rules.
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class Product(
    val code: String, val ean: String, val name: String, val brand: String, val category: String,
    var price: Double, val wasPrice: Double?, var stock: Int, val express: Boolean, val description: String,
) {
    /** The marketplace shop that sells it; null for the store's own products. */
    var shop: String? = null
    /** The size chart image of a fashion product. */
    var sizeChart: String? = null
    /** The codes of the other packs it is sold in: the older app offers them, this one first, as its pack variants (none unless set). */
    var packs: List<String> = emptyList()
}

class Category(val code: String, val name: String, val parent: String?)

class Area(val code: String, val name: String, val city: String, val country: String, val lat: Double, val lon: Double,
           val express: Boolean, val posCode: String)

class Address(var id: String, var fields: JsonObject, var isDefault: Boolean)

/** A cart or order line; gift cards carry their own amount and delivery details. */
class Entry(val product: Product, var quantity: Int, val amount: Double? = null, val giftCard: JsonObject? = null) {
    val price get() = amount ?: product.price
}

class Slot(val dayName: String, val dayOfMonth: Int, val month: Int, val time: String, val deliveryMethod: String?) {
    fun same(o: Slot) = dayOfMonth == o.dayOfMonth && month == o.month && time == o.time
}

/** A saved card: its (masked) number, the id of its billing address, and its expiry. */
class SavedCard(val number: String, var addressId: String, val expiryMonth: String, val expiryYear: String)

class GiftCard(val cardNumber: String, val pin: String, val barCode: String, var balance: Double) {
    val transactions = ArrayList<Pair<String, Double>>()
}

class Cart(val code: String, val guid: String, var owner: String) {
    val entries = ArrayList<Entry>()
    val vouchers = ArrayList<String>()
    val giftCards = ArrayList<Pair<GiftCard, Double>>()
    /** Delivery instructions' flags (allowSubstitution, noPlasticBag, isPhysicalInvoiceRequired). */
    var instructions = JsonObject(emptyMap())
    /** The amount given to the store's charity with this order. */
    var donation = 0.0
    /** The loyalty points' money applied to pay this cart. */
    var pointsMoney = 0.0
    var deliveryAddress: Address? = null
    var deliveryNote: String? = null
    var slot: Slot? = null
    var areaCode: String? = null
    var deliveryMethod: String? = null
    var storeId: String? = null
    var cod = false
    var saved = false
    /** The card last sent for this cart's payment, which an order paid by card keeps. */
    var card: SavedCard? = null
    /** The first six digits of a card whose bank offer the cart took. */
    var binCode: String? = null
    /** Delivery methods as the apps name them: HOME_DELIVERY, EXPRESS_DELIVERY, CLICK_N_COLLECT. */
    val express get() = deliveryMethod == "EXPRESS_DELIVERY" || deliveryMethod == "EXPRESS"
    val collect get() = deliveryMethod == "CLICK_N_COLLECT" || deliveryMethod == "CNC"
    var name: String? = null
    var saveTime: String? = null
}

class Order(val code: String, val user: String, val created: String, val entries: List<Entry>, var totals: Totals,
            val address: Address?, val slot: Slot?, val paymentMode: String) {
    var status = "CREATED"
    val cancelled = HashMap<Int, Int>()
    val returned = HashMap<Int, Int>()
    var returnCode: String? = null
    var returnTime: Long? = null
    /** When the customer confirmed reception. */
    var deliveredAt: String? = null
    /** Whether the customer lets the store substitute a product it runs out of, and the substitutes answered by entry (accepted or not). */
    var allowSubstitution = true
    val substituteAnswers = HashMap<Int, Pair<Product, Boolean>>()
    var card: SavedCard? = null
}

class User(val uid: String, var password: String, var firstName: String, var lastName: String, var mobile: String) {
    val addresses = ArrayList<Address>()
    val wishlists = LinkedHashMap<String, MutableList<Pair<String, String>>>()
    val giftCards = ArrayList<GiftCard>()
    /** Saved cards by id; one may be the default. */
    val paymentProfiles = LinkedHashMap<String, SavedCard>()
    var defaultProfile: String? = null
    var gender: String? = null
    var dob: String? = null
    var optinEmail = false
    var optinSms = false
    var happiness = false
}

class Token(val access: String, val refresh: String, val uid: String, val expiresAt: Long)

class Totals(val subTotal: Double, val discount: Double, val delivery: Double, val codFee: Double, val giftCards: Double,
             val donation: Double = 0.0, val points: Double = 0.0) {
    val total get() = r2(subTotal - discount + delivery + codFee + donation)
    val paid get() = r2(giftCards + points)
    val toPay get() = r2(maxOf(0.0, total - paid))
}

/** All the server knows. Every method keeps the backend's rules; the routes only translate. */
class State(catalog: JsonObject) {
    val site = catalog.s("site") ?: "lulu-ae"
    val currency = catalog.o("currency")!!
    val iso = currency.s("isocode") ?: "AED"
    val countries = catalog.a("countries").toMutableList()
    val rules = catalog.o("rules")!!
    val vouchers = catalog.a("vouchers").associateBy { it.s("code")!! }
    val slotRules = catalog.o("slots")!!
    val pages = catalog.a("pages")
    val giftCardProducts = catalog.o("giftCardProducts") ?: JsonObject(emptyMap())
    val cancelReasons = catalog.a("cancelReasons")
    val returnReasons = catalog.a("returnReasons")
    val stores = catalog.a("stores")
    val categories = LinkedHashMap<String, Category>()
    val products = LinkedHashMap<String, Product>()
    val areas = LinkedHashMap<String, Area>()
    val cities = catalog.a("cities")
    val users = LinkedHashMap<String, User>()
    val tokens = HashMap<String, Token>()
    val carts = LinkedHashMap<String, Cart>()
    val orders = LinkedHashMap<String, Order>()
    val giftCards = LinkedHashMap<String, GiftCard>()
    val inAppMessages = catalog.a("inAppMessages")
    /** In-app message reports received, as "CDID/commId/event"; analytics interactions and contacts received. */
    val acks = HashSet<String>()
    val interactions = ArrayList<JsonObject>()
    /** The last OTP sent to each mobile number. */
    val otps = HashMap<String, String>()
    /** Marketplace shops, the questions of a seller rating, and the ratings given, by consignment code. */
    val shops = catalog.a("shops").associateBy { it.s("id")!! }
    val sellerAssessments = catalog.a("sellerAssessments")
    val evaluations = HashMap<String, JsonObject>()
    /** Product reviews by product code. */
    val reviews = HashMap<String, MutableList<JsonObject>>()
    val loyalty = catalog.o("loyalty") ?: JsonObject(emptyMap())
    val cakeOptions = catalog.o("cakeOptions") ?: JsonObject(emptyMap())
    val consentTemplates = catalog.a("consentTemplates")
    val donation = catalog.o("donation")
    /** Stream24 rich content (minisites) that brands hold for their products: brand, productId, type, html. */
    val stream24 = catalog.a("stream24")
    private val seq = AtomicInteger(1000)
    private val random = java.security.SecureRandom()
    var clock: () -> Long = System::currentTimeMillis
    /** Payment gateways decline every payment; only tests may set this to take card payments as paid. */
    var approvePayments = false
    /** Whether the country asks to verify an address's phone number by OTP (a country setting; off unless a test turns it on). */
    var addressVerification = false
    /** Payment methods offered beyond the catalog's (a country setting; tests may add some). */
    val moreProviders = ArrayList<String>()

    init {
        fun addCat(c: JsonObject, parent: String?) {
            categories[c.s("code")!!] = Category(c.s("code")!!, c.s("name")!!, parent)
            c.a("children").forEach { addCat(it, c.s("code")) }
        }
        catalog.a("categories").forEach { addCat(it, null) }
        catalog.a("products").forEach {
            products[it.s("code")!!] = Product(it.s("code")!!, it.s("ean")!!, it.s("name")!!, it.s("brand")!!,
                it.s("category")!!, it.d("price")!!, it.d("wasPrice"), it.i("stock")!!, it.b("express") ?: false,
                it.s("description") ?: "").also { p -> p.shop = it.s("shop"); p.sizeChart = it.s("sizeChart") }
        }
        cities.forEach { c ->
            c.a("areas").forEach {
                areas[it.s("code")!!] = Area(it.s("code")!!, it.s("name")!!, c.s("code")!!, c.s("country")!!,
                    it.d("lat")!!, it.d("lon")!!, it.b("express") ?: false, it.s("posCode") ?: "")
            }
        }
        catalog.a("users").forEach {
            users[it.s("uid")!!] = User(it.s("uid")!!, it.s("password")!!, it.s("firstName")!!, it.s("lastName")!!, it.s("mobile")!!)
        }
        catalog.a("giftCards").forEach {
            giftCards[it.s("cardNumber")!!] = GiftCard(it.s("cardNumber")!!, it.s("pin")!!, it.s("barCode")!!, it.d("balance")!!)
        }
    }

    fun next() = seq.incrementAndGet().toString()
    fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date(clock()))

    // ---- tokens and users

    fun issueToken(uid: String, refresh: String = UUID.randomUUID().toString()): Token {
        val t = Token(UUID.randomUUID().toString(), refresh, uid, clock() + (rules.i("tokenSeconds") ?: 3600) * 1000L)
        tokens[t.access] = t
        return t
    }

    /** A new access token for a refresh token; the refresh token itself stays valid, and the old access token ends. */
    fun refresh(refreshToken: String, uid: String?): Token? {
        val old = tokens.values.firstOrNull { it.refresh == refreshToken && (uid == null || it.uid.equals(uid, ignoreCase = true)) } ?: return null
        tokens.remove(old.access)
        return issueToken(old.uid, old.refresh)
    }

    /** The token's user: "anonymous" for a guest token; null when the token is unknown or expired. */
    fun session(access: String?): String? = tokens[access]?.takeIf { it.expiresAt > clock() }?.uid

    fun login(uid: String, password: String): Token? =
        users[uid.lowercase()]?.takeIf { it.password == password }?.let { issueToken(it.uid) }

    fun userByMobile(mobile: String): User? = users.values.firstOrNull { norm(it.mobile) == norm(mobile) }

    fun norm(mobile: String) = mobile.filter { it.isDigit() }.takeLast(9)

    fun sendOtp(mobile: String): String {
        val code = (1000 + random.nextInt(9000)).toString()
        otps[norm(mobile)] = code
        return code
    }

    /** True when the code is the one last sent to this number; a used code is spent. */
    fun checkOtp(mobile: String, code: String): Boolean =
        (otps[norm(mobile)] == code).also { if (it) otps.remove(norm(mobile)) }

    fun user(uid: String): User = users[uid.lowercase()] ?: fail(400, "UnknownIdentifierError", "Cannot find user with uid '$uid'")

    /** The country a site serves ("lulu-qa" is Qatar's); an unknown site is the default site's. */
    fun country(site: String): String = (countries.firstOrNull { it.s("site") == site } ?: countries.first { it.s("site") == this.site }).s("isocode")!!

    /** The country of a store: its area's, or the one its site serves. */
    fun storeCountry(store: JsonObject): String? = areas[store.s("area") ?: ""]?.country ?: store.s("site")?.let { country(it) }

    // ---- catalog

    fun product(code: String): Product =
        products[code.substringBefore("@")]
            // a gift card's amount variant ("GC001_100") is its card
            ?: products[code.substringBeforeLast("_")]?.takeIf { giftCardProducts.o(it.code) != null }
            ?: fail(400, "UnknownIdentifierError", "Product with code '$code' not found!")

    fun inCategory(p: Product, code: String): Boolean {
        var c: String? = p.category
        while (c != null) {
            if (c == code) return true
            c = categories[c]?.parent
        }
        return false
    }

    fun stockStatus(p: Product) = when {
        p.stock <= 0 -> "outOfStock"
        p.stock < 5 -> "lowStock"
        else -> "inStock"
    }

    // ---- carts

    fun newCart(owner: String): Cart {
        val c = Cart(next(), UUID.randomUUID().toString(), owner)
        carts[c.code] = c
        return c
    }

    /** A cart by code (users) or guid (guests), checked against its owner. "current" is the user's open cart. */
    fun cart(userId: String, cartId: String): Cart {
        val c = if (cartId == "current") carts.values.lastOrNull { it.owner == userId && !it.saved }
        else carts[cartId] ?: carts.values.firstOrNull { it.guid == cartId }
        if (c == null || (c.owner != userId && userId != "current"))
            fail(400, "CartError", "Cart not found.")
        return c
    }

    fun cartByCode(cartId: String): Cart =
        carts[cartId] ?: carts.values.firstOrNull { it.guid == cartId } ?: fail(400, "CartError", "Cart not found.")

    /** Adds to an entry, capped by stock and the per-line maximum; answers (status, added). */
    fun addToCart(cart: Cart, code: String, qty: Int): Pair<String, Int> {
        val p = product(code)
        if (qty <= 0) fail(400, "ValidationError", "Quantity must be positive")
        if (giftCardProducts.containsKey(p.code)) fail(400, "CartEntryError", "Gift cards are added with their amount and recipient")
        val e = cart.entries.firstOrNull { it.product === p && it.giftCard == null }
        val have = e?.quantity ?: 0
        return setQuantity(cart, p, have + qty).let { (status, q) -> status to (q - have) }
    }

    /** Sets an entry's quantity (0 removes it), capped like addToCart; answers (status, new quantity). */
    fun setQuantity(cart: Cart, p: Product, wanted: Int): Pair<String, Int> {
        val max = rules.i("maxOrderQuantity") ?: 10
        val e = cart.entries.firstOrNull { it.product === p && it.giftCard == null }
        if (wanted <= 0) {
            cart.entries.removeAll { it.product === p }
            return "success" to 0
        }
        if (giftCardProducts.containsKey(p.code)) {
            // a gift card's line keeps its amount and recipient; only its count changes
            val card = cart.entries.firstOrNull { it.product === p } ?: fail(400, "CartEntryError", "Gift cards are added with their amount and recipient")
            card.quantity = minOf(wanted, max)
            return (if (card.quantity == wanted) "success" else "maxOrderQuantityExceeded") to card.quantity
        }
        if (p.stock <= 0) return "noStock" to (e?.quantity ?: 0)
        val q = minOf(wanted, max, p.stock)
        val status = when {
            q == wanted -> "success"
            q == p.stock && p.stock < max -> "lowStock"
            else -> "maxOrderQuantityExceeded"
        }
        if (e == null) cart.entries += Entry(p, q) else e.quantity = q
        return status to q
    }

    /** Adds a gift card line of the given amount (within the card's range) for one recipient or none; replace drops earlier ones,
     *  and without it a cart that holds a gift card already takes none (answers false). */
    fun addGiftCard(cart: Cart, body: JsonObject, replace: Boolean): Boolean {
        val p = product(body.s("productCode") ?: "")
        val rule = giftCardProducts.o(p.code) ?: fail(400, "CartEntryError", "${p.code} is not a gift card")
        val amount = body.s("amount")?.toDoubleOrNull() ?: fail(400, "ValidationError", "amount is required")
        if (amount < rule.d("minAmount")!! || amount > rule.d("maxAmount")!!)
            fail(400, "ValidationError", "Amount must be between ${fmt(iso, rule.d("minAmount")!!)} and ${fmt(iso, rule.d("maxAmount")!!)}")
        if (body.s("recipientEmail").orEmpty().let { it.isNotBlank() && '@' !in it }) fail(400, "ValidationError", "recipientEmail is not an e-mail address")
        val qty = body.i("quantity") ?: 1
        if (qty !in 1..(rules.i("maxOrderQuantity") ?: 10)) fail(400, "ValidationError", "Quantity must be 1 to ${rules.i("maxOrderQuantity")}")
        if (replace) cart.entries.removeAll { it.giftCard != null }
        else if (cart.entries.any { it.giftCard != null }) return false
        cart.entries += Entry(p, qty, r2(amount), body)
        return true
    }

    fun voucherDiscount(cart: Cart, subTotal: Double): Double = cart.vouchers.sumOf { code ->
        val v = vouchers[code] ?: return@sumOf 0.0
        if (subTotal < (v.d("minTotal") ?: 0.0)) 0.0
        else v.d("percent")?.let { subTotal * it / 100 } ?: (v.d("amount") ?: 0.0)
    }.let { r2(minOf(it, subTotal)) }

    fun totals(cart: Cart): Totals {
        val sub = r2(cart.entries.sumOf { it.price * it.quantity })
        val disc = voucherDiscount(cart, sub)
        val delivery = if (cart.entries.isEmpty() || cart.collect ||
            sub - disc >= (rules.d("freeDeliveryFrom") ?: 0.0)) 0.0 else rules.d("deliveryFee") ?: 0.0
        val cod = if (cart.cod) rules.d("codFee") ?: 0.0 else 0.0
        return Totals(sub, disc, delivery, cod, r2(cart.giftCards.sumOf { it.second }), cart.donation, cart.pointsMoney)
    }

    fun applyVoucher(cart: Cart, code: String) {
        val v = vouchers[code.uppercase()] ?: fail(400, "VoucherOperationError", "Voucher not found: $code")
        if (cart.vouchers.contains(v.s("code"))) fail(400, "VoucherOperationError", "Voucher already applied: $code")
        val sub = totals(cart).subTotal
        if (sub < (v.d("minTotal") ?: 0.0))
            fail(400, "VoucherOperationError", "Voucher $code needs an order of ${fmt(iso, v.d("minTotal")!!)}")
        cart.vouchers += v.s("code")!!
    }

    /** Merges a guest cart's entries into the user's cart and drops the guest cart. */
    fun merge(from: Cart, into: Cart) {
        from.entries.forEach { e ->
            val have = into.entries.firstOrNull { it.product === e.product }?.quantity ?: 0
            setQuantity(into, e.product, have + e.quantity)
        }
        carts.remove(from.code)
    }

    // ---- delivery slots

    fun slotDays(): List<Calendar> = (0 until (slotRules.i("days") ?: 3)).map { d ->
        Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US).apply { timeInMillis = clock(); add(Calendar.DAY_OF_MONTH, d + 1) }
    }

    fun slotTimes(): List<String> = (slotRules["times"] as JsonArray).map { it.str()!! }

    fun slotTaken(s: Slot, except: Cart?): Int = carts.values.count { it !== except && it.slot?.same(s) == true } +
        orders.values.count { it.status != "CANCELLED" && it.slot?.same(s) == true }

    fun reserve(cart: Cart, s: Slot): Boolean {
        val valid = slotDays().any { it.get(Calendar.DAY_OF_MONTH) == s.dayOfMonth && it.get(Calendar.MONTH) + 1 == s.month } &&
            s.time in slotTimes()
        if (!valid || slotTaken(s, cart) >= (slotRules.i("capacity") ?: 1)) return false
        cart.slot = s
        return true
    }

    // ---- orders

    /** Turns the cart into an order: checks address, minimum and stock, then takes the stock and closes the cart. */
    fun placeOrder(cart: Cart, paymentMode: String): Order {
        if (cart.owner == "anonymous") fail(400, "ValidationError", "Sign in to place an order")
        if (cart.entries.isEmpty()) fail(400, "CartError", "Cart is empty")
        if (cart.deliveryAddress == null && !cart.collect)
            fail(400, "ValidationError", "Delivery address is not set")
        val t = totals(cart)
        if (t.subTotal < (rules.d("minimumOrder") ?: 0.0))
            fail(400, "ValidationError", "Minimum order value is ${fmt(iso, rules.d("minimumOrder")!!)}")
        cart.entries.firstOrNull { it.quantity > it.product.stock }?.let {
            fail(400, "InsufficientStockError", "Only ${it.product.stock} of ${it.product.name} left")
        }
        cart.entries.forEach { it.product.stock -= it.quantity }
        cart.giftCards.forEach { (g, amount) -> g.balance = r2(g.balance - amount); g.transactions += "REDEEM" to amount }
        // The order keeps its cart's code, which the apps read the placed order by.
        val o = Order(cart.code, cart.owner, now(), cart.entries.map { Entry(it.product, it.quantity, it.amount, it.giftCard) }, t,
            cart.deliveryAddress, cart.slot, paymentMode)
        o.allowSubstitution = cart.instructions.b("allowSubstitution") ?: true
        if (paymentMode == "CARD") o.card = cart.card
        orders[o.code] = o
        carts.remove(cart.code)
        return o
    }

    fun order(user: String, code: String): Order =
        orders[code]?.takeIf { it.user == user } ?: fail(400, "UnknownIdentifierError", "Order with code '$code' not found")

    /** Cancels entries (all when none given); stock goes back and the total drops by their value; a fully cancelled order becomes CANCELLED. */
    fun cancel(o: Order, lines: Map<Int, Int>) {
        if (o.status !in setOf("CREATED", "PROCESSING")) fail(400, "CancellationError", "Order ${o.code} can no longer be cancelled")
        val want = lines.ifEmpty { o.entries.indices.associateWith { o.entries[it].quantity } }
        want.forEach { (i, q) ->
            val e = o.entries.getOrNull(i) ?: fail(400, "CancellationError", "No entry $i")
            val left = e.quantity - (o.cancelled[i] ?: 0)
            if (q <= 0 || q > left) fail(400, "CancellationError", "Cannot cancel $q of entry $i")
        }
        want.forEach { (i, q) -> o.cancelled[i] = (o.cancelled[i] ?: 0) + q; o.entries[i].product.stock += q }
        if (o.entries.indices.all { (o.cancelled[it] ?: 0) == o.entries[it].quantity }) o.status = "CANCELLED"
        val t = o.totals
        val sub = r2(t.subTotal - want.entries.sumOf { (i, q) -> o.entries[i].price * q })
        o.totals = if (o.status == "CANCELLED") Totals(0.0, 0.0, 0.0, 0.0, t.giftCards, 0.0, t.points)
            else Totals(sub, minOf(t.discount, sub), t.delivery, t.codFee, t.giftCards, t.donation, t.points)
    }

    /**
     * Substitutes of an open order: a line whose product ran out before it was picked (none left in stock) gets the
     * product of its category in stock nearest in price, unless the customer refused substitution. An answered
     * substitute stays the one answered.
     */
    fun substitutes(o: Order): Map<Int, Product> = if (o.status !in setOf("CREATED", "PROCESSING") || !o.allowSubstitution) emptyMap()
        else o.entries.indices.filter { o.entries[it].product.stock <= 0 && o.entries[it].giftCard == null && (o.cancelled[it] ?: 0) < o.entries[it].quantity }
            .mapNotNull { i -> val p = o.entries[i].product
                (o.substituteAnswers[i]?.first ?: products.values.filter { it !== p && it.category == p.category && it.stock > 0 }
                    .minByOrNull { Math.abs(it.price - p.price) })?.let { i to it } }
            .toMap()

    fun answerSubstitute(o: Order, entry: Int, accepted: Boolean) {
        val sub = substitutes(o)[entry] ?: fail(400, "UnknownIdentifierError", "No substitute for entry $entry of order ${o.code}")
        if (entry in o.substituteAnswers) fail(400, "SubstituteError", "The substitute of entry $entry is already answered")
        o.substituteAnswers[entry] = sub to accepted
    }

    /** Return requests are taken for delivered or open orders, up to the quantity not yet returned or cancelled. */
    fun requestReturn(o: Order, lines: Map<Int, Int>): String {
        if (o.status == "CANCELLED") fail(400, "ReturnError", "Order ${o.code} was cancelled")
        if (lines.isEmpty()) fail(400, "ReturnError", "Nothing to return")
        lines.forEach { (i, q) ->
            val e = o.entries.getOrNull(i) ?: fail(400, "ReturnError", "No entry $i")
            if (q <= 0 || q > e.quantity - (o.cancelled[i] ?: 0) - (o.returned[i] ?: 0)) fail(400, "ReturnError", "Cannot return $q of entry $i")
        }
        lines.forEach { (i, q) -> o.returned[i] = (o.returned[i] ?: 0) + q }
        o.returnCode = "R" + o.code
        o.returnTime = clock()
        return o.returnCode!!
    }

    companion object {
        fun load(): State {
            val text = State::class.java.getResourceAsStream("/backend/catalog.json")!!.bufferedReader().readText()
            return State(Json.parseToJsonElement(text) as JsonObject)
        }
    }
}
