/*
 * Stores a notification in Realm along with its display limits, expiry text and interaction flags,
 * keyed by a random UUID.
 */
package cx.swan.mobile.sdk.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * Mirrors Notification's fields but makes design nullable; displayLimit and currentDisplayCount
 * start at zero and every flag starts false, so a new record reads as never shown, delivered or
 * clicked.
 */
open class RealmNotification (@PrimaryKey var id: String = UUID.randomUUID().toString()
                              , var type: String = ""
                              , var subType: String =""
                              , var design: Design? = null
                              , var displayIn: String = ""
                              , var commId: String =""
                              , var CDID: String =""
                              , var displayUnlimited: Boolean = false
                              , var displayLimit: Int = 0
                              , var expiresAt: String = ""
                              , var currentDisplayCount: Int =0
                              , var isShowed: Boolean = false
                              , var isDelivered: Boolean = false
                              , var isBodyClicked: Boolean = false
                              , var isPrimaryClicked: Boolean = false
                              , var isSecondaryClicked: Boolean = false) : RealmObject()
