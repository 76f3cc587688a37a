/*
 * Shows the pickup stores and, when the user taps one, saves it as the delivery location, rebuilds
 * the cart, sends the choice to the server and then goes home. onViewCreated asks for the store
 * list, builds the adapter and starts two observers: the request status drives the progress
 * indicator, and the store list chooses between the list and an empty-state view. A tap goes
 * through saveLocationAndContinue, which waits on MainViewModel's cart-creation flag before
 * calling saveUserPreferences. The store view model is scoped to the deliveryModeFragment
 * navigation graph, so the fragments in that graph share it.
 */
package com.app.lulu.view.ui.account.location.store

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.account.StorePickupModel
import com.app.lulu.databinding.FragmentStorePickUpBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.account.AccountViewModel
import com.app.lulu.view.ui.account.location.DeliveryModeFragmentDirections
import com.app.lulu.view.ui.account.location.LocationCitiesViewModel
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StorePickupFragment : Hilt_StorePickupFragment(R.layout.fragment_store_pick_up) {
    // Binds the fragment's view by calling the generated static bind(View) method
    private val binding: FragmentStorePickUpBinding by FragViewBinder(this) {
        FragmentStorePickUpBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentStorePickUpBinding
    }
    private val viewModel: LocationCitiesViewModel by hiltNavGraphViewModels(R.id.deliveryModeFragment)
    private val mainViewModel: MainViewModel by activityViewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * Held through AutoClearedValue, so it can only be read after setupRecyclerView has assigned
     * it.
     */
    private var storeListAdapter: StoreListAdapter by AutoClearedValue()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.getStoreList()
        // setupRecyclerView must run before setupObservers, because the storeList observer calls
        // submitList on the adapter.
        setupRecyclerView()
        setupObservers()
    }

    private fun setupObservers() {

        viewModel.getStoreListResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                }

                BaseResult.Status.ERROR -> {
                    // Makes the list visible again after the LOADING branch hid it; whether the
                    // empty-state view shows is left to the storeList observer.
                    binding.rvStorePickup.isVisible = true
                    binding.progressIndicator.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                    binding.rvStorePickup.isGone = true
                }

                else -> {}
            }
        }

        viewModel.storeList.asLiveData().observe(viewLifecycleOwner) { stores ->
            if (!stores.isNullOrEmpty()) {
                binding.clNoStores.isGone = true
                binding.rvStorePickup.isVisible = true
                storeListAdapter.submitList(stores)
            } else {
                binding.clNoStores.isVisible = true
                binding.rvStorePickup.isGone = true
            }
        }
    }

    fun setupRecyclerView() = with(binding) {
        storeListAdapter = StoreListAdapter {
           // Checks connectivity before each tap is handled; with no network, only a snackbar is
           // shown and nothing is saved.
           if (isNetworkAvailable(requireContext())) saveLocationAndContinue(it)
           else binding.root.showNoNetworkSnackBar()
        }
        rvStorePickup.setHasFixedSize(true)
        rvStorePickup.adapter = storeListAdapter
    }


    private fun saveLocationAndContinue(pickupPoint: StorePickupModel?) {

        // A null pickup point does nothing, and the progress indicator is not shown.
        pickupPoint?.let {
            binding.progressIndicator.show()
            viewModel.setStoreDataInPreference(it)
            viewModel.preferencesHandler.cartId = null
            mainViewModel.createOrGetCart()
            viewModel.setCountryChange()
            viewModel.forceReloadHome()

            // Drops any observer left by an earlier tap, so a repeated tap cannot send the
            // preferences twice.
            mainViewModel.isCreatingCartFinished.removeObservers(viewLifecycleOwner)
            // LiveData delivers its current value to a new observer at once, while registering is
            // still true, so a true left over from an earlier cart creation is ignored. Only the
            // next true runs saveUserPreferences, and that happens once.
            var registering = true
            mainViewModel.isCreatingCartFinished.observe(viewLifecycleOwner) {
                if (it && !registering) {
                    // Removed before saving so that later cart updates do not send the preferences
                    // again.
                    mainViewModel.isCreatingCartFinished.removeObservers(viewLifecycleOwner)
                    saveUserPreferences(areaCode = viewModel.storeLocationIsoCode(), storeId = viewModel.storeId())
                }
            }
            registering = false
        }
    }

    /**
     * The caller passes only areaCode and storeId, so deliveryMethod is always CLICK_N_COLLECT
     * here.
     */
    private fun saveUserPreferences(areaCode: String?, deliveryMethod: String = "CLICK_N_COLLECT" , storeId : String?) {
        // for store the lat and long is not required
        viewModel.preferencesHandler.selectedMapCoordinatesLat = null
        viewModel.preferencesHandler.selectedMapCoordinatesLong = null
        accountViewModel.saveUserPreferencesApi(
            areaCode, deliveryMethod, storeId
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    // Goes home only when the result has code 200. Any other success code hides
                    // the indicator and stays on this screen.
                    if (it.code == 200) {
                        // The exit transition is set before safeNavigate so that it applies to
                        // this navigation.
                        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
                        safeNavigate(
                            DeliveryModeFragmentDirections.actionGlobalHomeFragment(),
                            fromDest = R.id.deliveryModeFragment
                        )
                    }
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    // A 400 error also goes home. Any other error only hides the indicator and
                    // leaves the user on this screen.
                    if (it.code == 400) {
                        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
                        safeNavigate(
                            DeliveryModeFragmentDirections.actionGlobalHomeFragment(),
                            fromDest = R.id.deliveryModeFragment
                        )
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                else -> {}
            }
        }
    }
}
