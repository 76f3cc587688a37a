/*
 * Lets the user pick English or Arabic and then continues the app in that language. Taps on either
 * row set the choice in LanguageViewModel, and an observer of that LiveData swaps the tick and
 * circle images and enables the continue button. Continue first writes the choice to preferences,
 * then opens onboarding for English or otherwise starts the splash screen in a cleared task.
 * attachBaseContext reads the stored language before any view exists, so this screen shows in the
 * last saved language until a new task starts.
 */
package com.app.lulu.view.ui.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import coil.Coil
import coil.request.ImageRequest
import com.app.lulu.R
import com.app.lulu.databinding.ActivityLanguageBinding
import com.app.lulu.injection.PreferenceInterface
import com.app.lulu.utils.LocaleUtils
import com.app.lulu.view.ui.onboarding.OnBoardingActivity
import com.app.lulu.view.ui.splash.SplashActivityAlternative
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity(R.layout.activity_language) {
    private lateinit var binding: ActivityLanguageBinding
    private val viewModel: LanguageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        setupRadioButton()
        setupClickListeners()
    }

    /**
     * Loads the drawable asynchronously through Coil's shared image loader straight into this
     * view.
     */
    private fun ImageView.loadImage(resId: Int) {
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context).data(resId).target(this).build()
        )
    }

    private fun setupRadioButton() {
        viewModel.getSelectedLanguage().observe(this) {
            val selectedImage = R.drawable.ic_tick_green
            val unselectedImage = R.drawable.grey_circle

            // Only "en" and "ar" enable the button; any other value clears both ticks and disables
            // it.
            when (it) {
                "en" -> {
                    binding.imgEnglish.loadImage(selectedImage)
                    binding.imgArabic.loadImage(unselectedImage)
                    binding.btnContinue.isEnabled = true
                }
                "ar" -> {
                    binding.imgEnglish.loadImage(unselectedImage)
                    binding.imgArabic.loadImage(selectedImage)
                    binding.btnContinue.isEnabled = true
                }
                else -> {
                    binding.imgEnglish.loadImage(unselectedImage)
                    binding.imgArabic.loadImage(unselectedImage)
                    binding.btnContinue.isEnabled = false
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            llEnglish.setOnClickListener {
                viewModel.setSelectedLanguageUi("en")
            }

            llArabic.setOnClickListener {
                viewModel.setSelectedLanguageUi("ar")
            }

            btnContinue.setOnClickListener {
                onBtnContinueClicked()
            }

        }
    }

    private fun onBtnContinueClicked() {
        viewModel.setSelectedLanguageInPreference()
        // Any value other than "en" takes the restart path.
        if (viewModel.getSelectedLanguage().value == "en") {
            navigateToOnBoardingActivity()
        } else {
            restartApplication()
        }
    }

    private fun navigateToOnBoardingActivity() {
        startActivity(Intent(this, OnBoardingActivity::class.java))
        finish()
    }

    private fun restartApplication() {
        val intent = Intent(this, SplashActivityAlternative::class.java)
        // CLEAR_TASK together with NEW_TASK removes this activity and the rest of its task, so the
        // flow restarts from the splash screen with freshly created activities.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    // Applies the stored language (English by default) to the base context.
    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            // Hilt's injected fields are not available this early in the lifecycle, so the
            // preferences are fetched through the application-level entry point instead.
            val selectedLanguage = EntryPointAccessors.fromApplication(
                it,
                PreferenceInterface::class.java
            ).preferences().selectedLanguage ?: "en"
            val locale = Locale(selectedLanguage)
            // super.attachBaseContext runs inside the callback so that the activity is attached to
            // the context carrying the new locale rather than the original one.
            LocaleUtils.updateLocale(it, locale) { updatedContext ->
                super.attachBaseContext(updatedContext)
            }
        }
    }

}
