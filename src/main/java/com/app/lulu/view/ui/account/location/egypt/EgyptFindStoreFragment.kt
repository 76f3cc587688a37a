/*
 * Shows the list of offline stores loaded by the view model, switching between a progress
 * indicator, the store list and an empty-state panel. Setting up the view wires the back arrow,
 * builds the adapter and attaches both observers before the store list is requested. The request
 * status drives only the progress indicator, while the store list decides whether the list or the
 * empty panel is visible.
 */
package com.app.lulu.view.ui.account.location.egypt

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentEgyptFindStoreBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EgyptFindStoreFragment : Hilt_EgyptFindStoreFragment(R.layout.fragment_egypt_find_store) {

    private val viewModel by viewModels<EgyptStoreViewModel>()

    private val binding by FragViewBinder(this) { FragmentEgyptFindStoreBinding.bind(requireView()) }
    private var storeListAdapter by AutoClearedValue<EgyptOfflineStoreListAdapter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        enterTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()

        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so if the fragment is destroyed during the
            // 250 ms wait, the activity changes below are cancelled.
            delay(250)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
            hideKeyboard()

        }
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }


        setupRecyclerView()
        setupObservers()


        viewModel.getStoreList()
    }


     fun setupRecyclerView() {
        // An item click only checks connectivity and shows the no-network snackbar when the device
        // is offline.
        storeListAdapter = EgyptOfflineStoreListAdapter( onClick = {
            val context = requireContext()
            if (!isNetworkAvailable(context)) {
                binding.root.showNoNetworkSnackBar()
            }
        })

        with(binding.rvOfflineStores) {
            setHasFixedSize(true)
            adapter = storeListAdapter
        }
    }


    private fun setupObservers() {

        // A null result or unknown status falls into the else branch and leaves the views
        // unchanged. SUCCESS only hides the indicator because list visibility comes from the
        // storeList observer.
        viewModel.getStoreListResponse.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                BaseResult.Status.SUCCESS -> {
                        binding.progressIndicator.hide()

                }

                BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                        binding.rvOfflineStores.isVisible = false
                }

                // On error the list is shown again, so items submitted earlier remain visible.
                BaseResult.Status.ERROR -> {
                        binding.rvOfflineStores.isVisible = true
                        binding.progressIndicator.hide()
                }

                else -> {}
            }
        }


        // The flow is observed as LiveData tied to the view lifecycle. A null or empty list shows
        // the empty panel and keeps the adapter's previous items.
        viewModel.storeList.asLiveData().observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                binding.clNoStores.isVisible = false
                binding.rvOfflineStores.isVisible = true
                storeListAdapter.submitList(list)
            } else {
                binding.clNoStores.isVisible = true
                binding.rvOfflineStores.isVisible = false
            }

        }

    }

    private fun openGoogleMaps(latitude: Double, longitude: Double) {
        // For example, latitude 30.0 and longitude 31.2 give "google.navigation:q=30.0,31.2".
        val uri = "google.navigation:q=$latitude,$longitude"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
            // Restricting the intent to the Maps package makes startActivity throw
            // ActivityNotFoundException when that app is not installed.
            setPackage("com.google.android.apps.maps")
        }
        startActivity(intent)
    }

}
