/*
 * Realm object wrapping an optional persisted list of RealmNotification records.
 */
package cx.swan.mobile.sdk.model

import io.realm.RealmList
import io.realm.RealmObject

open class RealmResponseData (var notifications: RealmList<RealmNotification>? =null) : RealmObject()
