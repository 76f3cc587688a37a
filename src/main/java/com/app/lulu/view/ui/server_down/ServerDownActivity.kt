package com.app.lulu.view.ui.server_down

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import com.app.lulu.R
import com.app.lulu.databinding.ActivityServerDownBinding
import com.app.lulu.injection.PreferenceInterface
import com.app.lulu.utils.LocaleUtils
import com.app.lulu.utils.getViewBinding
import com.app.lulu.utils.observeOnce
import com.app.lulu.view.ui.splash.SplashActivityAlternative
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale

/**
 * Activity for server down scenario.
 *
 * Offers a retry action that restarts the app from the splash screen.
 */
@AndroidEntryPoint
class ServerDownActivity : Hilt_ServerDownActivity() {
    
    private lateinit var binding: ActivityServerDownBinding
    private val viewModel: ServerDownViewModel by viewModels()
    
    /**
     * Back press callback.
     *
     * This callback handles back press events when the server is down.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishAffinity() // Close all activities when back is pressed
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding(R.layout.activity_server_down)
        binding.viewModel = viewModel
        // Lets layout bindings observe LiveData from the view model.
        binding.lifecycleOwner = this
        setupObservable()
        
        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
    
    /**
     * Sets up observers for the view model.
     *
     * This method observes the retry clicked event from the view model and
     * navigates to the splash activity when the retry button is clicked.
     */
    private fun setupObservable() {
        viewModel.isRetryClicked.asLiveData().observeOnce(this) {
            navigateToSplashActivity()
        }
    }
    
    /**
     * Navigates to the splash activity.
     *
     * This method starts the splash activity and finishes all activities
     * in the current task.
     */
    private fun navigateToSplashActivity() {
        // Splash is started before finishAffinity clears this task, so back from splash cannot
        // return here.
        startActivity(Intent(this, SplashActivityAlternative::class.java))
        finishAffinity()
    }
    
    /**
     * Attaches the base context with the selected language.
     *
     * @param newBase The base context to wrap.
     */
    override fun attachBaseContext(newBase: Context?) {
        // When newBase is null, super.attachBaseContext is never called.
        newBase?.let {
            // Hilt injects fields only in onCreate, so preferences are read through the
            // application entry point here. A null language falls back to "en".
            val selectedLanguage = EntryPointAccessors.fromApplication(
                newBase,
                PreferenceInterface::class.java
            ).preferences().selectedLanguage ?: "en"
            LocaleUtils.updateLocale(it, Locale(selectedLanguage)) { context ->
                super.attachBaseContext(context)
            }
        }
    }
}
