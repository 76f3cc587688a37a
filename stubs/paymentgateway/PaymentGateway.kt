// Payment gateway stand-in: a billing service on localhost (mockwebserver) that declines every payment request.
package paymentgateway

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.UUID

/**
 * Answers the payment SDK's gateway calls (`.../cgs/api/...`) in the gateway's envelope
 * `{"head": {"code", "msg", "traceCode"}, "body": {}}` with the code PAY_DECLINED, so no order is
 * ever paid. The SDK takes the gateway address from the system property `payby.gateway.url`.
 */
class PaymentGateway {
    private val server = MockWebServer()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = declined()
        }
    }

    private fun declined(): MockResponse = MockResponse()
        .setHeader("Content-Type", "application/json")
        .setBody("""{"head":{"code":"PAY_DECLINED","msg":"Payment declined","traceCode":"${UUID.randomUUID()}"},"body":{}}""")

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
