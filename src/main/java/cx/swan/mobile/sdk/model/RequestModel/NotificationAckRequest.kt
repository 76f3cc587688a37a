/*
 * An immutable value of three non-null strings, with generated equality, hashing and copy.
 */
package cx.swan.mobile.sdk.model.RequestModel

data class NotificationAckRequest (
    val CDID: String,
    val commId: String,
    val event: String) {

}
