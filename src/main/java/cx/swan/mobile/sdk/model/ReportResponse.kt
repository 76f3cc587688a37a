/*
 * Holds one message string; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package cx.swan.mobile.sdk.model

class ReportResponse {
    lateinit var message: String
}
