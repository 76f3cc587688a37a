/*
 * Shows a no-connection screen whose retry button and system back both re-check the network. When
 * the network is up, the splash screen is launched and this activity finishes; otherwise
 * finishAffinity closes this activity and those beneath it in its task. On creation the layout is
 * bound and the Happiness ID button is shown only for a logged-in user with a non-blank stored
 * card id. Before that, attachBaseContext applies the saved language, falling back to "en".
 */
package com.app.lulu.view.ui.no_internet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.app.lulu.R
import com.app.lulu.databinding.FragmentNoInternetBinding
import com.app.lulu.injection.PreferenceInterface
import com.app.lulu.utils.getViewBinding
import com.app.lulu.utils.invisible
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.LocaleUtils
import com.app.lulu.view.ui.happinessid.HappinessIdActivity
import com.app.lulu.view.ui.splash.SplashActivityAlternative
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale

@AndroidEntryPoint
class NoInternetActivity : Hilt_NoInternetActivity() {

    private lateinit var binding: FragmentNoInternetBinding
    /**
     * Enabled from construction, so back presses never reach the default finish behaviour and
     * always run navigate instead.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigate()
        }
    }
    private val viewModel: NoInternetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding(R.layout.fragment_no_internet)
        binding.lifecycleOwner = this
        initUI()
        setupClickListeners()
    }

    private fun initUI() {
        val isUserLoggedIn = viewModel.preferencesHandler.isUserLoggedIn

        if (!isUserLoggedIn) {
            binding.btnHappinessId.invisible()
        } else {
            // Check if user has a Happiness ID
            val userMaxximingCardId = viewModel.preferencesHandler.userMaxxingCardId

            // A null and an empty or whitespace-only card id both hide the button.
            if (userMaxximingCardId.isNullOrBlank()) {
                binding.btnHappinessId.invisible()
            } else {
                binding.btnHappinessId.show()
            }
        }
    }

    private fun setupClickListeners() {
        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.btnTryAgain.setCustomClickListener {
            navigate()
        }

        binding.btnHappinessId.setCustomClickListener {
            val intent = Intent(this, HappinessIdActivity::class.java)
            startActivity(intent)
        }
    }

    private fun navigate() {
        if (isNetworkAvailable(this)) {
            val intent = Intent(this, SplashActivityAlternative::class.java)
            startActivity(intent)
            finish()
        } else {
            try {
                finishAffinity()
            } catch (_: Exception) {
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            val lang =
                EntryPointAccessors.fromApplication(it, PreferenceInterface::class.java)
                    .preferences().selectedLanguage ?: "en"
            // A stored code such as "en" becomes Locale("en"); super.attachBaseContext receives
            // the updated context from the callback, so resources resolve in that locale.
            val locale = Locale(lang)
            LocaleUtils.updateLocale(it, locale) { updatedContext ->
                super.attachBaseContext(updatedContext)
            }
        }
    }
}
