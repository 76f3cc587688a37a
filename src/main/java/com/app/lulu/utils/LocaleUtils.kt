package com.app.lulu.utils

import android.content.Context
import android.content.ContextWrapper
import android.os.LocaleList
import java.util.Locale

class LocaleUtils(val context: Context) : ContextWrapper(context) {
    companion object {
        /**
         * Applies the given locale to a configuration context built from [c]
         * and passes the wrapped context to [contextWrapper]
         * @param c Context of the desired activity
         * @param localeToSwitchTo locale which to be selected
         */
        fun updateLocale(
            c: Context?,
            localeToSwitchTo: Locale,
            contextWrapper: (wrapper: ContextWrapper) -> Unit,
        ) {
            // With a null context nothing happens and contextWrapper is never called.
            c?.run {
                val resources = resources
                val configuration = resources.configuration
                val localeList = LocaleList(localeToSwitchTo)
                // This changes the process-wide default LocaleList, not only this context's
                // resources.
                LocaleList.setDefault(localeList)
                configuration?.setLocales(localeList)
                val context = createConfigurationContext(configuration)

                contextWrapper(LocaleUtils(context))
            }
        }
    }
}
