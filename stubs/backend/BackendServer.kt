// Backend stand-in: a small in-memory commerce server on localhost (mockwebserver Dispatcher) for runs and tests.
package backend

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/**
 * Serves the apps' REST calls from [State]. Paths are read as `[(lulu)commercewebservices/v2/]{site}/...`;
 * the OAuth token endpoint is any path ending in `authorizationserver/oauth/token`.
 * The apps take their base URL from the system property `backend.url`.
 */
class BackendServer(val state: State = State.load()) {
    private val server = MockWebServer()
    private val router = Router()
    private val services = Router()
    val shapes = Shapes(state)
    /** Remote Config's values (tests turn a country's feature off here). */
    val remoteConfig = RemoteConfig()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        val api = CommerceApi(state, shapes)
        api.register(router)
        LegacyApi(state, shapes, api).register(router)
        ServicesApi(state, shapes).register(services)
        RemoteConfigApi(state, remoteConfig).register(services)
    }

    fun start(port: Int = 0): BackendServer {
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    /** The base URL, ending in a slash. */
    val url: String get() = server.url("/").toString()

    fun shutdown() = server.shutdown()

    /** The OTP last sent to a mobile number (what the user would read from the SMS). */
    fun otpFor(mobile: String): String? = state.otps[state.norm(mobile)]

    fun handle(request: RecordedRequest): MockResponse = synchronized(state) {
        val segments = (request.requestUrl?.pathSegments ?: emptyList()).filter { it.isNotEmpty() }
        try {
            val joined = segments.joinToString("/")
            if (joined.endsWith("authorizationserver/oauth/token")) {
                return token(Req(request.method ?: "GET", state.site, segments, request))
            }
            if (joined.endsWith("payment-method-india/sodexomobile")) return sodexoForm(request)
            if (joined.endsWith("checkout/multi/sodexo/pay")) return MockResponse().setResponseCode(302)
                .setHeader("Location", "/en-in/checkout/multi/payment-method-india/add?error=declined")
            if (joined.contains("checkout/multi/")) return declinedPage(segments.last())
            if ("medias" in segments) return media()
            var rest = segments
            shapes.legacy = rest.firstOrNull() == "commercewebservices"
            if (rest.size >= 2 && rest[0].endsWith("commercewebservices") && rest[1] == "v2") rest = rest.drop(2)
            if (rest.isEmpty()) fail(404, "UnknownResourceError", "No resource at /")
            var req = Req(request.method ?: "GET", rest[0], rest.drop(1), request)
            shapes.site = req.site
            val route = router.find(req)
                ?: Req(req.method, state.site, segments, request).let { whole -> req = whole; services.findTail(whole) }
                ?: fail(404, "UnknownResourceError", "No resource ${req.method} /$joined")
            when (val out = route.handler(req)) {
                is MockResponse -> out
                null -> MockResponse().setResponseCode(200)
                else -> json(200, out)
            }
        } catch (e: ApiError) {
            json(e.status, errors(e.type, e.message))
        } catch (e: Exception) {
            json(500, errors("ServerError", e.toString()))
        }
    }

    /** Media files (product, banner and category images): a plain grey square for every name. */
    private fun media() = MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(
        java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR4nGM4gQMwDC0JAJwulgGh6TLjAAAAAElFTkSuQmCC")))

    /** The hosted payment pages of the gateways: every payment is declined. */
    private fun declinedPage(method: String) = MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html")
        .setBody("<html><body><h1>Payment declined</h1><p>$method: the payment was not authorized.</p></body></html>")

    /**
     * The India web shop's food-card (Sodexo) start: a form whose gateway page, for the amount asked, the app reads
     * between `method="POST"` and `action=`; the gateway declines and sends the browser back to the payment methods.
     */
    private fun sodexoForm(request: RecordedRequest): MockResponse {
        val u = request.requestUrl!!
        val pay = u.newBuilder().encodedPath("/checkout/multi/sodexo/pay").query(null)
            .addQueryParameter("cartCode", u.queryParameter("cartCode")).addQueryParameter("amount", u.queryParameter("redemptionPrice")).build()
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html")
            .setBody("<html><body onload=\"document.forms[0].submit()\"><form name=\"sodexo\" method=\"POST\" $pay action=\"$pay\"></form></body></html>")
    }

    /** OAuth2 token endpoint: client_credentials gives a guest token, password and refresh_token a user's. */
    private fun token(req: Req): MockResponse {
        val f = req.form
        val t = when (f["grant_type"]) {
            "client_credentials" -> state.issueToken("anonymous")
            "password" -> state.login(f["username"] ?: "", f["password"] ?: "")
            "refresh_token" -> state.refresh(f["refresh_token"] ?: "", null)
            else -> return json(400, obj("error" to "unsupported_grant_type", "error_description" to "Unsupported grant type"))
        } ?: return json(400, obj("error" to "invalid_grant", "error_description" to "Bad credentials"))
        return json(200, obj(
            "access_token" to t.access, "token_type" to "bearer", "scope" to (f["scope"] ?: "basic"),
            "expires_in" to ((t.expiresAt - state.clock()) / 1000).toInt(),
            "refresh_token" to if (t.uid == "anonymous") null else t.refresh,
        ))
    }

    companion object {
        /** Starts a server on a free port and points both apps at it (system property `backend.url`). */
        @JvmStatic
        fun startForApps(): BackendServer = BackendServer().start().also { System.setProperty("backend.url", it.url) }

        /** Starts the server on the port named by the system property `backend.port` (default 8080) and waits. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("backend.port")?.toIntOrNull() ?: 8080
            val s = BackendServer().start(port)
            println("backend stand-in listening at ${s.url}")
            Thread.currentThread().join()
        }
    }
}
