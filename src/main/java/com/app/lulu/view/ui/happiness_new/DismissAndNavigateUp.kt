/*
 * Builds a click handler that dismisses the dialog, then navigates the fragment one level up.
 */
package com.app.lulu.view.ui.happiness_new

import android.view.View
import androidx.navigation.fragment.findNavController

internal fun DismissAndNavigateUp(
    messageBoxBuilder: android.app.AlertDialog,
    fragment: HappinessNewFragment,
): (View) -> Unit = {
    messageBoxBuilder.dismiss()
    fragment.findNavController().navigateUp()
}
