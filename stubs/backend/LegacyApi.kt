// Backend stand-in: the older version's endpoints (service.LuluService, paymentservice.PaymentService).
package backend

class LegacyApi(private val st: State, private val sh: Shapes) {
    fun register(r: Router) {
    }
}
