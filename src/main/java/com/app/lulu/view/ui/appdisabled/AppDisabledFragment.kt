/*
 * Fragment version of the same screen, shown inside MainActivity with the bottom navigation
 * hidden. It offers a website link from the view model and a change-country action. The
 * change-country action navigates to the delivery-mode screen only when the network is reachable;
 * otherwise it shows a snackbar. Fade-through transitions are set for all four directions.
 */
package com.app.lulu.view.ui.appdisabled

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.app.lulu.R
import com.app.lulu.databinding.FragmentAppDisabledBinding
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppDisabledFragment : Hilt_AppDisabledFragment(R.layout.fragment_app_disabled) {

    private val binding by viewBinding<FragmentAppDisabledBinding>()
    private val viewModel: AppDisabledViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the view's lifecycle rather than the fragment's, so bound observers stop when the
        // view is destroyed even if the fragment is kept on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        setupViews()
        setupClickListeners()

    }

    private fun setupViews() {

        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()

        // Hide bottom navigation on this screen
        (activity as MainActivity).hideBottomNav()
    }

    private fun setupClickListeners() {

        binding.btnVisitOurWebsite.setOnClickListener { onBtnVisitOurWebsiteClicked() }
        binding.textChangeCountry.setOnClickListener { onBtnChangeCountryClicked() }
    }


    private fun onBtnVisitOurWebsiteClicked() {
        // A null link makes the button a no-op.
        viewModel.websiteLink?.let { link ->
            val webPath: Uri = link.toUri()
            startActivity(Intent(Intent.ACTION_VIEW, webPath))
        }
    }

    private fun onBtnChangeCountryClicked() {
        // Checks the network before navigating, so the user stays here with a snackbar while
        // offline.
        if (isNetworkAvailable(requireContext()))
            safeNavigate(
                AppDisabledFragmentDirections.actionGlobalDeliveryModeFragment(
                    fromFragment = "AppDisabledFragment"
                )
            )
        else binding.root.showNoNetworkSnackBar()
    }
}
