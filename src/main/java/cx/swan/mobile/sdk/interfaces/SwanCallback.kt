/*
 * Reports a load's outcome: a notification with its Realm, an expired date, an exceeded limit, or
 * a failure.
 */
package cx.swan.mobile.sdk.interfaces

import cx.swan.mobile.sdk.model.RealmNotification
import io.realm.Realm

interface SwanCallback {
    fun onDataLoaded(realmResponseData: RealmNotification, realm: Realm)
    fun onDateExpired()
    fun onLimitExceeded()
    fun onDataFailed(message: String)
}
