/*
 * Immutable notification value whose Design is required, with string identifiers.
 */
package cx.swan.mobile.sdk.model

data class Notification(
    val type: String
    , val subType: String
    , val design: Design
    , val displayIn: String
    , val commId:  String
    , val CDID:String
)
