/*
 * Shows a list supplied by EgyptViewModel in a RecyclerView and routes taps to other screens.
 * onViewCreated first sets the screen transitions and hides the bottom navigation. It then builds
 * the adapter and starts collecting happinessDetails into the adapter. Taps on banner items, and
 * on the location header, navigate only when a network is available. The back-press callback
 * finishes the host activity instead of popping this screen.
 */
package com.app.lulu.view.ui.account.location.egypt

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.home.HomeThreeBannerNested
import com.app.lulu.databinding.FragmentEgyptBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class EgyptFragment : Hilt_EgyptFragment(R.layout.fragment_egypt) {
    /**
     * The binding is built from requireView(), so it can only be read while the fragment's view
     * exists.
     */
    private val binding: FragmentEgyptBinding by FragViewBinder(this) {
        FragmentEgyptBinding.bind(requireView())
    }
    private val viewModel by viewModels<EgyptViewModel>()

    /**
     * A new adapter is assigned in each setUpRecycler call, so every view instance gets its own
     * adapter.
     */
    private var homeAdapter by AutoClearedValue<EgyptMainAdapter>()

    /**
     * The callback is created enabled (true), so a back press on this screen closes the whole
     * activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as the lifecycle owner means the callback only receives back
        // presses while the fragment is at least started. It is removed once the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This lets LiveData-backed expressions in the layout follow the view's lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        initUI()
        setUpRecycler()

        // Network state is checked on every tap. The delivery-mode action is passed "HomeFragment"
        // as its origin and keeps the default back arrow of true.
        binding.layoutLocation.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                safeNavigate(
                    directions = EgyptFragmentDirections.actionGlobalDeliveryModeFragment(
                        fromFragment = "HomeFragment"
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun setUpRecycler() {

        homeAdapter = EgyptMainAdapter(
            clickListener = { item ->
                handleHomeItemClick(item)
            },
        ).apply {
            // Scroll position is restored only after the adapter holds items, so an empty list
            // shown before the first emission does not use up the saved position.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.rvEgypt.adapter = homeAdapter

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with the next view. Each emission replaces the whole list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.happinessDetails.collect {
                homeAdapter.submitList(it.data)
            }
        }
    }

    /**
     * Only HomeThreeBannerNested items lead anywhere. When offline, taps are ignored without any
     * snackbar, unlike taps on the location header.
     */
    private fun handleHomeItemClick(item: Any) {
        Timber.d(item.toString())

        if (isNetworkAvailable(requireContext())) {
            when (item) {

                is HomeThreeBannerNested -> {
                    // The title must match exactly, including case. A title such as "Find Our
                    // Stores" opens the store finder, another title with a non-blank urlLink opens
                    // that link in the web view, and a blank or null link does nothing.
                    if (item.title == "Find Our Stores") {
                        safeNavigate(
                    directions = EgyptFragmentDirections.actionEgyptFragmentToEgyptFindStoreFragment()
                        )
                    } else {
                        if (!item.urlLink.isNullOrBlank()) {
                            safeNavigate(
                    directions = EgyptFragmentDirections.actionEgyptFragmentToEgyptWebViewFragment(
                                    item.urlLink
                                )
                            )
                        }
                    }
                }

                else -> {
                    //Nothing to do
                }
            }
        }
    }


    /**
     * Forward transitions (enter and exit) slide along the X axis with forward set to true, and
     * return and reenter use false so the motion reverses. The host activity must be MainActivity,
     * because it is cast directly in order to hide the bottom navigation.
     */
    private fun initUI() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        (activity as MainActivity).hideBottomNav()
    }

}
