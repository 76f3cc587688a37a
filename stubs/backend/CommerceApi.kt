// Backend stand-in: the current app's endpoints (AccountApis, CartApis, MainApis, OrdersApis, GiftCardApis, CategoriesApis).
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import java.util.Calendar
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sqrt

class CommerceApi(private val st: State, private val sh: Shapes) {
    /** Return reasons given per order line ("order/entry"), e-bill link tokens (token to user), loyalty enrolment dates. */
    private val returnReasons = HashMap<String, String>()
    private val ebillTokens = HashMap<String, String>()
    private val enrolledOn = HashMap<String, String>()
    /** Each customer's marketing consents by template id. */
    private val consents = HashMap<String, HashMap<String, JsonObject>>()

    /** The e-mail and SMS consents are the profile's opt-ins too. */
    private fun optIn(user: User, template: String, on: Boolean) = when (template) {
        "SAPYMKT_EMAIL" -> user.optinEmail = on
        "LULU_SMS" -> user.optinSms = on
        else -> {}
    }

    // ---- who is asking

    fun session(r: Req): String = st.session(r.bearer) ?: fail(401, "InvalidTokenError", "Invalid access token")

    /** The owner a path's user id stands for, checked against the token. */
    fun owner(r: Req, userId: String): String {
        val s = session(r)
        return when {
            userId == "anonymous" -> "anonymous"
            userId == "current" || s.equals(userId, ignoreCase = true) -> s
            // as the OAuth server answers: a guest (client token) is refused as unauthenticated, a user as forbidden
            else -> fail(if (s == "anonymous") 401 else 403, "AccessDeniedError", "Access is denied")
        }
    }

    fun user(r: Req, userId: String = r.p("u")): User = owner(r, userId).let {
        if (it != "anonymous") st.user(it)
        // A guest reading its own data (the current app asks for it on every screen) has none; the
        // current app's guest is otherwise refused as unauthenticated (see owner), the older app's as forbidden.
        else if (r.method == "GET" && !sh.legacy) User(it, "", "", "", "")
        else fail(if (sh.legacy) 403 else 401, "AccessDeniedError", "Sign in first")
    }

    fun cart(r: Req): Cart = st.cart(owner(r, r.p("u")), r.p("c"))

    fun cartModification(c: Cart, code: String, status: String, added: Int) = obj(
        "statusCode" to status, "quantityAdded" to added,
        "quantity" to (c.entries.firstOrNull { it.product.code == code }?.quantity ?: 0),
        "entry" to c.entries.indexOfFirst { it.product.code == code }.let { i ->
            if (i >= 0) sh.entry(c.entries[i], i) else sh.entry(Entry(st.product(code), 0), -1)
        },
    )

    /**
     * Adds many entries, or with [set] sets their quantities (0 removes); each line answers its own status, as the bulk endpoints do:
     * a line the cart can't take (a gift card, which needs its amount and recipient) adds none, answered "noStock" with its reason.
     */
    fun bulkAdd(c: Cart, lines: List<JsonObject>, set: Boolean = false): JsonObject {
        val mods = lines.mapNotNull { l ->
            val code = l.s("productCode") ?: l.o("product")?.s("code") ?: return@mapNotNull null
            if (st.products[code.substringBefore("@")] == null) return@mapNotNull null
            val have = c.entries.firstOrNull { it.product.code == code.substringBefore("@") && it.giftCard == null }?.quantity ?: 0
            val (status, added) = try {
                if (!set) st.addToCart(c, code, l.i("quantity") ?: 1)
                else st.setQuantity(c, st.product(code), l.i("quantity") ?: 0).let { (s, q) -> s to q - have }
            } catch (e: ApiError) {
                return@mapNotNull JsonObject(cartModification(c, code.substringBefore("@"), "noStock", 0) + obj("statusMessage" to e.message))
            }
            cartModification(c, code.substringBefore("@"), status, added)
        }
        val unknown = lines.mapNotNull { it.s("productCode") }.filter { st.products[it.substringBefore("@")] == null }
        val notAdded = mods.count { it.s("statusCode") != "success" } + unknown.size
        return obj("cartId" to c.code, "cartModification" to mods, "cartModefication" to mods,
            "itemAddedState" to when (notAdded) { 0 -> "FULLY_ADDED"; lines.size -> "NO_ITEMS_ADDED"; else -> "PARTIALLY_ADDED" },
            "itemsNotAdded" to notAdded, "nonServiceableProducts" to emptyList<Any>(),
            "errors" to unknown.map { obj("type" to "UnknownIdentifierError", "message" to "Product $it not found") })
    }

    /** Keeps the card sent for the cart's payment (masked to its first six and last four digits), which an order paid by card keeps. */
    fun card(c: Cart, r: Req) {
        val number = r.str(r.json, "cardNumber")?.filter { it.isDigit() }?.takeIf { it.length >= 12 } ?: return
        c.card = SavedCard(number.take(6) + "*".repeat(number.length - 10) + number.takeLast(4), c.deliveryAddress?.id ?: "",
            r.str(r.json, "expiryMonth") ?: "", r.str(r.json, "expiryYear") ?: "")
    }

    fun slot(r: Req) = Slot(r.q("dayName") ?: "", r.q("dayOfMonth")?.toIntOrNull() ?: 0,
        r.q("month")?.toIntOrNull() ?: 0, r.q("slot") ?: "", r.q("deliveryType"))

    fun slots(c: Cart, deliveryType: String?) = obj("deliverySlots" to st.slotDays().map { day ->
        val name = day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US)
        obj("dayName" to name, "availableSlots" to st.slotTimes().map { time ->
            val s = Slot(name, day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1, time, deliveryType)
            val free = (st.slotRules.i("capacity") ?: 1) - st.slotTaken(s, c)
            obj("dayName" to name, "dayOfMonth" to s.dayOfMonth, "month" to s.month, "slot" to time,
                "available" to (free > 0), "slotCapacity" to maxOf(free, 0), "slotSelected" to (c.slot?.same(s) == true),
                "slotType" to (deliveryType ?: "HOME_DELIVERY"))
        })
    })

    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val x = (lon2 - lon1) * cos(Math.toRadians((lat1 + lat2) / 2)) * 111.32
        val y = (lat2 - lat1) * 110.57
        return sqrt(x * x + y * y)
    }

    /** The area of the site's country nearest to the point (any area where the country has none). */
    fun nearestArea(site: String, lat: Double, lon: Double) = st.areas.values.filter { it.country == st.country(site) }.ifEmpty { st.areas.values }
        .minByOrNull { distanceKm(lat, lon, it.lat, it.lon) }!!

    fun stores(r: Req): JsonObject {
        val lat = r.q("latitude")?.toDoubleOrNull()
        val lon = r.q("longitude")?.toDoubleOrNull()
        // each site lists the stores of its own country
        val all = st.stores.filter { st.storeCountry(it) == st.country(r.site) }.map { s -> s to (if (lat != null && lon != null) distanceKm(lat, lon, s.d("lat")!!, s.d("lon")!!) else null) }
            .sortedBy { it.second ?: 0.0 }
        val page = r.q("currentPage")?.toIntOrNull() ?: 0
        val size = r.q("pageSize")?.toIntOrNull() ?: 20
        return obj("pagination" to sh.pagination(page, size, all.size), "sourceLatitude" to lat, "sourceLongitude" to lon,
            "stores" to all.drop(page * size).take(size).map { (s, km) ->
                val area = st.areas[s.s("area")]
                obj("name" to s.s("name"), "displayName" to s.s("displayName"), "storeCode" to s.s("name"), "storeId" to s.s("name"),
                    "storeName" to s.s("displayName"), "areaName" to area?.name, "countryIsoCode" to area?.country, "currencyIso" to st.iso,
                    "features" to obj("entry" to listOf(obj("key" to "buyOnlinePickupInStore", "value" to "Buy Online Pick Up In Store"))),
                    "formattedDistance" to km?.let { String.format(Locale.US, "%.1f km", it) }, "distanceKm" to km?.let { String.format(Locale.US, "%.1f", it) },
                    "geoPoint" to obj("latitude" to s.d("lat"), "longitude" to s.d("lon")),
                    "maxCNCLineItem" to 30, "maxExpressLineItem" to 20, "isTaxiPickUpAvailable" to false,
                    "address" to obj("id" to s.s("name"), "line1" to s.s("line1"), "town" to s.s("town"), "country" to obj("isocode" to area?.country),
                        "firstName" to s.s("displayName"), "lastName" to "", "latitude" to s.d("lat").toString(), "longitude" to s.d("lon").toString(),
                        "luluArea" to area?.let { sh.area(it) }, "luluCity" to area?.let { sh.city(it.city) },
                        "formattedAddress" to "${s.s("line1")}, ${s.s("town")}"))
            })
    }

    /** A saved card as both apps read it: its address as billing and shipping address, its number and expiry as payment data. */
    fun paymentProfile(user: User, id: String): JsonObject {
        val card = user.paymentProfiles[id] ?: fail(400, "UnknownIdentifierError", "Payment profile not found")
        val a = sh.address(user.addresses.firstOrNull { it.id == card.addressId })
        // The current app's model requires these fields, which the backend sends as null.
        return JsonObject(listOf("accountHolderName", "accountNumber", "active", "bin", "cardBrand", "cardToken", "defaultPayment", "expiryDate",
            "issuingBank", "saved", "subscriptionId").associateWith { JsonNull } + obj("id" to id, "name" to id, "defaultValue" to (id == user.defaultProfile),
            "billingAddress" to a, "shippingAddress" to a, "paymentData" to obj("id" to id, "cardNumber" to card.number,
                "expiryMonth" to card.expiryMonth, "expiryYear" to card.expiryYear)))
    }

    fun userDetails(u: User) = obj(
        "uid" to u.uid, "displayUid" to u.uid, "customerId" to u.uid, "name" to "${u.firstName} ${u.lastName}",
        "firstName" to u.firstName, "lastName" to u.lastName, "mobilePhone" to u.mobile, "gender" to u.gender, "dob" to u.dob,
        "birthDate" to u.dob, "optinEmail" to u.optinEmail, "optinSms" to u.optinSms, "phoneVerified" to true, "emailVerified" to true,
        // loyaltyEnable: the store's programme (its rules in the catalog) is offered to the customer, enrolled or not
        "hybrisCustomer" to true, "loyaltyEnable" to st.loyalty.isNotEmpty(), "happinessPrgmEnrolled" to u.happiness, "type" to "customerWsDTO",
        "currency" to obj("isocode" to st.iso, "name" to st.currency.s("name"), "symbol" to st.currency.s("symbol"), "active" to true, "digits" to 2),
        "language" to obj("isocode" to "en", "name" to "English", "nativeName" to "English", "active" to true),
        "defaultAddress" to sh.address(u.addresses.firstOrNull { it.isDefault }),
        "maxxingCardId" to if (u.happiness) loyaltyCard(u) else null, "maxxingCustomerId" to if (u.happiness) "M" + loyaltyCard(u) else null,
        "memberSince" to enrolledOn[u.uid],
        "profileCompletionPercentage" to listOf(u.firstName, u.lastName, u.mobile, u.gender, u.dob).count { !it.isNullOrEmpty() } * 20.0,
    )

    fun wishlists(u: User) = obj("wishlists" to u.wishlists.map { (name, items) ->
        obj("name" to name, "description" to name, "isDefault" to (name == u.wishlists.keys.first()),
            "entries" to items.mapNotNull { (code, date) -> st.products[code]?.let { obj("product" to sh.product(it), "addedDate" to date) } })
    })

    private fun tokensFor(uid: String) = st.issueToken(uid).let {
        obj("accessToken" to it.access, "refreshToken" to it.refresh, "uid" to uid)
    }

    /** Parses the Hybris-style query "text:sort:facet:value:facet:value". */
    fun search(r: Req): JsonObject {
        val raw = r.q("query") ?: r.q("term") ?: ""
        val parts = raw.split(':')
        val text = parts[0].trim()
        val sort = parts.getOrNull(1)?.ifEmpty { null } ?: r.q("sort") ?: "relevance"
        val filters = parts.drop(2).chunked(2).filter { it.size == 2 }.map { it[0] to it[1] }
        val words = text.lowercase().split(' ').filter { it.isNotEmpty() }
        var hits = st.products.values.filter { p ->
            val hay = "${p.name} ${p.brand} ${p.description} ${st.categories[p.category]?.name}".lowercase()
            words.all { hay.contains(it) }
        }
        val textHits = hits
        // a facet's values are alternatives; the facets all apply
        filters.groupBy({ it.first }, { it.second }).forEach { (k, values) ->
            hits = hits.filter { p ->
                values.any { v ->
                    when (k) {
                        "category", "allCategories" -> st.inCategory(p, v)
                        "brand" -> p.brand.equals(v, ignoreCase = true)
                        "shopId" -> p.shop == v
                        "express", "isExpressDelivery" -> p.express == v.toBoolean()
                        "inStockFlag" -> (p.stock > 0) == v.toBoolean()
                        else -> true
                    }
                }
            }
        }
        hits = when (sort) {
            "name-asc" -> hits.sortedBy { it.name }
            "name-desc" -> hits.sortedByDescending { it.name }
            "price-asc" -> hits.sortedBy { it.price }
            "price-desc" -> hits.sortedByDescending { it.price }
            else -> hits
        }
        val page = r.q("currentPage")?.toIntOrNull() ?: 0
        val size = r.q("pageSize")?.toIntOrNull() ?: 20
        fun q(extra: List<Pair<String, String>>) = (listOf(text, sort) + extra.flatMap { listOf(it.first, it.second) }).joinToString(":")
        fun facet(name: String, key: String, of: (Product) -> String, label: (String) -> String) = obj(
            "name" to name, "code" to key, "category" to (key == "category"), "multiSelect" to (key == "brand"), "visible" to true, "priority" to 1,
            "values" to textHits.filter { p -> filters.filter { it.first != key }.all { (k, v) -> k != "category" || st.inCategory(p, v) } }
                .groupingBy(of).eachCount().map { (value, n) ->
                    val selected = (key to value) in filters
                    val next = if (selected) filters - (key to value) else filters + (key to value)
                    obj("code" to value, "name" to label(value), "count" to n, "selected" to selected,
                        "query" to obj("query" to obj("value" to q(next)), "url" to "/search?q=" + q(next)))
                })
        return obj(
            "type" to "productCategorySearchPageWsDTO", "freeTextSearch" to text,
            "currentQuery" to obj("query" to obj("value" to q(filters)), "url" to "/search?q=" + q(filters)),
            "products" to hits.drop(page * size).take(size).map { sh.product(it) },
            "pagination" to sh.pagination(page, size, hits.size, sort),
            "sorts" to listOf("relevance", "name-asc", "name-desc", "price-asc", "price-desc").map {
                obj("code" to it, "name" to it, "selected" to (it == sort))
            },
            "facets" to listOf(
                facet("Category", "category", { it.category }, { st.categories[it]?.name ?: it }),
                facet("Brand", "brand", { it.brand }, { it })),
            "breadcrumbs" to filters.map { (k, v) ->
                obj("facetCode" to k, "facetName" to k, "facetValueCode" to v, "facetValueName" to (st.categories[v]?.name ?: v),
                    "removeQuery" to obj("query" to obj("value" to q(filters - (k to v))), "url" to "/search?q=" + q(filters - (k to v))))
            },
            "categoryName" to filters.firstOrNull { it.first == "category" }?.let { st.categories[it.second]?.name },
            "totalSize" to hits.size, "query" to raw,
        ).let { JsonObject(listOf("ampTemplate", "banners", "bases", "keywords", "layout", "pico", "seeMore", "seoCanonical", "seo", "viewType")
            .associateWith { JsonNull } + it) }
    }

    fun navNode(c: Category): JsonObject = obj(
        "uid" to "nav_" + c.code, "name" to c.name, "title" to c.name, "itemtype" to "LuluNavigationNode",
        "imageUrl" to "/medias/cat-${c.code}.png",
        "entries" to listOf(obj("uid" to "entry_" + c.code, "name" to c.name, "itemtype" to "CMSNavigationEntry",
            "item" to obj("uid" to c.code, "categoryCode" to c.code, "linkName" to c.name, "url" to "/c/${c.code}",
                "categoryPath" to generateSequence(c) { st.categories[it.parent ?: ""] }.toList().reversed().joinToString("/") { it.code }))),
        "children" to st.categories.values.filter { it.parent == c.code }.map { navNode(it) },
    )

    private fun banner(b: JsonObject) = obj("uid" to b.s("uid"), "name" to b.s("name"), "urlLink" to b.s("urlLink"),
        "media" to obj("code" to b.s("uid"), "altText" to b.s("name"), "URL" to b.s("media"), "url" to b.s("media"), "downloadURL" to b.s("media")))

    /** A CMS page: its components, product carousels filled from the catalog as it stands now. */
    fun page(uid: String, site: String? = null): List<JsonObject> {
        // a page named for a site (Egypt's landing) is that site's own; the others serve every site
        val pages = st.pages.filter { p -> p["uids"].toString().contains("\"$uid\"") }
        val page = (pages.firstOrNull { it.s("site") == site } ?: pages.firstOrNull { it.s("site") == null })
            ?: fail(400, "CMSItemNotFoundError", "Page $uid not found")
        return page.a("components").map { c ->
            val products = c.s("category")?.let { cat -> st.products.values.filter { st.inCategory(it, cat) && it.stock > 0 } }
            val comp = obj(
                "uid" to c.s("uid"), "typeCode" to c.s("typeCode"), "itemtype" to c.s("typeCode"), "name" to c.s("name"),
                "visible" to true, "title" to if (sh.legacy) j(c.s("name")) else obj("en" to c.s("name"), "ar" to c.s("name")),
                "banners" to c.a("banners").map { b -> banner(b) }.ifEmpty { null },
                "bannerComponentList" to c.a("bannerComponentList").map { b -> banner(b) }.ifEmpty { null },
                "products" to products?.map { sh.product(it) }, "productCodes" to products?.map { it.code },
                "categoryCodes" to c.s("category")?.let { listOf(it) }, "showviewAllURL" to (products != null),
                "content" to c.s("content")?.let { obj("en" to it, "ar" to it) },
                // a banner component of its own (partner offers): its image, link and headline per language
                "media" to c.s("media")?.let { obj("en" to obj("URL" to it), "ar" to obj("URL" to it)) },
                "linkToggle" to c.s("urlLink")?.let { obj("urlLink" to it) }, "headline" to c.s("headline")?.let { obj("en" to it, "ar" to it) },
            )
            // the older version's category page: a section's first three banners, each as a medium or small banner
            val sections = if (!sh.legacy) emptyList() else listOf("mediumBanner1", "smallBanner1", "smallBanner2").zip(c.a("banners")).flatMap { (k, b) ->
                val media = obj("URL" to b.s("media")); listOf(k to obj("en" to media, "ar" to media), "${k}Url" to b.s("urlLink")) }
            val legacyComp = JsonObject(comp + obj(*sections.toTypedArray()))
            obj("uid" to (c.s("slot") ?: ("slot_" + c.s("uid"))), "components" to listOf(comp), "cmsComponents" to listOf(legacyComp))
        }
    }

    /** Express delivery serves only express products, and only in areas that have express delivery. */
    fun nonServiceable(c: Cart, areaCode: String?): List<Entry> {
        if (!c.express) return emptyList()
        val area = st.areas[areaCode ?: ""]
        return c.entries.filter { area?.express != true || !it.product.express }
    }

    fun signUp(q: Req): JsonObject {
        val uid = (q.str(q.json, "uid") ?: "").lowercase()
        if (!uid.contains('@')) fail(400, "ValidationError", "Invalid e-mail")
        if (st.users.containsKey(uid)) fail(400, "DuplicateUidError", "User already exists")
        val pw = q.str(q.json, "password") ?: ""
        if (pw.length < 6) fail(400, "PasswordError", "Password is too short")
        val user = User(uid, pw, q.str(q.json, "firstName") ?: "", q.str(q.json, "lastName") ?: "", q.str(q.json, "mobilePhone") ?: "")
        user.optinEmail = q.str(q.json, "optinEmail") == "true"
        user.optinSms = q.str(q.json, "optinSms") == "true"
        user.happiness = q.str(q.json, "happinessPrgmEnrolled") == "true"
        if (user.happiness) enrolledOn[uid] = st.now()
        st.users[uid] = user
        return userDetails(user)
    }

    fun updateProfile(q: Req) {
        val user = user(q)
        q.str(q.json, "firstName")?.let { user.firstName = it }
        q.str(q.json, "lastName")?.let { user.lastName = it }
        q.str(q.json, "gender")?.let { user.gender = it }
        (q.str(q.json, "dob") ?: q.str(q.json, "birthDate"))?.let { user.dob = it }
        q.str(q.json, "mobilePhone")?.let { user.mobile = it }
        q.json.b("optinEmail")?.let { user.optinEmail = it }
        q.json.b("optinSms")?.let { user.optinSms = it }
    }

    // ---- loyalty ('happiness'): an enrolled customer earns points on the value kept of each order
    private fun kept(o: Order) = o.entries.indices.sumOf { o.entries[it].price * (o.entries[it].quantity - (o.cancelled[it] ?: 0) - (o.returned[it] ?: 0)) }
    private fun earned(o: Order) = (kept(o) * (st.loyalty.d("pointsPerUnit") ?: 1.0)).toInt()
    private fun loyaltyOrders(u: User) = if (u.happiness) st.orders.values.filter { it.user == u.uid } else emptyList()
    private fun pointsFor(money: Double) = Math.ceil(money / (st.loyalty.d("pointValue") ?: 0.01) - 1e-9).toInt()
    /** Points spent on the customer's orders; a cancelled order gives them back. */
    private fun redeemed(u: User) = st.orders.values.filter { it.user == u.uid && it.status != "CANCELLED" }.sumOf { pointsFor(it.totals.points) }
    private fun points(u: User) = loyaltyOrders(u).sumOf { earned(it) } - redeemed(u)
    private fun pointsMoney(points: Int) = r2(points * (st.loyalty.d("pointValue") ?: 0.01))

    /** The signed-in customer's cart named by the query's cartCode. */
    private fun ownCart(q: Req): Pair<User, Cart> {
        val user = user(q, "current")
        val cart = st.cartByCode(q.q("cartCode") ?: "")
        if (cart.owner != user.uid) fail(403, "AccessDeniedError", "Access is denied")
        return user to cart
    }

    private fun day(millis: Long, pattern: String) = java.text.SimpleDateFormat(pattern, Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date(millis))

    /** An enrolled customer's loyalty card number (16 digits, fixed per customer). */
    private fun loyaltyCard(u: User) = "9710" + (u.uid.hashCode().toLong() and 0xffffffffL).toString().padStart(12, '0')

    /** The store's vouchers, offered to enrolled customers; each code is the one the cart takes. */
    private fun loyaltyVouchers(u: User) = if (!u.happiness) emptyList() else st.vouchers.values.map { v ->
        val percent = v.d("percent")
        val min = v.d("minTotal")?.takeIf { it > 0 }
        obj("uid" to v.s("code"), "xmlEan" to v.s("code"), "ean" to v.s("code"), "voucherName" to v.s("code"), "type" to "VOUCHER",
            "shortdesc" to (percent?.let { "${it.toInt()}% off" } ?: "${fmt(st.iso, v.d("amount") ?: 0.0)} off") + (min?.let { " from ${fmt(st.iso, it)}" } ?: ""),
            "amount" to String.format(Locale.US, "%.0f", percent ?: v.d("amount") ?: 0.0), "unity" to if (percent != null) "%" else st.iso,
            "availability" to 1, "beginDate" to day(st.clock(), "yyyy-MM-dd HH:mm:ssZ"),
            "expirationDate" to day(st.clock() + 30L * 24 * 3600 * 1000, "yyyy-MM-dd"))
    }

    /** Lulu credit: refunds of cancelled lines of orders paid other than cash on delivery. */
    private fun creditId(u: User) = "LC" + (u.uid.hashCode().toLong() and 0xffffffffL).toString().padStart(10, '0')
    private fun credits(u: User) = st.orders.values.filter { it.user == u.uid && it.paymentMode != "CASH_ON_DELIVERY" && it.cancelled.isNotEmpty() }
        .map { o -> o to r2(o.cancelled.entries.sumOf { (i, n) -> o.entries[i].price * n }) }

    /** The credit account as a card the cart redeems like a gift card; placing the order records what was spent. */
    private val creditCards = HashMap<String, GiftCard>()
    private fun creditCard(u: User) = creditCards.getOrPut(u.uid) { GiftCard(creditId(u), "", creditId(u), 0.0) }.also { g ->
        g.balance = r2(credits(u).sumOf { it.second } - g.transactions.sumOf { it.second })
    }

    /** The lines of an invoice or receipt: what was kept of each entry, delivery and total. */
    private fun bill(o: Order, title: String) = listOf(title, "Order ${o.code} of ${o.created}", "") +
        o.entries.mapIndexed { i, e -> "${e.quantity - (o.cancelled[i] ?: 0)} x ${e.product.name}  ${fmt(st.iso, e.price * (e.quantity - (o.cancelled[i] ?: 0)))}" } +
        listOf("", "Delivery ${fmt(st.iso, o.totals.delivery)}", "Total ${fmt(st.iso, o.totals.total)}")

    /** A one-page PDF of text lines (seller invoices, e-receipts). */
    private fun pdf(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, l -> "BT /F1 11 Tf 50 ${780 - i * 16} Td (${l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
        val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length ${text.length} >>\nstream\n$text\nendstream")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objs.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format(Locale.US, "%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    fun register(r: Router) {
        val u = "users/{u}"
        val c = "users/{u}/carts/{c}"

        // ---- start: countries, stores, location, preferences, CMS
        // a country's currency is named by its code, which the app keeps as the code it shows prices in
        r.on("GET", "deliverycountries") { _ ->
            obj("countries" to st.countries.map {
                obj("isocode" to it.s("isocode"), "name" to it.s("name"), "luluWebStoreUrl" to it.s("webStoreUrl"),
                    "isAppEnabled" to it.b("appEnabled"), "isCncEnabled" to true, "isOnDemandDeliveryEnabled" to true,
                    "isCancelEnabled" to true, "isReturnEnabled" to true, "isAddressVerificaitonEnabled" to st.addressVerification,
                    "currency" to obj("isocode" to st.iso, "name" to st.iso, "symbol" to st.currency.s("symbol"), "active" to true, "digits" to 2))
            })
        }
        r.on("GET", "stores") { q -> stores(q) }
        r.on("GET", "customerCurrentLocation") { q ->
            val a = nearestArea(q.site, q.q("latitude")?.toDoubleOrNull() ?: fail(400, "ValidationError", "latitude missing"),
                q.q("longitude")?.toDoubleOrNull() ?: fail(400, "ValidationError", "longitude missing"))
            JsonObject(sh.area(a) + obj("postalCode" to a.code, "posCodeHD" to a.posCode, "type" to "luluAreaWsDTO",
                "city" to sh.city(a.city)))
        }
        r.on("POST", "luluAreas") { q ->
            val key = (q.str(q.json, "areaSearchKey") ?: "").lowercase()
            val country = q.str(q.json, "countryIso")?.takeIf { it.isNotEmpty() } ?: st.country(q.site)
            obj("luluAreas" to st.areas.values.filter { a ->
                a.country == country && (q.str(q.json, "isocode").isNullOrEmpty() || a.city == q.str(q.json, "isocode")) &&
                    (a.name.lowercase().contains(key) || a.code.lowercase().contains(key))
            }.map { sh.area(it) })
        }
        r.on("GET", "luluCities") { q ->
            obj("luluCities" to st.cities.filter { it.s("country") == st.country(q.site) }.map { ci -> JsonObject(sh.city(ci.s("code")!!)!! + obj("luluAreas" to ci.a("areas").map { sh.area(st.areas[it.s("code")]!!) })) })
        }
        r.on("GET", "titles") { _ -> obj("titles" to listOf("mr" to "Mr.", "mrs" to "Mrs.", "ms" to "Ms.").map { obj("code" to it.first, "name" to it.second) }) }
        r.on("GET", "update-country/{iso}") { q ->
            if (st.countries.none { it.s("isocode") == q.p("iso") }) fail(400, "UnknownIdentifierError", "Country ${q.p("iso")} not found"); null
        }
        r.on("GET", "update-ietf-language/{lang}") { q -> if (q.p("lang") !in setOf("en", "ar")) fail(400, "UnknownIdentifierError", "Language not found"); null }
        r.on("GET", "lulucms/page") { q -> page(q.q("uid") ?: "", q.site) }
        r.on("GET", "lulucms/navigation") { _ ->
            obj("luluNavigationNodes" to st.categories.values.filter { it.parent == null }.map { navNode(it) })
        }
        r.on("PUT", "$c/preferencesInCart") { q ->
            val cart = cart(q)
            val area = (q.str(q.json, "areaCode") ?: q.str(q.json, "zipcode"))?.takeIf { it.isNotEmpty() }
            if (area != null && st.areas[area] == null) fail(400, "UnknownIdentifierError", "Area $area not found")
            val store = q.str(q.json, "storeId")?.takeIf { it.isNotEmpty() }
            if (store != null && st.stores.none { it.s("name") == store }) fail(400, "UnknownIdentifierError", "Store $store not found")
            cart.areaCode = area ?: cart.areaCode
            cart.storeId = store
            cart.deliveryMethod = q.str(q.json, "deliveryMethod") ?: q.str(q.json, "shoppingMethod") ?: cart.deliveryMethod
            sh.cart(cart)
        }
        r.on("PUT", "$c/preferences") { q ->
            val cart = cart(q)
            val a = st.areas[cart.areaCode ?: ""]
            val country = st.countries.first { it.s("isocode") == st.country(q.site) }
            obj("isocode" to country.s("isocode"), "name" to country.s("name"), "luluWebStoreUrl" to country.s("webStoreUrl"),
                "isAppEnabled" to true, "isCncEnabled" to true, "cities" to st.cities.filter { it.s("country") == country.s("isocode") }.map { sh.city(it.s("code")!!) },
                "currency" to obj("isocode" to st.iso, "symbol" to st.currency.s("symbol")),
                "preference" to obj("deliveryMethod" to (cart.deliveryMethod ?: "HOME_DELIVERY"),
                    "currentLocation" to a?.let { JsonObject(sh.area(it) + obj("postalCode" to it.code, "city" to sh.city(it.city))) }))
        }

        // ---- account: sign-up, sign-in with e-mail or OTP, profile
        r.on("POST", "validatemailId") { q ->
            // an unknown address is answered with no customer at all, which both apps take to sign-up
            val exists = st.users.containsKey((q.any("uid") ?: "").lowercase())
            if (exists) obj("customerExist" to true, "hybrisCustomer" to true) else null
        }
        r.on("POST", "customers/validateCustomerMobileNumberForLogin") { q ->
            // an existing customer is sent the sign-in code; the app takes NOT_EXIST to sign-up
            val exists = st.userByMobile(q.q("mobilenumber") ?: "")?.also { st.sendOtp(it.mobile) } != null
            obj("success" to exists, "status" to if (exists) "success" else "NOT_EXIST",
                "description" to if (exists) "Customer exists" else "No customer with this mobile number")
        }
        r.on("POST", "customers/sendotp") { q ->
            val m = q.q("mobilenumber") ?: fail(400, "ValidationError", "mobilenumber missing")
            st.sendOtp(m); obj("status" to "success")
        }
        r.on("POST", "customers/sendOtpToVerify") { q ->
            val m = q.q("mobilenumber") ?: fail(400, "ValidationError", "mobilenumber missing")
            if (q.q("existCheck") == "true" && st.userByMobile(m) != null) obj("status" to "EXIST")
            else { st.sendOtp(m); obj("status" to "SUCCESS") }
        }
        r.on("POST", "customers/verifyMobileNumberV2") { q ->
            val ok = st.checkOtp(q.str(q.json, "mobileNumber") ?: "", q.str(q.json, "otp") ?: "")
            obj("status" to if (ok) "SUCCESS" else "FAILURE")
        }
        // a wrong code is answered without a body (no tokens), as the app reads it, on sign-in and on the e-mail choice
        r.on("POST", "customers/verifyotp") { q ->
            val m = q.q("mobilenumber") ?: ""
            if (!st.checkOtp(m, q.q("otp") ?: "")) return@on null
            val matches = st.users.values.filter { st.norm(it.mobile) == st.norm(m) }
            when (matches.size) {
                0 -> obj("emailIds" to emptyList<String>())
                1 -> tokensFor(matches[0].uid)
                else -> { st.otps[st.norm(m)] = q.q("otp")!!; obj("emailIds" to matches.map { it.uid }) }
            }
        }
        r.on("POST", "customers/selectPrimaryId") { q ->
            val m = q.q("mobilenumber") ?: ""
            if (!st.checkOtp(m, q.q("otp") ?: "")) return@on null
            val user = st.user(q.q("selectedEmailId") ?: "")
            if (st.norm(user.mobile) != st.norm(m)) fail(400, "ValidationError", "E-mail does not belong to this number")
            tokensFor(user.uid)
        }
        r.on("POST", "customers/authToken") { q ->
            val t = st.refresh(q.str(q.json, "refreshToken") ?: "", q.str(q.json, "uid")) ?: fail(401, "InvalidTokenError", "Invalid refresh token")
            obj("accessToken" to t.access, "refreshToken" to t.refresh, "uid" to t.uid)
        }
        r.on("POST", "customers") { q -> signUp(q) }
        r.on("POST", "forgottenpasswordtokens/forgotPassword") { q ->
            st.sendOtp(st.user(q.q("userId") ?: "").mobile)
            obj("status" to "success", "message" to "A code was sent to the registered mobile number")
        }
        r.on("POST", "forgottenpasswordtokens/resetUserPassword") { q ->
            val user = st.user(q.str(q.json, "uid") ?: "")
            // a wrong code is a refusal in the answer's status, as the app reads it
            if (!st.checkOtp(user.mobile, q.str(q.json, "otp") ?: "")) return@on obj("status" to "FAILURE", "message" to "Invalid OTP")
            val pw = q.str(q.json, "newPassword") ?: ""
            if (pw.length < 6) fail(400, "PasswordError", "Password is too short")
            user.password = pw
            st.tokens.values.removeIf { it.uid == user.uid }
            obj("status" to "success")
        }
        r.on("POST", "customers/updateLHPconsent") { q ->
            val user = st.user(session(q))
            user.happiness = q.q("isEnrolled") == "true"
            if (user.happiness) enrolledOn.getOrPut(user.uid) { st.now() } else enrolledOn.remove(user.uid)
            null
        }
        r.on("GET", "customers/{u}") { q -> userDetails(user(q)) }
        r.on("PUT", "customers/{u}/updateProfile") { q -> updateProfile(q); obj("status" to true) }
        r.on("PUT", "$u/password") { q ->
            val user = user(q)
            if (q.any("old") != user.password) fail(400, "PasswordMismatchError", "Old password is incorrect")
            val new = q.any("new") ?: ""
            if (new.length < 6) fail(400, "PasswordError", "Password is too short")
            user.password = new
            json(202, obj("status" to "success", "errors" to kotlinx.serialization.json.JsonNull))
        }
        r.on("DELETE", u) { q -> val user = user(q); st.users.remove(user.uid); st.tokens.values.removeIf { it.uid == user.uid }; null }
        r.on("GET", "consents") { q ->
            val mine = consents[session(q)]
            obj("consentTemplates" to st.consentTemplates.map { t -> JsonObject(t + obj("consent" to mine?.get(t.s("id")))) })
        }
        r.on("POST", "consents/give/{id}/{version}") { q ->
            val user = user(q, "current")
            val t = st.consentTemplates.firstOrNull { it.s("id") == q.p("id") } ?: fail(400, "UnknownIdentifierError", "Consent template ${q.p("id")} not found")
            if (t.s("version") != q.p("version")) fail(400, "ConsentError", "Consent template ${q.p("id")} has version ${t.s("version")}")
            consents.getOrPut(user.uid) { HashMap() }[q.p("id")] = obj("code" to "CONSENT" + st.next(), "consentGivenDate" to st.now())
            optIn(user, q.p("id"), true)
            null
        }
        r.on("POST", "consents/withdraw/{code}") { q ->
            val user = user(q, "current")
            val mine = consents[user.uid] ?: HashMap()
            val (id, c) = mine.entries.firstOrNull { it.value.s("code") == q.p("code") && it.value.s("consentWithdrawnDate") == null }
                ?.toPair() ?: fail(400, "UnknownIdentifierError", "Consent ${q.p("code")} not found")
            mine[id] = JsonObject(c + obj("consentWithdrawnDate" to st.now()))
            optIn(user, id, false)
            null
        }
        r.on("PUT", "customers/{u}/updateFcmId") { q -> session(q); null }
        r.on("GET", "customers/{u}/updateCustEmarsys") { q -> session(q); null }
        r.on("POST", "feedback") { q ->
            session(q)
            if (q.json.s("feedback").isNullOrBlank()) fail(400, "ValidationError", "feedback is required")
            st.interactions += obj("kind" to "feedback", "body" to q.json)
            null
        }

        // ---- addresses
        r.on("GET", "$u/addresses") { q -> obj("addresses" to user(q).addresses.map { sh.address(it) }) }
        r.on("POST", "$u/addresses") { q ->
            val user = user(q)
            if (q.str(q.json, "line1").isNullOrEmpty()) fail(400, "ValidationError", "line1 is required")
            val a = Address(st.next(), JsonObject(q.json - "id" - "defaultAddress"), user.addresses.isEmpty() || q.json.b("defaultAddress") == true)
            if (a.isDefault) user.addresses.forEach { it.isDefault = false }
            user.addresses += a
            sh.address(a)
        }
        r.on("PUT", "$u/addresses/{id}") { q ->
            val user = user(q)
            val a = user.addresses.firstOrNull { it.id == q.p("id") } ?: fail(400, "UnknownIdentifierError", "Address not found")
            a.fields = JsonObject(a.fields + (q.json - "id" - "defaultAddress"))
            if (q.json.b("defaultAddress") == true) { user.addresses.forEach { it.isDefault = false }; a.isDefault = true }
            obj("status" to true)
        }
        r.on("DELETE", "$u/addresses/{id}") { q ->
            val user = user(q)
            if (!user.addresses.removeIf { it.id == q.p("id") }) fail(400, "UnknownIdentifierError", "Address not found")
            if (user.addresses.none { it.isDefault }) user.addresses.firstOrNull()?.isDefault = true
            null
        }

        // ---- carts
        r.on("POST", "$u/carts") { q ->
            val owner = owner(q, q.p("u"))
            val old = q.q("oldCartId")
            if (old != null) {
                val guest = st.cartByCode(old)
                if (guest.owner != "anonymous") fail(400, "CartError", "Only a guest cart can be merged")
                val into = q.q("toMergeCartGuid")?.let { st.cartByCode(it) }?.takeIf { it.owner == owner } ?: st.newCart(owner)
                st.merge(guest, into)
                return@on sh.cart(into)
            }
            sh.cart(if (owner == "anonymous") st.newCart(owner) else st.carts.values.lastOrNull { it.owner == owner && !it.saved } ?: st.newCart(owner))
        }
        r.on("GET", "$u/carts") { q ->
            val owner = owner(q, q.p("u"))
            val saved = q.q("savedCartsOnly") == "true"
            obj("carts" to st.carts.values.filter { it.owner == owner && it.saved == saved }.map { sh.cart(it) })
        }
        r.on("GET", c) { q -> sh.cart(cart(q)) }
        r.on("DELETE", c) { q -> st.carts.remove(cart(q).code); null }
        r.on("POST", "$c/entries") { q ->
            val cart = cart(q)
            val code = q.any("code") ?: q.json.o("product")?.s("code") ?: fail(400, "ValidationError", "code missing")
            val (status, added) = st.addToCart(cart, code, (q.any("qty") ?: q.any("quantity"))?.toIntOrNull() ?: 1)
            JsonObject(cartModification(cart, st.product(code).code, status, added) + obj("statusMessage" to status.takeIf { it != "success" }))
        }
        r.on("PUT", "$c/products/{code}") { q ->
            val cart = cart(q)
            val p = st.product(q.p("code"))
            if (cart.entries.none { it.product === p }) fail(400, "CartEntryError", "Product ${p.code} is not in the cart")
            val wanted = q.q("qty")?.toIntOrNull() ?: fail(400, "ValidationError", "qty missing")
            val (status, qty) = st.setQuantity(cart, p, wanted)
            JsonObject(cartModification(cart, p.code, status, qty) + obj("statusMessage" to status.takeIf { it != "success" }))
        }
        r.on("DELETE", "$c/products/{code}") { q ->
            val cart = cart(q)
            val p = st.product(q.p("code"))
            if (cart.entries.none { it.product === p }) fail(400, "CartEntryError", "Product ${p.code} is not in the cart")
            st.setQuantity(cart, p, 0)
            // a removal is answered without a body, as the app takes one (any body is an error to it)
            null
        }
        r.on("PATCH", "$c/save") { q ->
            val cart = cart(q)
            if (cart.owner == "anonymous") fail(403, "AccessDeniedError", "Sign in to save a cart")
            if (cart.entries.isEmpty()) fail(400, "CartError", "An empty cart cannot be saved")
            cart.name = q.any("saveCartName")?.takeIf { it.isNotBlank() } ?: fail(400, "ValidationError", "saveCartName is required")
            cart.saved = true
            cart.saveTime = st.now()
            obj("savedCartData" to sh.cart(cart))
        }
        r.on("PATCH", "$c/restoresavedcart") { q ->
            val cart = cart(q)
            if (!cart.saved) fail(400, "CartError", "Cart ${cart.code} is not a saved cart")
            st.carts.values.filter { it.owner == cart.owner && !it.saved }.forEach {
                if (it.entries.isEmpty()) st.carts.remove(it.code) else { it.saved = true; it.name = "Autosaved"; it.saveTime = st.now() }
            }
            cart.saved = false
            st.carts.remove(cart.code)
            st.carts[cart.code] = cart
            obj("savedCartData" to sh.cart(cart))
        }
        r.on("POST", "$c/updateEntries") { q -> bulkAdd(cart(q), q.json.a("entries").ifEmpty { q.json.a("entry") }, set = true) }
        r.on("POST", "$c/reorder") { q ->
            val target = cart(q)
            val lines = q.json.a("entries").ifEmpty {
                q.q("savedCartId")?.let { id -> st.cart(target.owner, id).entries.map { obj("productCode" to it.product.code, "quantity" to it.quantity) } } ?: emptyList()
            }
            bulkAdd(target, lines)
        }
        r.on("GET", "$c/vouchers") { q -> obj("vouchers" to cart(q).vouchers.map { obj("code" to it, "voucherCode" to it) }) }
        r.on("POST", "$c/vouchers") { q -> st.applyVoucher(cart(q), q.any("voucherId") ?: ""); obj() }
        r.on("DELETE", "$c/vouchers/{v}") { q ->
            if (!cart(q).vouchers.remove(q.p("v").uppercase())) fail(400, "VoucherOperationError", "Voucher ${q.p("v")} is not applied"); obj()
        }
        r.on("GET", "$c/deliverySlots") { q -> slots(cart(q), null) }
        r.on("GET", "$c/deliverySlotsByDM") { q -> slots(cart(q), q.q("deliveryType")) }
        r.on("POST", "$c/deliverySlot/reserve") { q ->
            // the older version reads an object, and takes any success as the slot held
            st.reserve(cart(q), slot(q)).let { if (!sh.legacy) it else if (it) obj("reserved" to true) else fail(400, "DeliverySlotError", "Slot not available") }
        }
        r.on("POST", "$c/deliverySlot/reserveByDM") { q -> st.reserve(cart(q), slot(q)) }
        r.on("PUT", "$c/addresses/deliveryWithNote") { q ->
            val cart = cart(q)
            val user = st.user(cart.owner)
            val id = q.str(q.json, "addressId")
            cart.deliveryAddress = user.addresses.firstOrNull { it.id == id } ?: fail(400, "UnknownIdentifierError", "Address $id not found")
            cart.deliveryNote = q.str(q.json, "deliveryNote")
            obj()
        }
        r.on("PUT", "$c/addresses/billing") { q -> cart(q); null }
        r.on("DELETE", "$c/addresses/delivery") { q -> cart(q).deliveryAddress = null; null }
        r.on("POST", "$c/v2/deliveryInstructions") { q ->
            val cart = cart(q)
            cart.deliveryNote = q.str(q.json, "deliveryNote") ?: cart.deliveryNote
            cart.instructions = JsonObject(cart.instructions + q.json.filterKeys { it in setOf("allowSubstitution", "noPlasticBag", "isPhysicalInvoiceRequired") })
            sh.cart(cart)
        }
        r.on("POST", "$c/CNC") { q ->
            val cart = cart(q)
            if (cart.storeId == null) fail(400, "ValidationError", "Choose a store for click and collect first")
            if (q.json.b("selfPickUp") != true && q.str(q.json, "pickUpPersonName").isNullOrBlank())
                fail(400, "ValidationError", "pickUpPersonName is required when someone else collects")
            cart.deliveryMethod = "CLICK_N_COLLECT"
            sh.cart(cart)
        }
        r.on("POST", "$c/switchToExpress") { q ->
            val cart = cart(q)
            q.json.a("entries").mapNotNull { it.s("productCode") }.firstOrNull { !st.product(it).express }
                ?.let { fail(400, "CartEntryError", "${st.product(it).name} is not available for express delivery") }
            cart.deliveryMethod = "EXPRESS_DELIVERY"
            sh.cart(cart)
        }
        r.on("GET", "$c/checkAndExtendReservations") { q ->
            val cart = cart(q)
            val short = cart.entries.filter { it.quantity > it.product.stock }
            val slotOk = cart.slot != null && cart.slot!!.let { s -> st.slotTaken(s, cart) < (st.slotRules.i("capacity") ?: 1) }
            // A click-and-collect cart has no delivery address, nor has a guest's (the older app's guest wizard asks for none).
            val addressOk = cart.deliveryAddress != null || cart.collect || cart.owner == "anonymous"
            obj("success" to (short.isEmpty() && slotOk && addressOk),
                "stockReservationCompleted" to short.isEmpty(), "deliverySlotExpired" to !slotOk,
                "deliveryAddressAvailableInCart" to addressOk,
                "deliverySlotErrorMessage" to if (slotOk) null else "Please select a delivery slot",
                "stockReservationErrorMessage" to if (short.isEmpty()) null else "Some products are short of stock",
                "availabilities" to short.map { obj("productCode" to it.product.code, "productName" to it.product.name, "availableStock" to it.product.stock) })
        }
        r.on("GET", "$c/nonServiceableProducts") { q ->
            val cart = cart(q)
            val area = q.q("areaCode") ?: cart.areaCode
            obj("selectedAreaCode" to area, "nonserviceableProducts" to nonServiceable(cart, area).map {
                obj("code" to it.product.code, "name" to it.product.name, "isAvailableForExpress" to it.product.express)
            })
        }
        r.on("GET", "$c/removeNonServiceableProducts") { q ->
            val cart = cart(q)
            cart.entries.removeAll(nonServiceable(cart, cart.areaCode).toSet())
            obj("type" to "success", "code" to cart.areaCode)
        }
        r.on("POST", "$c/addCakeProduct/cake") { q -> bulkAdd(cart(q), q.json.a("entries")) }
        r.on("POST", "cashondelivery/codCost") { q ->
            val cart = st.cartByCode(q.q("cartId") ?: "")
            if (cart.owner != owner(q, cart.owner)) fail(403, "AccessDeniedError", "Access is denied")
            cart.cod = q.q("isCodOrder") == "true"
            sh.cart(cart)
        }
        r.on("POST", "cashondelivery/placeCodOrder") { q ->
            val cart = st.cartByCode(q.q("cartId") ?: "")
            if (cart.owner != owner(q, cart.owner)) fail(403, "AccessDeniedError", "Access is denied")
            cart.cod = true
            sh.order(st.placeOrder(cart, "CASH_ON_DELIVERY"))
        }
        r.on("POST", "$u/orders/placeOrder") { q ->
            val owner = owner(q, q.p("u"))
            val cart = st.cart(owner, q.any("cartId") ?: "")
            val toPay = st.totals(cart).toPay
            // No gateway is called: whether an order with money still to pay is placed depends
            // only on the st.approvePayments switch, and such an order is always recorded as paid
            // by CARD, while a live checkout captures the payment before placing the order.
            if (toPay > 0 && !st.approvePayments) fail(400, "PaymentAuthorizationError", "Payment was not authorized")
            sh.order(st.placeOrder(cart, if (toPay > 0) "CARD" else "GIFT_CARD"))
        }
        // Keeps the card sent on the cart and then always answers with a payment refusal, whatever
        // the card; a live card gateway approves or declines each card on its own merits, so here
        // card payment on this route can never succeed.
        r.on("POST", "$c/paymentdetails") { q -> card(cart(q), q); fail(400, "PaymentAuthorizationError", "Payment was declined") }

        // ---- orders
        r.on("GET", "$u/orders/{o}") { q ->
            val o = st.order(user(q).uid, q.p("o"))
            // A delivered order carries its invoice (base64 PDF), as the ERP issues it on delivery; an
            // open one its carrier's tracking page.
            val shaped = sh.order(o)
            JsonObject(shaped + obj("erpInvoice" to if (o.status == "DELIVERED")
                java.util.Base64.getEncoder().encodeToString(pdf(bill(o, "Invoice ${o.code}"))) else null,
                "consignments" to shaped.a("consignments").map { c -> JsonObject(c + obj("trackingURL" to
                    if (o.status in setOf("CREATED", "PROCESSING")) q.base + "lulucommercewebservices/v2/${st.site}/orders/${o.code}/tracking" else null)) }))
        }
        r.on("GET", "orders/{code}/tracking") { q ->
            val o = st.orders[q.p("code")] ?: fail(404, "UnknownIdentifierError", "No shipment ${q.p("code")}")
            okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html")
                .setBody("<html><body><h1>Shipment ${o.code}</h1><p>${sh.statusDisplay(o)}</p></body></html>")
        }
        r.on("GET", "$u/orders") { q ->
            val mine = st.orders.values.filter { it.user == user(q).uid }.reversed()
            val page = q.q("currentPage")?.toIntOrNull() ?: 0
            val size = q.q("pageSize")?.toIntOrNull() ?: 20
            obj("orders" to mine.drop(page * size).take(size).map { o ->
                JsonObject(sh.orderSummary(o) + obj("cancellable" to (o.status in setOf("CREATED", "PROCESSING")),
                    "returnable" to (o.status != "CANCELLED"), "payemntType" to o.paymentMode))
            }, "pagination" to sh.pagination(page, size, mine.size))
        }
        r.on("GET", "$u/fetchOrdersHistory") { q ->
            val open = setOf("CREATED", "PROCESSING")
            val mine = st.orders.values.filter { it.user == user(q).uid }.filter {
                when (q.q("orderType")) {
                    "OPEN_ORDERS" -> it.status in open
                    "CANCELLED_ORDERS" -> it.status == "CANCELLED"
                    "PREVIOUS_ORDERS" -> it.status !in open && it.status != "CANCELLED"
                    else -> true
                }
            }.let { if (q.q("sort") == "asc") it else it.reversed() }
            val page = q.q("currentPage")?.toIntOrNull() ?: 0
            val size = q.q("pageSize")?.toIntOrNull() ?: 20
            obj("orders" to mine.drop(page * size).take(size).map { sh.order(it) }, "pagination" to sh.pagination(page, size, mine.size))
        }
        r.on("GET", "$u/orderHistory") { q ->
            val mine = st.orders.values.filter { it.user == user(q).uid && it.returnCode != null }
            val page = q.q("currentPage")?.toIntOrNull() ?: 0
            val size = q.q("pageSize")?.toIntOrNull() ?: 20
            obj("orders" to mine.drop(page * size).take(size).map { sh.order(it) }, "pagination" to sh.pagination(page, size, mine.size))
        }
        r.on("GET", "orders/cancel-reasons") { _ -> obj("reasons" to st.cancelReasons) }
        r.on("GET", "orders/return-reasons") { _ -> obj("refundReasons" to st.returnReasons) }
        fun lines(q: Req, list: String, qty: String): Map<Int, Int> = q.json.a(list).associate {
            (it.i("orderEntryNumber") ?: it.o("orderEntry")?.i("entryNumber") ?: -1) to (it.i(qty) ?: 0)
        }
        r.on("POST", "orders/{code}/confirmCancel") { q ->
            val o = st.order(session(q), q.p("code"))
            obj("cancelRequest" to obj("userId" to o.user, "entries" to q.json.a("entries").map { l ->
                val i = l.i("orderEntryNumber") ?: -1
                val n = l.i("cancelQuantity") ?: 0
                val e = o.entries.getOrNull(i) ?: fail(400, "CancellationError", "No entry $i")
                if (n <= 0 || n > e.quantity - (o.cancelled[i] ?: 0)) fail(400, "CancellationError", "Cannot cancel $n of entry $i")
                obj("orderEntryNumber" to i.toString(), "cancelQuantity" to n, "cancellationPrice" to sh.money(e.price * n),
                    "cancelReason" to l.s("cancelReason"), "notes" to l.s("notes"))
            }), "refundOptions" to obj("refundOptions" to listOf(obj("code" to "ORIGINAL", "name" to "Original payment method"))))
        }
        r.on("POST", "orders/{code}/submitCancel") { q ->
            st.cancel(st.order(session(q), q.p("code")), lines(q, "entries", "cancelQuantity")); obj("cancelResult" to "success")
        }
        fun refund(o: Order, l: Map<Int, Int>) = r2(l.entries.sumOf { (i, n) -> (o.entries.getOrNull(i)?.price ?: 0.0) * n })
        /** A return as the submit answer gives it (product codes, time in millis) or as the returns pages read it ([full]). */
        fun returnRequest(o: Order, full: Boolean = false) = obj("code" to o.returnCode, "rma" to o.returnCode, "status" to "APPROVAL_PENDING",
            "displayStatus" to "Return requested", "creationTime" to o.returnTime?.let { if (full) day(it, "yyyy-MM-dd'T'HH:mm:ssZ") else it }, "refundAmount" to refund(o, o.returned),
            "order" to obj("code" to o.code, "deliveryAddress" to sh.address(o.address)), "orders" to obj("code" to o.code),
            "returnEntries" to o.returned.map { (i, n) ->
                val e = o.entries[i]
                obj("expectedQuantity" to n, "itemQuantity" to n, "status" to "APPROVAL_PENDING", "refundReason" to returnReasons["${o.code}/$i"],
                    "refundAmount" to sh.money(e.price * n), "orderEntry" to obj("entryNumber" to i, "product" to if (full) sh.product(e.product) else e.product.code,
                        "productName" to e.product.name, "quantity" to e.quantity, "totalPrice" to sh.money(e.price * e.quantity)))
            })
        val refundOptions = obj("refundOptions" to listOf(obj("code" to "ORIGINAL", "name" to "Original payment method")))
        r.on("POST", "orders/{code}/confirmReturn") { q ->
            val o = st.order(session(q), q.p("code"))
            val l = lines(q, "returnEntries", "expectedQuantity")
            obj("code" to o.code, "status" to "PREVIEW", "refundOptions" to refundOptions,
                "returnRequest" to obj("refundAmount" to refund(o, l), "order" to obj("code" to o.code)))
        }
        r.on("POST", "orders/{code}/submitReturn") { q ->
            val o = st.order(session(q), q.p("code"))
            val rma = st.requestReturn(o, lines(q, "returnEntries", "expectedQuantity"))
            q.json.a("returnEntries").forEach { l ->
                val i = l.i("orderEntryNumber") ?: l.o("orderEntry")?.i("entryNumber") ?: -1
                l.s("refundReason")?.let { returnReasons["${o.code}/$i"] = it }
            }
            obj("code" to rma, "status" to "APPROVAL_PENDING", "statusDisplay" to "Return requested", "returnRequest" to returnRequest(o))
        }
        r.on("GET", "orders/returns/{code}") { q ->
            val o = st.orders.values.firstOrNull { it.returnCode == q.p("code") && it.user == session(q) } ?: fail(400, "UnknownIdentifierError", "Return not found")
            JsonObject(returnRequest(o, full = true) + obj("order" to sh.order(o)))
        }
        r.on("GET", "orders/{u}/returns") { q ->
            val mine = st.orders.values.filter { it.user == user(q).uid && it.returnCode != null }.sortedByDescending { it.returnTime }
            val page = q.q("currentPage")?.toIntOrNull() ?: 0
            val size = q.q("pageSize")?.toIntOrNull() ?: 20
            obj("returns" to mine.drop(page * size).take(size).map { returnRequest(it, full = true) }, "pagination" to sh.pagination(page, size, mine.size))
        }
        /** The order's lines that have a substitute, each with it and the customer's answer; a substitute's id is "<order>-<entry>". */
        fun substitutes(o: Order) = st.substitutes(o).map { (i, sub) ->
            val e = o.entries[i]
            val answer = o.substituteAnswers[i]?.second
            obj("originalProduct" to obj("code" to e.product.code, "name" to e.product.name, "price" to sh.money(e.price), "images" to listOf(sh.image(e.product))),
                "substituteProducts" to listOf(obj("id" to "${o.code}-$i", "code" to sub.code, "name" to sub.name, "price" to sh.money(sub.price),
                    "images" to listOf(sh.image(sub)), "subtitutedQty" to e.quantity - (o.cancelled[i] ?: 0),
                    "customerAccepted" to (answer == true), "customerRejected" to (answer == false))))
        }
        r.on("GET", "orders/substitutes") { q -> substitutes(st.order(session(q), q.q("orderId") ?: "")) }
        r.on("GET", "orders/update-substitute/{o}/{pk}") { q ->
            val o = st.order(session(q), q.p("o"))
            val entry = q.p("pk").removePrefix("${o.code}-").toIntOrNull() ?: fail(400, "UnknownIdentifierError", "No substitute ${q.p("pk")}")
            st.answerSubstitute(o, entry, q.q("accepted")?.toBooleanStrictOrNull() ?: fail(400, "ValidationError", "accepted is required"))
            substitutes(o)
        }
        r.on("POST", "$u/consignment/{k}/confirmreception") { q ->
            val o = st.orders.values.firstOrNull { "c" + it.code == q.p("k") && it.user == user(q).uid }
                ?: fail(400, "UnknownIdentifierError", "Consignment ${q.p("k")} not found")
            if (o.status != "CREATED" && o.status != "PROCESSING") fail(400, "ConsignmentError", "Consignment is ${o.status}")
            o.status = "DELIVERED"
            o.deliveredAt = st.now()
            obj("code" to q.p("k"), "status" to o.status)
        }

        // ---- catalog
        r.on("GET", "products/search") { q -> search(q) }
        r.on("GET", "products/suggestionsV2") { q ->
            val term = (q.q("term") ?: "").lowercase()
            val max = q.q("max")?.toIntOrNull() ?: 10
            val hits = st.products.values.filter { term.isNotEmpty() && (it.name.lowercase().contains(term) || it.brand.lowercase().contains(term)) }.take(max)
            obj("suggestions" to hits.map { obj("term" to it.name.lowercase()) },
                "products" to hits.map { obj("code" to it.code, "name" to it.name, "images" to listOf(sh.image(it))) },
                "categories" to st.categories.values.filter { term.isNotEmpty() && it.name.lowercase().contains(term) }.map { obj("code" to it.code, "name" to it.name) })
        }
        r.on("GET", "products/ean/{ean}") { q ->
            sh.product(st.products.values.firstOrNull { it.ean == q.p("ean") } ?: fail(400, "UnknownResourceError", "No product with barcode ${q.p("ean")}"))
        }
        r.on("GET", "products/{code}") { q -> sh.product(st.product(q.p("code"))) }
        r.on("GET", "products/{code}/references") { q ->
            val p = st.product(q.p("code"))
            val related = st.products.values.filter { it !== p && it.category == p.category }.take(q.q("pageSize")?.toIntOrNull() ?: 10)
            obj("references" to related.map { obj("referenceType" to (q.q("referenceType") ?: "SIMILAR"), "target" to sh.product(it)) },
                "products" to related.map { sh.product(it) })
        }
        r.on("GET", "offers") { q ->
            val p = st.product(q.q("productCode") ?: "")
            obj("productCode" to p.code, "offers" to listOfNotNull(p.shop?.let { shop ->
                val off = p.wasPrice?.takeIf { it > p.price }
                obj("id" to "$shop-${p.code}", "code" to "$shop-${p.code}", "productCode" to p.code, "shopId" to shop,
                    "shopName" to st.shops[shop]?.s("name"), "price" to sh.money(p.price), "totalPrice" to sh.money(p.price),
                    "originPrice" to off?.let { sh.money(it) }, "discountPrice" to off?.let { sh.money(r2(it - p.price)) },
                    "discountValue" to off?.let { "${Math.round((1 - p.price / it) * 100)}" })
            }))
        }

        // ---- gift card products
        r.on("GET", "products/{code}/giftCardProductData/{theme}") { q ->
            val p = st.product(q.p("code"))
            val rule = st.giftCardProducts.o(p.code) ?: fail(400, "UnknownIdentifierError", "${p.code} is not a gift card")
            val themes = rule.a("themes").filter { q.p("theme").isEmpty() || it.s("category") == q.p("theme") || it.s("code") == q.p("theme") }
            val amounts = (rule["amounts"] as JsonArray).map { it.str()!!.toDouble() }
            // the card is priced at the chosen amount (the catalog's card has none of its own)
            val chosen = q.p("code").substringAfterLast("_", "").toDoubleOrNull()?.takeIf { it in amounts } ?: amounts[0]
            JsonObject(sh.product(p) + obj("price" to sh.money(chosen), "priceData" to sh.money(chosen),
                "priceRange" to obj("minPrice" to sh.money(rule.d("minAmount")!!), "maxPrice" to sh.money(rule.d("maxAmount")!!)),
                "baseOptions" to listOf(obj("options" to amounts.map { obj("code" to "${p.code}_${it.toInt()}", "priceData" to sh.money(it)) },
                    "selected" to obj("code" to "${p.code}_${chosen.toInt()}", "priceData" to sh.money(chosen)))),
                "giftCardThemes" to themes.map { obj("code" to it.s("code"), "name" to it.s("name"), "message" to it.s("message"),
                    "image" to obj("url" to it.s("image"), "format" to "product")) }))
        }
        // a cart holds one gift card: a second is not added, and the answer says so (the app offers to replace the first)
        r.on("POST", "$c/giftCard/add") { q -> val cart = cart(q); if (st.addGiftCard(cart, q.json, replace = false)) sh.giftCardCart(cart) else obj("statusCode" to "NOT_ALLOWED_TO_ADD") }
        r.on("POST", "$c/giftCard/replace") { q -> val cart = cart(q); st.addGiftCard(cart, q.json, replace = true); sh.giftCardCart(cart) }

        // ---- wishlists
        r.on("POST", "$u/wishlist/addProductToWishList") { q ->
            val user = user(q)
            val p = st.product(q.any("productCode") ?: "")
            val list = user.wishlists.getOrPut(q.any("wishListName") ?: "My Wishlist") { ArrayList() }
            if (list.none { it.first == p.code }) list += p.code to st.now()
            wishlists(user)
        }
        r.on("GET", "$u/wishlist/getWishlists") { q -> wishlists(user(q)) }
        r.on("DELETE", "$u/wishlist/removeProductInWishList") { q ->
            user(q).wishlists[q.q("wishListName") ?: ""]?.removeIf { it.first == q.q("productCode") } == true
        }
        r.on("DELETE", "$u/wishlist/deleteWishList") { q -> user(q).wishlists.remove(q.q("wishListName") ?: "") != null }

        // ---- gift cards and credit
        r.on("POST", "$u/addGiftCardPaymentProfile") { q ->
            val user = user(q)
            // the app's scanner and manual entry send the card's barcode alone
            // this route's answers, refusals too, are a bare string, which the app shows
            val g = (if (q.q("cardNumber").isNullOrEmpty()) st.giftCards.values.firstOrNull { it.barCode == q.q("barCode") }
                else st.giftCards[q.q("cardNumber")!!]?.takeIf { it.pin == q.q("cardPin") })
                ?: return@on json(400, "Card number or PIN is wrong")
            if (user.giftCards.contains(g)) return@on json(400, "Card is already added")
            user.giftCards += g
            json(200, "Gift card added")
        }
        r.on("GET", "$u/getGiftCardPaymentProfiles") { q ->
            user(q).giftCards.map { obj("giftCardIdentifier" to it.cardNumber, "cardNumber" to it.cardNumber, "barcode" to it.barCode,
                "currencyIso" to st.iso, "amount" to String.format(java.util.Locale.US, "%.2f", it.balance), "remainingAnount" to it.balance,
                "backgroundImage" to "/medias/giftcard.png") }
        }
        r.on("DELETE", "$u/deleteGiftCardPaymentProfile/{g}") { q ->
            if (!user(q).giftCards.removeIf { it.cardNumber == q.p("g") }) fail(400, "GiftCardError", "Card not found"); null
        }
        r.on("GET", "$u/getGiftCardProfileTransactions/{g}") { q ->
            val g = user(q).giftCards.firstOrNull { it.cardNumber == q.p("g") } ?: fail(400, "GiftCardError", "Card not found")
            g.transactions.map { (type, amount) -> obj("transactionDescription" to type, if (type == "REDEEM") "redeem" to sh.money(amount) else "credit" to sh.money(amount)) }
        }
        fun card(q: Req): GiftCard {
            val number = q.str(q.json, "cardNumber")
            val barcode = q.str(q.json, "barcode")
            // A card's barcode is read from the card itself (scanned, or saved to the profile), so it needs no PIN.
            return st.giftCards.values.firstOrNull { it.cardNumber == number && it.pin == q.str(q.json, "cardPin") || !barcode.isNullOrEmpty() && it.barCode == barcode }
                ?: fail(400, "GiftCardError", "Card number or PIN is wrong")
        }
        r.on("POST", "giftCard/validateGiftCard") { q ->
            session(q)
            val g = card(q)
            obj("amount" to g.balance, "remainingAnount" to g.balance, "cardNumber" to g.cardNumber, "barcode" to g.barCode,
                "currencyIso" to st.iso, "message" to "Card is valid")
        }
        r.on("POST", "giftCard/pay") { q ->
            session(q)
            val cart = st.cartByCode(q.q("cartCode") ?: "")
            val g = card(q)
            if (cart.giftCards.any { it.first === g }) fail(400, "GiftCardError", "Card is already applied")
            val wanted = q.str(q.json, "amount")?.toDoubleOrNull() ?: Double.MAX_VALUE
            val amount = r2(minOf(g.balance, st.totals(cart).toPay, wanted))
            if (amount <= 0) fail(400, "GiftCardError", "Nothing to pay with this card")
            cart.giftCards += g to amount
            // A card that pays all that is left places the order (ACCEPTED); the app then shows its confirmation.
            val remaining = r2(g.balance - amount)
            val placed = st.totals(cart).toPay <= 0 && st.placeOrder(cart, "GIFT_CARD").let { true }
            obj("amount" to amount, "cardNumber" to g.cardNumber, "remainingAnount" to remaining,
                "approvalCode" to "A" + st.next(), "transactionStatus" to if (placed) "ACCEPTED" else "SUCCESS",
                "transactionDescription" to "Redeemed ${fmt(st.iso, amount)}")
        }
        r.on("POST", "giftCard/cancelRedeem") { q ->
            session(q)
            val cart = st.cartByCode(q.q("cartCode") ?: "")
            val n = q.str(q.json, "cardNumber")
            val hit = cart.giftCards.firstOrNull { it.first.cardNumber == n } ?: fail(400, "GiftCardError", "Card is not applied")
            cart.giftCards.remove(hit)
            JsonObject(sh.giftCardTransaction(hit.first, hit.second) + obj("cancelAmount" to hit.second, "remainingAnount" to hit.first.balance,
                "transactionStatus" to "CANCELLED"))
        }
        r.on("GET", "$u/getPaymentProfiles") { q ->
            val user = user(q)
            obj("paymentProfiles" to user.paymentProfiles.keys.map { paymentProfile(user, it) })
        }
        r.on("GET", "$c/paymentProvidersV2") { q -> cart(q); obj("entries" to (st.rules.o("paymentProviders")?.get(st.countries.firstOrNull { it.s("site") == q.site }?.s("isocode") ?: "") as? JsonArray).orEmpty().mapNotNull { it.str() } + st.moreProviders + listOf("QWIKCLIVER", "CASH_ON_DELIVERY"), "codFee" to st.rules.d("codFee")) }

        // ---- payment gateways: every charge is declined
        r.on("POST", "eWallet/eWalletAuthorize") { q ->
            session(q)
            // The older version reads the wallet's refusal from the answer's body.
            if (!sh.legacy) fail(400, "PaymentAuthorizationError", "Payment was declined")
            obj("ackStatus" to "FAILURE", "status" to "DECLINED", "placeOrder" to false, "errorDescription" to "Payment was declined")
        }
        r.on("POST", "$u/carts/{c}/setUpCybersourceSOP") { q ->
            val cart = cart(q)
            // Both versions post the card with these signed fields to the gateway's page, which declines it there.
            obj("postUrl" to "${q.base}checkout/multi/sop/hop/error", "parameters" to obj("entry" to listOf(
                obj("key" to "reference_number", "value" to cart.code), obj("key" to "amount", "value" to st.totals(cart).toPay.toString()),
                obj("key" to "currency", "value" to st.iso), obj("key" to "transaction_type", "value" to "sale"))))
        }
        listOf("tabby/users/{u}/carts/{c}/createTabbyCheckoutSession", "tamara/users/current/carts/{c}/createTamaraCheckoutSession",
            "tappay/{c}/users/{u}/device/{d}/chargeByToken", "payit/{c}/payit-capture", "payit/{c}/authorize-app",
            "customers/verifyCard", "$c/express-checkout").forEach { path ->
            r.on("POST", path) { q -> session(q); fail(400, "PaymentAuthorizationError", "Payment was declined") }
        }
        listOf("giftCard/checkEmirateCardBalance", "giftCard/validateEmirateId", "giftCard/payByEmirateId", "tappay/{c}/users/{u}/device/{d}/binPromotionByToken",
            "tappay/{c}/users/{u}/device/{d}/savedCardToken", "tabby/users/{u}/carts/{c}/tabbyPreScoringCheck",
            "tabby/users/current/carts/{c}/tabbyResponse", "tamara/users/current/carts/{c}/tamaraResponse", "$u/savePaymentProfileReq",
            "eWallet/getTransactionStatus", "$c/cardPromotion").forEach { path ->
            r.on("POST", path) { q -> session(q); fail(400, "PaymentAuthorizationError", "Payment was declined") }
        }
        // A bank-card offer: the cart takes it for a card whose first six digits have one.
        r.on("POST", "$c/cardPromotion/{bin}") { q -> val cart = cart(q); val bin = q.p("bin")
            if ((st.rules["cardOffers"] as? JsonArray).orEmpty().none { it.str() == bin }) fail(400, "PaymentAuthorizationError", "Payment was declined")
            cart.binCode = bin; sh.cart(cart) }
        // The older version loads the gateway's session script, then the 3-D Secure page, which declines on the gateway's side.
        r.on("GET", "MPGS/fetchMpgsFormDetails") { q -> session(q); if (!sh.legacy) fail(400, "PaymentAuthorizationError", "Payment was declined")
            obj("url" to "${q.base}checkout/multi/mpgs/session.js") }
        r.on("GET", "MPGS/{c}/check3DsEnrollment") { q -> session(q); if (!sh.legacy || q.q("mpgsSessionId") == null) fail(400, "PaymentAuthorizationError", "Payment was declined")
            okhttp3.mockwebserver.MockResponse().setBody("<form method=\"POST\" action=\"${q.base}checkout/multi/sop/hop/error\"><input name=\"session\" value=\"${q.q("mpgsSessionId")}\"></form>") }
        // The payment SDK's order token for the cart the order number names ("<cart code>-<suffix>"), signed with the stand-in's PayBy ids.
        r.on("GET", "Payby/createToken") { q ->
            val owner = session(q)
            val orderNo = q.q("merchantOrderNo") ?: fail(400, "ValidationError", "merchantOrderNo is missing")
            val device = q.q("iapDeviceId") ?: fail(400, "ValidationError", "iapDeviceId is missing")
            val cart = st.cartByCode(orderNo.substringBeforeLast("-")).takeIf { it.owner == owner } ?: fail(403, "AccessDeniedError", "Access is denied")
            if (st.totals(cart).toPay <= 0) fail(400, "CartError", "Nothing to pay")
            val payBy = st.rules.o("payBy") ?: fail(500, "ConfigError", "PayBy is not set up")
            val token = "PB" + cart.code + "-" + st.next()
            val sign = paymentgateway.orderSign(token, device, payBy.s("partnerId"))
            obj("token" to token, "iapDeviceId" to device, "iapPartnerId" to payBy.s("partnerId"), "sign" to sign, "iapAppId" to payBy.s("appId"))
        }
        r.on("GET", "Payby/queryOrderStatus") { q ->
            session(q)
            // The answer comes from the st.approvePayments switch alone and ignores which
            // merchantOrderNo is asked about, unlike a live PayBy status query, which reports the
            // state of that particular order.
            val status = if (st.approvePayments) "SUCCESS" else "FAILED"
            obj("status" to status, "orderStatus" to status, "bodyStatus" to if (st.approvePayments) "SUCCESS" else "FAILURE", "paid" to st.approvePayments, "merchantOrderNo" to q.q("merchantOrderNo"))
        }
        // Always reports the wallet transaction as FAILED and DECLINED, whichever transaction is
        // asked about, where a live wallet reports each transaction's own outcome.
        r.on("GET", "eWallet/getTransactionStatus") { q -> session(q); obj("status" to "FAILED", "transactionStatus" to "DECLINED") }
        // ---- loyalty ('happiness'), vouchers, e-bills
        r.on("GET", "customers/getHappinessDetails") { q ->
            val user = user(q, "current")
            val points = points(user)
            obj("happinessPrgmEnrolled" to user.happiness, "registeredOn" to enrolledOn[user.uid],
                "happinessPoints" to points.toString(), "happinessMoney" to pointsMoney(points),
                "totalPoints" to loyaltyOrders(user).sumOf { earned(it) }.toString(), "redeemedPoints" to redeemed(user).toString(), "savingTillDate" to r2(loyaltyOrders(user).sumOf { it.totals.discount }).toString(),
                "offlineCoupons" to obj("offlineCoupons" to emptyList<Any>()),
                "potentialCoupons" to obj("potentialCoupons" to loyaltyVouchers(user).map {
                    obj("couponId" to it.s("uid"), "name" to it.s("voucherName"), "description" to it.s("shortdesc"), "active" to true,
                        "stackable" to false, "validFrom" to it.s("beginDate"), "validTo" to it.s("expirationDate"))
                }),
                "vouchersList" to obj("luluVouchers" to loyaltyVouchers(user)))
        }
        r.on("GET", "customers/{c}/fetchLuluPoints") { q ->
            val user = user(q, "current")
            val cart = st.cartByCode(q.p("c"))
            if (cart.owner != user.uid) fail(403, "AccessDeniedError", "Access is denied")
            val points = points(user)
            val threshold = st.loyalty.i("pointsThreshold") ?: 0
            obj("availablepoints" to points.toString(), "availablemoney" to pointsMoney(points).toString(),
                "happinessPoints" to points.toString(), "happinessMoney" to pointsMoney(points).toString(), "pointsThreshold" to threshold.toString(),
                "eligible" to (user.happiness && points >= threshold && st.totals(cart).toPay > 0))
        }
        r.on("GET", "customers/getTransactionHistory") { q ->
            val user = user(q, "current")
            val all = loyaltyOrders(user).reversed()
            val size = 10
            val page = maxOf(1, q.q("pageNumber")?.toIntOrNull() ?: 1)
            obj("totalPages" to (all.size + size - 1) / size, "transactions" to all.drop((page - 1) * size).take(size).map { o ->
                obj("orderNumber" to o.code, "transactionDate" to o.created, "pointsEarned" to earned(o).toString(), "pointsRedeemed" to pointsFor(o.totals.points).toString(),
                    "pointsReturned" to (o.entries.indices.sumOf { o.entries[it].price * ((o.cancelled[it] ?: 0) + (o.returned[it] ?: 0)) } *
                        (st.loyalty.d("pointsPerUnit") ?: 1.0)).toInt().toString(), "pointsExpired" to "0", "storeId" to "online")
            })
        }
        // Paying with points: an enrolled customer past the threshold applies up to the points' money to the cart.
        r.on("POST", "customers/redeemLuluPoints") { q ->
            val (user, cart) = ownCart(q)
            val money = q.q("money")?.toDoubleOrNull()?.let { r2(it) } ?: fail(400, "ValidationError", "money is required")
            val points = points(user)
            if (!user.happiness) fail(400, "LoyaltyError", "Join the happiness programme to pay with points")
            if (points < (st.loyalty.i("pointsThreshold") ?: 0)) fail(400, "LoyaltyError", "At least ${st.loyalty.i("pointsThreshold")} points are needed")
            cart.pointsMoney = 0.0
            if (money <= 0 || money > pointsMoney(points) || money > st.totals(cart).toPay) fail(400, "LoyaltyError", "Cannot pay ${fmt(st.iso, money)} with points")
            cart.pointsMoney = money
            val t = st.totals(cart)
            obj("code" to cart.code, "amountPaid" to t.paid, "amountTobePaid" to t.toPay, "message" to "${fmt(st.iso, money)} paid with points")
        }
        r.on("POST", "customers/cancelRedeemLuluPoints") { q ->
            val (_, cart) = ownCart(q)
            if (cart.pointsMoney <= 0) fail(400, "LoyaltyError", "No points are applied to this cart")
            cart.pointsMoney = 0.0
            "Points released"
        }
        r.on("GET", "luluPoints/{c}/luluPointsPlaceOrder") { q ->
            val user = user(q, "current")
            val cart = st.cartByCode(q.p("c")).takeIf { it.owner == user.uid } ?: fail(403, "AccessDeniedError", "Access is denied")
            if (cart.pointsMoney <= 0) fail(400, "LoyaltyError", "No points are applied to this cart")
            if (st.totals(cart).toPay > 0) fail(400, "PaymentAuthorizationError", "The rest of the order must be paid first")
            sh.order(st.placeOrder(cart, "LULU_POINTS"))
        }
        r.on("GET", "customers/maxxingCustomerVoucher") { q -> obj("voucherAvailable" to loyaltyVouchers(user(q, "current"))) }
        r.on("GET", "customers/getEbillToken") { q ->
            val user = user(q, "current")
            val token = java.util.UUID.randomUUID().toString()
            ebillTokens[token] = user.uid
            obj("tokenUrl" to "${q.base}lulucommercewebservices/v2/${q.site}/ebill/receipts/$token")
        }
        r.on("GET", "ebill/receipts/{t}") { q ->
            val uid = ebillTokens[q.p("t")] ?: fail(401, "InvalidTokenError", "This e-bill link is not valid")
            val rows = st.orders.values.filter { it.user == uid }.reversed().joinToString("") {
                "<tr><td>${it.code}</td><td>${it.created}</td><td>${fmt(st.iso, it.totals.total)}</td>" +
                    "<td><a href=\"#\" onclick=\"save('${it.code}');return false;\">PDF</a></td></tr>"
            }
            // A receipt is saved as a blob link, which the app's download listener hands to its JavaScript interface.
            val script = "<script>function save(c){fetch('${q.p("t")}/'+c).then(function(r){return r.blob();}).then(function(b){" +
                "var a=document.createElement('a');a.href=URL.createObjectURL(b);a.download='receipt-'+c+'.pdf';a.click();});}</script>"
            okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>$script<h2>E-receipts</h2>" +
                if (rows.isEmpty()) "<p>No receipts yet.</p></body></html>" else "<table><tr><th>Receipt</th><th>Date</th><th>Total</th><th></th></tr>$rows</table></body></html>")
        }
        r.on("GET", "ebill/receipts/{t}/{o}") { q ->
            val uid = ebillTokens[q.p("t")] ?: fail(401, "InvalidTokenError", "This e-bill link is not valid")
            val o = st.order(uid, q.p("o"))
            okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "application/pdf").setBody(okio.Buffer().write(pdf(bill(o, "Receipt ${o.code}"))))
        }

        // ---- Lulu credit
        r.on("POST", "$u/lulucredit/cardInfo") { q ->
            val user = user(q)
            obj("luluCreditsId" to creditId(user), "luluCreditsBarCode" to creditId(user), "mainBalance" to sh.money(creditCard(user).balance))
        }
        r.on("POST", "$u/lulucredit/transactionHistory") { q ->
            val user = user(q)
            var balance = 0.0
            val refunds = credits(user).map { (o, amount) -> Triple(o.created, amount, o.code) }
            val spent = creditCard(user).transactions.map { (_, amount) -> Triple("", -amount, null as String?) }
            obj("transactions" to (refunds + spent).map { (date, amount, order) ->
                balance = r2(balance + amount)
                obj("luluCreditsId" to creditId(user), "orderNumber" to order, "dateOfTransaction" to date.ifEmpty { null },
                    "credit" to if (amount > 0) sh.money(amount) else null, "redeem" to if (amount < 0) sh.money(-amount) else null,
                    "mainBalance" to sh.money(balance), "transactionDescription" to if (amount > 0) "Refund of cancelled items" else "Paid for an order")
            }.reversed())
        }

        r.on("POST", "$u/lulucredit/pay") { q ->
            val user = user(q)
            val cart = st.cartByCode(q.q("cartCode") ?: "").takeIf { it.owner == user.uid } ?: fail(403, "AccessDeniedError", "Access is denied")
            val g = creditCard(user)
            if (cart.giftCards.any { it.first === g }) fail(400, "GiftCardError", "Credit is already applied")
            val amount = r2(minOf(q.q("redeemAmount")?.toDoubleOrNull() ?: g.balance, g.balance, st.totals(cart).toPay))
            if (amount <= 0) fail(400, "GiftCardError", "No credit to pay with")
            cart.giftCards += g to amount
            obj("amount" to amount, "cardNumber" to g.cardNumber, "remainingAnount" to r2(g.balance - amount), "approvalCode" to "A" + st.next(),
                "transactionStatus" to "SUCCESS", "transactionDescription" to "Paid ${fmt(st.iso, amount)} with credit")
        }

        // ---- marketplace: shops, seller rating, seller invoices
        r.on("GET", "shops/{id}") { q ->
            val shop = st.shops[q.p("id")] ?: fail(400, "UnknownIdentifierError", "Shop ${q.p("id")} not found")
            val grades = st.evaluations.values.filter { it.s("shop") == shop.s("id") }.mapNotNull { it.i("grade") }
            // the share of good ratings (4 or 5), as a fraction
            JsonObject(shop + obj("approvalRate" to if (grades.isEmpty()) null else r2(grades.count { it >= 4 }.toDouble() / grades.size)))
        }
        fun consignment(q: Req): Order = user(q).let { user -> st.orders.values.firstOrNull { "c" + it.code == q.p("k") && it.user == user.uid } }
            ?: fail(400, "UnknownIdentifierError", "Consignment ${q.p("k")} not found")
        r.on("GET", "$u/consignment/assessments") { q -> user(q); obj("assessments" to st.sellerAssessments) }
        r.on("POST", "$u/consignment/{k}/evaluation") { q ->
            val o = consignment(q)
            val shop = o.entries.firstNotNullOfOrNull { it.product.shop } ?: fail(400, "ConsignmentError", "This consignment has no marketplace seller")
            if (o.status != "DELIVERED") fail(400, "ConsignmentError", "The consignment is not delivered yet")
            if (q.p("k") in st.evaluations) fail(400, "ConsignmentError", "The seller of this consignment is already rated")
            val grade = q.json.i("grade") ?: fail(400, "ValidationError", "grade is required")
            if (grade !in 1..5) fail(400, "ValidationError", "grade must be from 1 to 5")
            val answers = q.json.a("assessments")
            answers.firstOrNull { a -> st.sellerAssessments.none { it.s("code") == a.s("code") } }
                ?.let { fail(400, "ValidationError", "Unknown assessment ${it.s("code")}") }
            st.evaluations[q.p("k")] = obj("shop" to shop, "grade" to grade, "comment" to q.json.s("comment"), "date" to st.now(), "assessments" to answers)
            obj("assessments" to answers.map { obj("code" to it.s("code"), "label" to it.s("label"), "type" to it.s("type")) })
        }
        r.on("GET", "$u/consignment/{k}/document/{d}") { q ->
            val o = consignment(q)
            if (o.status != "DELIVERED" || q.p("d") != "INV-" + o.code) fail(400, "UnknownIdentifierError", "Document ${q.p("d")} not found")
            okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "application/pdf").setBody(okio.Buffer().write(pdf(bill(o, "Invoice INV-${o.code}"))))
        }

        // ---- product reviews: a customer rates a product from 1 to 5
        r.on("GET", "products/{code}/reviews") { q -> obj("reviews" to (st.reviews[st.product(q.p("code")).code] ?: emptyList<Any>())) }
        r.on("POST", "products/{code}/reviews") { q ->
            val p = st.product(q.p("code"))
            val user = st.users[session(q)]
            val rating = q.json.d("rating") ?: fail(400, "ValidationError", "rating is required")
            if (rating < 1 || rating > 5) fail(400, "ValidationError", "rating must be from 1 to 5")
            val review = obj("id" to st.next(), "rating" to rating, "headline" to q.json.s("headline"), "comment" to q.json.s("comment"),
                "alias" to (q.json.s("alias") ?: user?.firstName ?: "Anonymous"), "date" to st.now(), "displayDate" to day(st.clock(), "dd MMM yyyy"),
                "likeCount" to 0, "disLikeCount" to 0, "principal" to obj("uid" to (user?.uid ?: "anonymous"), "name" to (user?.let { "${it.firstName} ${it.lastName}" } ?: "Anonymous")))
            st.reviews.getOrPut(p.code) { ArrayList() } += review
            review
        }

        // ---- cake options; card plans, card verification and donations are not taken here
        r.on("GET", "products/cakeDetails") { _ ->
            obj("fillings" to st.cakeOptions["fillings"], "icings" to st.cakeOptions["icings"], "sponges" to st.cakeOptions["sponges"], "timeslots" to st.slotTimes())
        }
        r.on("POST", "$c/removeCardPromotion") { q -> val cart = cart(q); cart.binCode = null; sh.cart(cart) }
        r.on("POST", "$c/applyEppEmiTenure") { q -> cart(q); fail(400, "PaymentAuthorizationError", "Instalment plans are declined") }
        r.on("GET", "customers/getVerifyStatus") { q -> session(q); fail(400, "PaymentAuthorizationError", "Card verification was declined") }
        r.on("POST", "$c/donationSelection") { q ->
            val cart = cart(q)
            val d = st.donation ?: fail(400, "CartError", "Donations are not taken")
            if (q.json.s("code") != d.s("code")) fail(400, "UnknownIdentifierError", "Donation ${q.json.s("code")} not found")
            val amount = q.json.s("amount")?.toDoubleOrNull() ?: 0.0
            val offered = (d["denominationList"] as? kotlinx.serialization.json.JsonArray)?.mapNotNull { it.str()?.toDoubleOrNull() } ?: emptyList()
            if (q.json.b("status") == true && amount !in offered) fail(400, "ValidationError", "Donation amount ${q.json.s("amount")} is not offered")
            cart.donation = if (q.json.b("status") == true) amount else 0.0
            sh.cart(cart)
        }
    }
}
