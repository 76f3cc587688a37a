/*
 * Realm-persisted display settings for a notification: text, image and icon URLs, a click action,
 * a font, an optional Colors object and an optional list of Button records.
 */
package cx.swan.mobile.sdk.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * Every property has a default, which gives the open RealmObject subclass the no-argument
 * constructor Realm needs; id defaults to a new random UUID string, so each instance gets its own
 * primary key unless one is assigned.
 */
open class Design (@PrimaryKey var id: String= UUID.randomUUID().toString()
                   ,var title: String = ""
                   , var description: String = ""
                   , var templateName: String = ""
                   , var iconURL: String = ""
                   , var imageUrl: String = ""
                   , var onClickActionType: String = ""
                   , var onClickAction: String? = null
                   , var backgroundImageUrl: String = ""
                   , var fontFamily: String = ""
                   , var colors: Colors? = null
                   , var buttons: RealmList<Button>? = null) : RealmObject()
