// Stand-in for androidx.hilt:hilt-navigation (not served by any registry): Hilt's view-model factory for a context, over hilt-android's own factory.
package androidx.hilt.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider

object HiltViewModelFactory {

    /** Wraps [delegateFactory] so @HiltViewModel classes come from the activity's Hilt components. */
    @JvmStatic
    fun create(context: Context, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(
            context.findActivity(),
            delegateFactory
        )

    operator fun invoke(context: Context, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        create(context, delegateFactory)

    private fun Context.findActivity(): Activity {
        var context: Context = this
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $this")
    }
}
