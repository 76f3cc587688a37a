/*
 * Keeps one app-wide Context in a static field; reading it before setApplicationContext throws.
 */
package cx.swan.mobile.sdk.utils

import android.content.Context

class helper {
    companion object{
        lateinit var application:Context
        fun setApplicationContext(application: Context):Context{
            Companion.application =application
            return Companion.application
        }
    }
}
