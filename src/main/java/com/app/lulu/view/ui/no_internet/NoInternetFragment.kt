/*
 * Shows a no-connection screen that lets the user retry or leave the app, and offers the happiness
 * id screen to some users. On view creation it sets fade transitions, hides the main activity's
 * bottom navigation, and shows the happiness id button only for logged-in users. The system back
 * button and the try-again button both run navigate, which restarts at the splash screen when a
 * network is available and otherwise finishes the app's activities.
 */
package com.app.lulu.view.ui.no_internet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.app.lulu.R
import com.app.lulu.databinding.FragmentNoInternetBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.invisible
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.view.ui.happinessid.HappinessIdActivity
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.splash.SplashActivityAlternative
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoInternetFragment :
    Hilt_NoInternetFragment(R.layout.fragment_no_internet) {

    // Binds the fragment's view through the generated static bind(View) method
    private val binding: FragmentNoInternetBinding by FragViewBinder(this) {
        // Invokes the generated static bind(View) method by reflection, with a null receiver;
        // because it calls requireView(), it only works once the fragment's view exists.
        FragmentNoInternetBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentNoInternetBinding
    }
    private val viewModel by viewModels<NoInternetViewModel>()

    /**
     * Created enabled, so a back press never pops this screen and always runs navigate instead.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = navigate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties data-bound observers to the view lifecycle, not the fragment's, so they stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setupClickListeners()
    }
    private fun initUi() {
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        (activity as? MainActivity)?.hideBottomNav()

        viewModel.preferencesHandler.let {
            if (!it.isUserLoggedIn) {
                binding.btnHappinessId.invisible()
            } else {
                // The button is shown only for a non-null, non-blank card id; for example, a
                // logged-in user whose id is "   " still gets it hidden.
                val maxxingCardId = viewModel.preferencesHandler.userMaxxingCardId

                if (!maxxingCardId.isNullOrBlank()) {
                    binding.btnHappinessId.show()
                } else {
                    binding.btnHappinessId.invisible()
                }
            }
        }
    }

    private fun setupClickListeners() {
        // Registered with the view lifecycle owner, so the callback is dropped automatically when
        // the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        binding.btnTryAgain.setCustomClickListener {
            navigate()
        }
        binding.btnHappinessId.setCustomClickListener {
            val intent = Intent(
                requireContext(),
                HappinessIdActivity::class.java
            )
            startActivity(intent)
        }
    }
    private fun navigate() = requireContext().run {
        if (isNetworkAvailable(this)) {
            // The qualified receiver is needed because inside run, this is the Context; the
            // current activity is finished so the splash screen starts a fresh flow.
            this@NoInternetFragment.startActivity(Intent(this, SplashActivityAlternative::class.java))
            requireActivity().finish()
        } else {
            try {
                // With no network, this activity and those below it with the same affinity are
                // closed; any exception is swallowed, leaving the screen in place.
                requireActivity().finishAffinity()
            } catch (_: Exception) {}
        }
    }
}
