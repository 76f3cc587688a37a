/*
 * Realm-stored button keyed by a random UUID; every field has a default, so Kotlin emits the
 * no-argument constructor Realm needs.
 */
package cx.swan.mobile.sdk.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class Button(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var type: String = "",
    var label: String = "",
    var action: String = "",
    var actionType: String = ""
) : RealmObject() {

}
