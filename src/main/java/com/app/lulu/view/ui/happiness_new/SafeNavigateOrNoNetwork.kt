/*
 * Builds an action that always dismisses the dialog first. When the network is available it
 * navigates to the account web view with the happiness page key; otherwise it shows a no-network
 * snackbar on the fragment's root.
 */
package com.app.lulu.view.ui.happiness_new

import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.account.signin_signup.WelcomeFragmentDirections
import com.google.android.material.transition.MaterialSharedAxis

/** Dismisses the dialog and opens the happiness web page when online. */
internal fun SafeNavigateOrNoNetwork(
    messageBoxBuilder: android.app.AlertDialog,
    fragment: HappinessNewFragment,
): () -> Unit = {
    messageBoxBuilder.dismiss()
    if (isNetworkAvailable(fragment.requireContext())) {
        // Transitions are set before navigating so this fragment slides out forward along X and
        // comes back reversed on return.
        fragment.exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        fragment.reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        fragment.safeNavigate(
            WelcomeFragmentDirections.actionGlobalAccountWebViewFragment(
                "luluHappinessPage",
            ),
        )
    } else {
        fragment.binding.root.showNoNetworkSnackBar()
    }
}
