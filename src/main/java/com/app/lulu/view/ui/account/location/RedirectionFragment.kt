/*
 * Shows a redirection screen with two actions: the proceed button steps back in the navigation
 * stack, and a text link hands off to another installed app, falling back to its store listing.
 * Views come from a reflection-based binder. initUI sets the transitions and hides the bottom
 * navigation, and the click handlers are attached after that.
 */
package com.app.lulu.view.ui.account.location

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.databinding.FragmentRedirectionBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showToast
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class RedirectionFragment :
    com.app.lulu.view.ui.account.location.Hilt_RedirectionFragment(R.layout.fragment_redirection) {
    // Binds the fragment's view through the binding class's static bind(View) method
    private val binding by FragViewBinder(this) {
        // Calls the static bind through reflection on requireView(), so the binding can only be
        // used once the view exists.
        FragmentRedirectionBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentRedirectionBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the layout's data binding to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        initUI()
        setupClickListeners()
    }

    /**
     * Assumes the host activity is MainActivity; the cast throws if it is anything else.
     */
    private fun initUI() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        (activity as MainActivity).hideBottomNav()
    }

    private fun setupClickListeners() {
        binding.buttonProceed.setCustomClickListener { findNavController().navigateUp() }
        binding.textGlobal.setCustomClickListener {
            openIndiaApp()
        }
    }

    private fun openIndiaApp() {
        try {
            val intent = Intent("android.intent.action.MAIN")
            // Targets one exact activity by package and class name. If that app is not installed,
            // startActivity throws ActivityNotFoundException.
            intent.component = ComponentName("com.evvara.commerce", "com.evvara.in.SplashActivity")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // finishAffinity closes this activity and the activities below it in the same task
            // before the launch.
            requireActivity().finishAffinity()
            startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e)
            // Only a missing target falls back to the store; any other exception is just logged.
            if (e is ActivityNotFoundException) openPlayStore()
        }
    }

    private fun openPlayStore() {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // The market scheme needs an app that handles it. If none is installed, startActivity
            // throws and the catch shows a toast instead.
            intent.data = Uri.parse("market://details?id=com.evvara.in")
            startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e)
            requireContext().showToast("Cannot open play store")
        }
    }
}
