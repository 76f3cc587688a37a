/*
 * Handles back presses on the home screen: when the activity's banner is hidden it shows an exit
 * hint and briefly disables itself, otherwise it hides the banner.
 */
package com.app.lulu.view.ui.home

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.app.lulu.R
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.view.ui.main.MainActivity
import kotlinx.coroutines.delay

class BackPressedCallback(private val fragment: HomeFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Only an explicit false enters this branch; a host that is not MainActivity yields null,
        // falls to the else, and the ?. call there does nothing.
        if ((fragment.activity as? MainActivity)?.bannerVisible() == false) {
            fragment.binding.root.showInfoSnackBar(
                fragment.getString(R.string.press_again_to_exit)
            )
            // While disabled, a second back press within the delay passes to the dispatcher's
            // other handlers, for example leaving the screen.
            this.isEnabled = false
            // Reset the flag after 3 seconds
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                delay(3000)
                this@BackPressedCallback.isEnabled = true
            }
        } else {
            (fragment.activity as? MainActivity)?.hideBanner()
        }
    }
}
