// Payment gateway stand-in: a billing service on localhost (mockwebserver) that serves the cash desk's set-up and declines every payment.
package paymentgateway

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.security.MessageDigest
import java.util.UUID

/** An order's signature, as the merchant signs it and the gateway checks it: SHA-256 of "token|device|partner", in hex. */
fun orderSign(token: String, device: String?, partner: String?): String =
    MessageDigest.getInstance("SHA-256").digest("$token|$device|$partner".toByteArray()).joinToString("") { "%02x".format(it) }

/**
 * Answers the payment SDK's gateway calls (`.../cgs/api/...`) in the gateway's envelope
 * `{"head": {"code", "msg", "traceCode"}, "body": {...}}`. The older SDK's cash desk set-up
 * (`cashdesk/u/queryIapConfig`) is served for an order whose signature matches its token, device and
 * partner (as the merchant signs it); it offers the gateway's web page, which declines and sends the
 * browser to `close?paymentStatus=FAIL`. Every other call is declined (PAY_DECLINED), so no order is
 * ever paid. The SDK takes the gateway address from the system property `payby.gateway.url`.
 */
class PaymentGateway {
    private val server = MockWebServer()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl?.encodedPath) {
                "/cgs/api/cashdesk/u/queryIapConfig" -> cashDesk(request)
                "/cgs/api/cashdesk/h5/pay" -> payPage(request)
                "/cgs/api/cashdesk/h5/close" -> MockResponse().setBody("<html><body></body></html>")
                else -> declined("PAY_DECLINED", "Payment declined")
            }
        }
    }

    private fun envelope(code: String, msg: String, body: String) = MockResponse()
        .setHeader("Content-Type", "application/json")
        .setBody("""{"head":{"code":"$code","msg":"$msg","traceCode":"${UUID.randomUUID()}"},"body":$body}""")

    private fun declined(code: String, msg: String): MockResponse = envelope(code, msg, "{}")

    private fun signed(token: String?, device: String?, partner: String?, sign: String?) = token != null && orderSign(token, device, partner) == sign

    /** The cash desk for the order the token names: the gateway's web page, once the order's signature checks. */
    private fun cashDesk(request: RecordedRequest): MockResponse {
        val sent = Json.parseToJsonElement(request.body.clone().readUtf8()).jsonObject
        val challenge = sent["iapChallenge"]?.jsonObject
        fun field(name: String) = challenge?.get(name)?.jsonPrimitive?.content
        val token = sent["token"]?.jsonPrimitive?.content
        if (!signed(token, field("iapDeviceId"), field("iapPartnerId"), field("iapSign"))) return declined("SIGN_ERROR", "Invalid signature")
        val page = request.requestUrl!!.resolve("../h5/pay")
        return envelope("200", "ok", """{"page":{"items":[{"title":"PayBy","appCode":"payby-h5","packageName":"0","version":"0",""" +
            """"uploadFlag":"O","sortIndex":1,"isRecommend":"true","appDownUrl":"","redirectUrl":"$page"}],"loadingPic":"",""" +
            """"section":{"title":"Pay with","button":"Pay"}}}""")
    }

    /** The web page that pays the order: it declines and sends the browser to the cash desk's close page. */
    private fun payPage(request: RecordedRequest): MockResponse {
        val u = request.requestUrl!!
        val token = u.queryParameter("ft")
        if (!signed(token, u.queryParameter("iapDeviceId"), u.queryParameter("iapPartnerId"), u.queryParameter("iapSign")))
            return MockResponse().setResponseCode(403).setBody("<html><body>Invalid signature</body></html>")
        val close = u.resolve("close")!!.newBuilder().query(null).addQueryParameter("paymentStatus", "FAIL").addQueryParameter("ft", token).build()
        return MockResponse().setHeader("Content-Type", "text/html")
            .setBody("<html><head><meta http-equiv=\"refresh\" content=\"0; url=$close\"></head><body>Payment declined</body></html>")
    }

    fun start(port: Int = 0): PaymentGateway {
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    /** The gateway root the SDK's environments name, e.g. http://127.0.0.1:PORT/cgs/api. */
    val url: String get() = server.url("/cgs/api").toString()

    /** The next call the SDK made, or null after the timeout. */
    fun takeRequest(seconds: Long): RecordedRequest? = server.takeRequest(seconds, java.util.concurrent.TimeUnit.SECONDS)

    fun shutdown() = server.shutdown()

    companion object {
        /** Starts the gateway on a free port and points the payment SDK at it. */
        @JvmStatic
        fun startForApps(): PaymentGateway = PaymentGateway().start().also { System.setProperty("payby.gateway.url", it.url) }
    }
}
