package cx.swan.mobile.sdk

import android.content.Context
import cx.swan.mobile.sdk.utils.helper
import io.realm.Realm
import io.realm.RealmConfiguration

class SwanSDKApplication private constructor() {
    private object Holder {
        val instance = SwanSDKApplication()
    }

    companion object {
        val instance: SwanSDKApplication
            get() = Holder.instance

        private var initialized = false

        /**
         * Only the first call that completes has any effect; later calls are ignored, even if
         * they pass a different context.
         */
        fun InitializeWithContext(context: Context) {
            if (!initialized) {
                helper.setApplicationContext(context)
                Realm.init(context)
                // When the schema changes, stored data is deleted rather than migrated.
                val config = RealmConfiguration.Builder()
                    .name("swanData.realm")
                    .deleteRealmIfMigrationNeeded()
                    .build()
                Realm.setDefaultConfiguration(config)
                // Set once Realm is ready, so a failed start is tried again rather than left half done.
                initialized = true
            }
        }
    }
}
