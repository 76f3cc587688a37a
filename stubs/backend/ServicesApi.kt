// Backend stand-in: the side services the apps call on their own base URLs (SAP interactions, Emarsys contacts,
// Flix and LoadBee media, Swan in-app messages, Rentadex offers, the payment SDK's CGS salts and configuration).
package backend

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.serialization.json.JsonObject

class ServicesApi(private val st: State, private val sh: Shapes) {
    fun register(r: Router) {
        listOf("CreateInteraction", "CreateInterationTU", "CreateContact").forEach { kind ->
            r.on("POST", kind) { q ->
                st.interactions += obj("kind" to kind, "body" to q.json)
                obj("d" to obj("id" to st.interactions.size.toString(), "kind" to kind), "status" to "success")
            }
        }
        r.on("PUT", "api/v2/contact") { q ->
            if (q.json.isEmpty()) fail(400, "ValidationError", "contact body missing")
            st.interactions += obj("kind" to "contact", "body" to q.json)
            obj("replyCode" to 0, "replyText" to "OK", "data" to obj("ids" to listOf(st.interactions.size.toString())))
        }
        r.on("GET", "webcall/match/{siteCode}/{site}/ean/{ean}") { q ->
            val p = st.products.values.firstOrNull { it.ean == q.p("ean") }
            obj("event" to if (p != null) "matchhit" else "matchfail", "product_id" to p?.code)
        }
        r.on("GET", "mobile/show/{siteCode}/{site}/{code}") { q ->
            val p = st.product(q.p("code"))
            okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html")
                .setBody("<html><body><h2>${p.name}</h2><p>${p.description}</p></body></html>")
        }
        r.on("GET", "EAN/{ean}/{locale}") { q ->
            val p = st.products.values.firstOrNull { it.ean == q.p("ean") } ?: fail(404, "NotFound", "No content for EAN ${q.p("ean")}")
            obj("ean" to p.ean, "name" to p.name, "brand" to p.brand, "locale" to q.p("locale"), "description" to p.description, "media" to emptyList<Any>(),
                "url" to q.base + q.path.joinToString("/") + "/show")
        }
        r.on("GET", "EAN/{ean}/{locale}/show") { q ->
            val p = st.products.values.firstOrNull { it.ean == q.p("ean") } ?: fail(404, "NotFound", "No content for EAN ${q.p("ean")}")
            okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html")
                .setBody("<html><body><h2>${p.brand} ${p.name}</h2><p>${p.description}</p></body></html>")
        }

        // Stream24 rich content: the content of the type a brand holds for a product, as a page in the asked language.
        r.on("GET", "stream24/{type}/{brand}/{productId}") { q ->
            val c = st.stream24.firstOrNull { it.s("type") == q.p("type") && it.s("brand").equals(q.p("brand"), ignoreCase = true) && it.s("productId") == q.p("productId") }
                ?: fail(404, "NotFound", "No ${q.p("type")} content for ${q.p("brand")} ${q.p("productId")}")
            okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html")
                .setBody("<html lang=\"${q.q("lang") ?: ""}\"><body data-retailer=\"${q.q("retailer") ?: ""}\">${c.s("html")}</body></html>")
        }

        // Swan in-app messages: each held one is served, in the SDK's shape, until its CDID reports on it (Delivered,
        // Showed, clicks; recorded as "CDID/commId/event"). A message without a display limit may show without end; the
        // design's buttons fill the SDK's two slots (primary, secondary), a missing one without a label.
        r.on("GET", "post-in-app-notification-to-sdk") { q ->
            val cdid = q.q("email") ?: q.q("mobile") ?: ""
            val expiry = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
            val noButton = obj("type" to "", "label" to "", "action" to "", "actionType" to "")
            obj("notifications" to st.inAppMessages.filter { m -> st.acks.none { it.startsWith("$cdid/${m.s("commId")}/") } }.map {
                val design = it.o("design")!!
                obj("id" to it.s("commId"), "commId" to it.s("commId"), "CDID" to cdid, "type" to it.s("type"), "subType" to it.s("subType"),
                    "displayIn" to it.s("displayIn"), "displayLimit" to (it.i("displayLimit") ?: 0), "displayUnlimited" to (it.i("displayLimit") == null),
                    "expiresAt" to expiry.format(Instant.parse(it.s("expiresAt"))),
                    "design" to JsonObject(design + ("buttons" to j((design.a("buttons") + noButton + noButton).take(2)))))
            })
        }
        r.on("POST", "post-in-app-notification-sdk-ack") { q ->
            val id = q.str(q.json, "commId") ?: fail(400, "ValidationError", "commId missing")
            val event = q.str(q.json, "event") ?: fail(400, "ValidationError", "event missing")
            if (st.inAppMessages.none { it.s("commId") == id }) fail(400, "UnknownIdentifierError", "No message $id")
            st.acks += "${q.str(q.json, "CDID")}/$id/$event"
            obj("message" to "Success")
        }

        // Rentadex offers host: the offer for the merchant and page the data point names (JSON body or query; the banner
        // views and the catalog page), by whether a credit card is in the wallet.
        listOf("POST" to "merchant-offers", "GET" to "offers-engine/merchant-offers", "GET" to "microsite/offer-catalog/start").forEach { (method, path) ->
            r.on(method, path) { q ->
                val mid = q.any("mid")?.takeIf { it.isNotBlank() } ?: fail(400, "ValidationError", "mid is missing")
                val offer = if (q.any("ccw") == "true") "0% instalments on your card" else "Apply for a credit card"
                okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html")
                    .setBody("<div class=\"offer\" data-mid=\"$mid\" data-page=\"${q.any("pgid")}\">$offer</div>")
            }
        }

        // Payment SDK server: salts and configuration.
        listOf("common/getSalt", "common/getAppSalt").forEach { path ->
            r.on("POST", path) { _ -> obj("head" to obj("code" to "200", "msg" to "OK"), "body" to obj("salt" to UUID.randomUUID().toString())) }
        }
        listOf("cashdesk/u/queryIapConfig", "cms/v1/unauth/app/args").forEach { path ->
            r.on("POST", path) { _ -> obj("head" to obj("code" to "200", "msg" to "OK"), "body" to obj()) }
        }
        r.on("GET", "api") { _ -> st.countries.first().let { obj("countryCode" to it.s("isocode"), "countryName" to it.s("name")) } }
    }
}
