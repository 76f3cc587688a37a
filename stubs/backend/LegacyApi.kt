// Backend stand-in: the older version's endpoints (service.LuluService) beyond those it shares with the current app.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class LegacyApi(private val st: State, private val sh: Shapes, private val api: CommerceApi) {

    private fun entry(q: Req, cart: Cart): Entry =
        cart.entries.getOrNull(q.p("n").toIntOrNull() ?: -1) ?: fail(400, "CartEntryError", "Entry number ${q.p("n")} not found in cart")

    private fun preferences(cart: Cart): JsonArray = JsonArray(st.countries.map { country ->
        val area = st.areas[cart.areaCode ?: ""]?.takeIf { it.country == country.s("isocode") }
        obj("isocode" to country.s("isocode"), "name" to country.s("name"), "luluWebStoreUrl" to country.s("webStoreUrl"),
            "isAppEnabled" to country.b("appEnabled"), "isCncEnabled" to true,
            "cities" to st.cities.filter { it.s("country") == country.s("isocode") }.map { sh.city(it.s("code")!!) },
            "preference" to if (area == null) null else obj("deliveryMethod" to (cart.deliveryMethod ?: "HOME_DELIVERY"),
                "currentLocation" to JsonObject(sh.area(area) + obj("city" to sh.city(area.city)))))
    })

    private fun category(c: Category): JsonObject = obj("id" to c.code, "name" to c.name, "url" to "/c/${c.code}",
        "subcategories" to st.categories.values.filter { it.parent == c.code }.map { category(it) })

    private fun catalog() = obj("id" to "productCatalog", "name" to "Product Catalog", "catalogVersions" to listOf(
        obj("id" to "Online", "categories" to st.categories.values.filter { it.parent == null }.map { category(it) })))

    fun register(r: Router) {
        val u = "users/{u}"
        val c = "users/{u}/carts/{c}"

        r.on("POST", "users") { q -> api.signUp(q) }
        r.on("GET", u) { q -> api.userDetails(api.user(q)) }
        r.on("PUT", u) { q -> api.updateProfile(q); api.userDetails(api.user(q)) }
        r.on("POST", "forgottenpasswordtokens/resetPassword") { q ->
            st.user(q.q("userId") ?: ""); obj("status" to "success")
        }
        r.on("POST", "forgottenpasswordtokens/existingUser/resetPassword") { q ->
            st.user(q.q("userId") ?: ""); obj("status" to "success")
        }
        r.on("GET", "$u/addresses/{id}") { q ->
            sh.address(api.user(q).addresses.firstOrNull { it.id == q.p("id") } ?: fail(400, "UnknownIdentifierError", "Address not found"))
        }
        r.on("GET", "languages") { _ ->
            obj("languages" to listOf(obj("isocode" to "en", "name" to "English", "nativeName" to "English", "active" to true),
                obj("isocode" to "ar", "name" to "Arabic", "nativeName" to "العربية", "active" to true)))
        }
        r.on("GET", "luluVouchers") { _ ->
            obj("luluVouchers" to st.vouchers.values.map { v ->
                obj("code" to v.s("code"), "voucherCode" to v.s("code"),
                    "description" to (v.d("percent")?.let { "${it.toInt()}% off" } ?: "${fmt(st.iso, v.d("amount") ?: 0.0)} off") +
                        ((v.d("minTotal") ?: 0.0).takeIf { it > 0 }?.let { " on orders from ${fmt(st.iso, it)}" } ?: ""))
            })
        }
        r.on("GET", "mobileapplication/getMinimumSupportedVersion") { q ->
            obj("platform" to (q.q("platform") ?: "android"), "minimumSupportedVersion" to "1.0", "version" to "1.0")
        }
        r.on("GET", "customerLocation") { q ->
            val a = api.nearestArea(q.site, q.q("latitude")?.toDoubleOrNull() ?: fail(400, "ValidationError", "latitude missing"),
                q.q("longitude")?.toDoubleOrNull() ?: fail(400, "ValidationError", "longitude missing"))
            JsonObject(sh.area(a) + obj("city" to sh.city(a.city), "country" to a.country))
        }
        // the store locator reads the stores as its point-of-service list, their distance in whole kilometres
        r.on("GET", "getClickNCollectStores") { q -> api.stores(q).let { all -> JsonObject(all - "stores" + ("pointOfServiceList" to
            JsonArray(all.a("stores").map { s -> JsonObject(s + obj("distanceKm" to s.s("distanceKm")?.toDouble()?.let { Math.round(it).toInt() })) }))) } }
        r.on("GET", "stores/{id}") { q ->
            st.countries.firstOrNull { it.s("storeCode") == q.p("id") }?.let { c -> obj("name" to q.p("id"), "displayName" to c.s("name"),
                "features" to obj("entry" to listOf(obj("key" to "appEnabled", "value" to c.b("appEnabled").toString())))) } ?:
            api.stores(q).a("stores").firstOrNull { it.s("name") == q.p("id") } ?: fail(400, "UnknownIdentifierError", "Store ${q.p("id")} not found")
        }
        r.on("GET", "products/suggestions") { q ->
            val term = (q.q("term") ?: "").lowercase()
            obj("suggestions" to st.products.values.map { it.name.lowercase() }.filter { term.isNotEmpty() && it.contains(term) }
                .take(q.q("max")?.toIntOrNull() ?: 10).map { obj("value" to it) },
                "categories" to st.products.values.filter { term.isNotEmpty() && it.name.lowercase().contains(term) }.map { it.category }.distinct()
                    .mapNotNull { st.categories[it] }.map { obj("code" to it.code, "name" to it.name, "url" to "/c/${it.code}") })
        }
        r.on("GET", "products/{code}/reviews") { q -> st.product(q.p("code")); obj("reviews" to emptyList<Any>()) }
        r.on("POST", "products/{code}/reviews") { q ->
            st.product(q.p("code"))
            if (q.json.d("rating") == null) fail(400, "ValidationError", "rating is required")
            q.json
        }

        // ---- carts by entry number, as the older version keeps them
        r.on("GET", "$u/carts/current") { q ->
            val owner = api.owner(q, q.p("u"))
            if (owner == "anonymous") fail(400, "CartError", "A guest cart is read by its guid")
            sh.cart(st.carts.values.lastOrNull { it.owner == owner && !it.saved } ?: fail(400, "CartError", "No cart created yet."))
        }
        r.on("GET", "$c/entries") { q -> val cart = api.cart(q); obj("orderEntries" to cart.entries.mapIndexed { i, e -> sh.entry(e, i) }) }
        r.on("GET", "$c/entries/{n}") { q -> val cart = api.cart(q); sh.entry(entry(q, cart), cart.entries.indexOf(entry(q, cart))) }
        r.on("PUT", "$c/entries/{n}") { q ->
            val cart = api.cart(q)
            val e = entry(q, cart)
            val qty = (q.any("qty") ?: q.any("quantity"))?.toIntOrNull() ?: fail(400, "ValidationError", "quantity missing")
            val (status, n) = st.setQuantity(cart, e.product, qty)
            api.cartModification(cart, e.product.code, status, n)
        }
        r.on("DELETE", "$c/entries/{n}") { q -> val cart = api.cart(q); cart.entries.remove(entry(q, cart)); obj() }
        r.on("PUT", "$c/addresses/delivery") { q ->
            val cart = api.cart(q)
            val id = q.any("addressId")
            cart.deliveryAddress = st.user(cart.owner).addresses.firstOrNull { it.id == id } ?: fail(400, "UnknownIdentifierError", "Address $id not found")
            null
        }
        r.on("POST", "$c/addresses/delivery") { q ->
            val cart = api.cart(q)
            val a = Address(st.next(), q.json, false)
            st.users[cart.owner]?.addresses?.add(a)
            cart.deliveryAddress = a
            sh.address(a)
        }
        r.on("GET", "$c/deliverymodes") { q ->
            api.cart(q); obj("deliveryModes" to listOf(
                obj("code" to "standard-gross", "name" to "Home delivery", "deliveryCost" to sh.money(st.rules.d("deliveryFee") ?: 0.0)),
                obj("code" to "pickup", "name" to "Click and collect", "deliveryCost" to sh.money(0.0))))
        }
        r.on("GET", "$c/deliverymode") { q ->
            val cart = api.cart(q)
            obj("code" to if (cart.collect) "pickup" else "standard-gross", "deliveryCost" to sh.money(st.totals(cart).delivery))
        }
        r.on("PUT", "$c/deliverymode") { q ->
            val cart = api.cart(q)
            cart.deliveryMethod = when (q.any("deliveryModeId")) {
                "pickup" -> "CLICK_N_COLLECT"
                "standard-gross" -> "HOME_DELIVERY"
                else -> fail(400, "UnknownIdentifierError", "Delivery mode not found")
            }
            null
        }
        r.on("DELETE", "$c/deliverymode") { q -> api.cart(q).deliveryMethod = null; null }
        r.on("PUT", "$c/email") { q ->
            val cart = api.cart(q)
            val email = q.q("email") ?: fail(400, "ValidationError", "email missing")
            if (!email.contains('@')) fail(400, "ValidationError", "Invalid e-mail")
            cart.name = email
            sh.cart(cart)
        }
        r.on("GET", "$c/preferences") { q -> preferences(api.cart(q)) }
        r.on("POST", "$c/updateDeliveryMethodInCart") { q ->
            val cart = api.cart(q)
            val area = q.q("areaIsoCode")
            if (area != null && st.areas[area] == null) fail(400, "UnknownIdentifierError", "Area $area not found")
            cart.areaCode = area ?: cart.areaCode
            cart.deliveryMethod = q.q("deliveryMethod") ?: cart.deliveryMethod
            sh.cart(cart)
        }
        r.on("POST", "$c/noPlasticBag/{v}") { q ->
            val cart = api.cart(q)
            cart.instructions = JsonObject(cart.instructions + ("noPlasticBag" to JsonPrimitive(q.p("v") == "true")))
            sh.cart(cart)
        }
        r.on("POST", "$c/{area}") { q ->
            val cart = api.cart(q)
            if (st.areas[q.p("area")] == null) fail(400, "UnknownIdentifierError", "Area ${q.p("area")} not found")
            cart.areaCode = q.p("area")
            sh.cart(cart)
        }
        r.on("GET", "$u/getPaymentProfiles") { q -> api.user(q); obj("paymentProfiles" to emptyList<Any>()) }
        r.on("GET", "$c/paymentProviders") { q -> api.cart(q); obj("entries" to st.rules.o("paymentProviders")?.get(st.countries.firstOrNull { it.s("site") == q.site }?.s("isocode") ?: "")) }
        r.on("PUT", "$c/paymentdetails") { q -> api.card(api.cart(q), q); fail(400, "PaymentAuthorizationError", "Payment was declined") }

        // ---- the rest of the older version's calls
        r.on("GET", "$c/getStoresForClickNCollect") { q -> api.cart(q); api.stores(q) }
        r.on("GET", "$c/preferences/suggest") { q ->
            api.cart(q)
            val a = api.nearestArea(q.site, q.q("latitude")?.toDoubleOrNull() ?: fail(400, "ValidationError", "latitude missing"),
                q.q("longitude")?.toDoubleOrNull() ?: fail(400, "ValidationError", "longitude missing"))
            obj("deliveryMethod" to "HOME_DELIVERY", "currentLocation" to JsonObject(sh.area(a) + obj("city" to sh.city(a.city))))
        }
        r.on("PUT", "$c/updateDeliveryMethodInCart") { q ->
            val cart = api.cart(q)
            cart.deliveryMethod = if (cart.express) "HOME_DELIVERY" else cart.deliveryMethod
            sh.cart(cart)
        }
        r.on("PUT", "$u/enableExpressCheckout") { q -> api.user(q); obj("enableExpressCheckout" to (q.any("enableExpressCheckout") == "true")) }
        r.on("GET", "$c/promotions") { q ->
            val cart = api.cart(q)
            obj("promotions" to cart.vouchers.map { obj("code" to it, "description" to (st.vouchers[it]?.s("code") ?: it)) })
        }
        r.on("GET", "$c/promotions/{p}") { q ->
            val code = api.cart(q).vouchers.firstOrNull { it == q.p("p") } ?: fail(400, "UnknownIdentifierError", "Promotion ${q.p("p")} not found")
            obj("code" to code, "description" to code)
        }
        r.on("DELETE", "$c/promotions/{p}") { q ->
            if (!api.cart(q).vouchers.remove(q.p("p"))) fail(400, "UnknownIdentifierError", "Promotion ${q.p("p")} not found"); obj()
        }
        r.on("POST", "$c/addresses/billing") { q -> api.cart(q); sh.address(Address(st.next(), q.json, false)) }
        r.on("DELETE", "$c/removeGroupedCartEntries") { q ->
            val cart = api.cart(q)
            if (q.q("groupedEntryCode")?.startsWith(cart.code) != true) fail(400, "UnknownIdentifierError", "Group not found")
            cart.entries.clear()
            sh.cart(cart)
        }
        r.on("GET", "$c/merchantReference") { q -> obj("merchantReference" to api.cart(q).code) }
        r.on("GET", "catalogs") { _ -> obj("catalogs" to listOf(catalog())) }
        r.on("GET", "catalogs/{id}") { q -> catalog().takeIf { q.p("id") == "productCatalog" } ?: fail(400, "UnknownIdentifierError", "Catalog not found") }
        r.on("GET", "catalogs/{id}/{v}") { q ->
            catalog().a("catalogVersions").firstOrNull { q.p("id") == "productCatalog" && it.s("id") == q.p("v") } ?: fail(400, "UnknownIdentifierError", "Catalog version not found")
        }
        r.on("GET", "catalogs/{id}/{v}/categories/{cat}") { q -> category(st.categories[q.p("cat")] ?: fail(400, "UnknownIdentifierError", "Category not found")) }
        r.on("POST", "$u/wishlist/renameWishList") { q ->
            val user = api.user(q)
            val items = user.wishlists.remove(q.any("oldName") ?: "") ?: fail(400, "UnknownIdentifierError", "Wishlist not found")
            user.wishlists[q.any("newName") ?: fail(400, "ValidationError", "newName missing")] = items
            api.wishlists(user)
        }
        r.on("GET", "$u/getPaymentProfileAddress") { q -> obj("addresses" to api.user(q).addresses.map { sh.address(it) }) }
        r.on("GET", "$u/getDefaultPaymentProfile") { q -> val user = api.user(q)
            api.paymentProfile(user, user.defaultProfile ?: fail(400, "UnknownIdentifierError", "No saved payment profile")) }
        /** A saved card's address becomes another of the user's addresses (the card has one, billing and shipping alike). */
        fun profileAddress(q: Req): JsonObject {
            val user = api.user(q)
            val card = user.paymentProfiles[q.any("paymentProfileId") ?: ""] ?: fail(400, "UnknownIdentifierError", "Payment profile not found")
            val address = user.addresses.firstOrNull { it.id == q.any("addressCode") } ?: fail(400, "UnknownIdentifierError", "Address not found")
            card.addressId = address.id
            return api.paymentProfile(user, q.any("paymentProfileId")!!)
        }
        r.on("GET", "$u/editPaymentProfileAddress") { q -> profileAddress(q) }
        r.on("PUT", "$u/updatePaymentProfileAddress") { q -> profileAddress(q) }
        r.on("PUT", "$u/setDefaultPaymentProfile/{p}") { q -> val user = api.user(q)
            if (q.p("p") !in user.paymentProfiles) fail(400, "UnknownIdentifierError", "Payment profile not found"); user.defaultProfile = q.p("p"); obj() }
        r.on("DELETE", "$u/deletePaymentProfile/{p}") { q ->
            api.user(q).paymentProfiles.remove(q.p("p")) ?: fail(400, "UnknownIdentifierError", "Payment profile not found"); obj() }
        // The card that paid the order is saved under the name given.
        r.on("POST", "$u/savePaymentProfile") { q ->
            val user = api.user(q)
            val card = st.order(user.uid, q.q("orderCode") ?: "").card ?: fail(400, "PaymentAuthorizationError", "No authorized card payment to save")
            val name = q.q("profileName")?.takeIf { it.isNotBlank() } ?: fail(400, "ValidationError", "profileName is required")
            if (name in user.paymentProfiles) fail(400, "DuplicateError", "A card is already saved as $name")
            user.paymentProfiles[name] = card
            if (q.q("defaultValue") == "true" || user.defaultProfile == null) user.defaultProfile = name
            api.paymentProfile(user, name)
        }
        r.on("POST", "sendContactUsMessage") { q ->
            if (q.q("mail")?.contains('@') != true || q.q("msg").isNullOrBlank()) fail(400, "ValidationError", "mail and msg are required")
            st.interactions += obj("kind" to "contactUs", "mail" to q.q("mail"), "title" to q.q("title"), "msg" to q.q("msg")); null
        }
    }
}
