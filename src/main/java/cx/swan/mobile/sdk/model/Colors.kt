/*
 * Realm-stored colour strings for title, description, both button styles, theme background and
 * cross button, keyed by a random UUID. All fields have defaults so Realm gets a no-argument
 * constructor.
 */
package cx.swan.mobile.sdk.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class Colors(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var title: String = "",
    var description: String = "",
    var primaryButtonBackground: String = "",
    var primaryButtonFont: String = "",
    var secondaryButtonBackground: String = "",
    var secondaryButtonFont: String = "",
    var themeBackground: String = "",
    var crossButton: String = ""
) : RealmObject()
