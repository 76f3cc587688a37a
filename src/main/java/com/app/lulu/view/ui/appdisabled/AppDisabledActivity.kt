/*
 * Shows a screen whose website button opens the view model's link, while its close icon and the
 * system back press both close the app's task. The binding is set up first, then the listeners,
 * then the back callback. The view model only supplies a nullable link.
 */
package com.app.lulu.view.ui.appdisabled

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.net.toUri
import com.app.lulu.R
import com.app.lulu.databinding.ActivityAppDisabledBinding
import com.app.lulu.utils.getViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppDisabledActivity : Hilt_AppDisabledActivity() {

    private lateinit var binding: ActivityAppDisabledBinding

    private val viewModel: AppDisabledViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize ViewBinding
        binding = getViewBinding(R.layout.activity_app_disabled)
        // Lets data-bound expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this

        // Setup click listeners
        setupClickListeners()

        // Handle back pressed
        onBackPressedDispatcher.addCallback(this) {
            onImgCloseClicked()
        }
    }

    private fun setupClickListeners() {
        binding.btnVisitOurWebsite.setOnClickListener { onBtnVisitOurWebsiteClicked() }
        binding.imgClose.setOnClickListener { onImgCloseClicked() }
    }

    private fun onBtnVisitOurWebsiteClicked() {
        // When websiteLink is null, the tap does nothing.
        viewModel.websiteLink?.let { link ->
            val webPath: Uri = link.toUri()
            startActivity(Intent(Intent.ACTION_VIEW, webPath))
        }
    }

    private fun onImgCloseClicked() {
        // Finishes this activity and every activity below it in the task with the same affinity,
        // instead of returning to them.
        finishAffinity()
    }
}
