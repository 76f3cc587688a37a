/*
 * Shows a list of help entries and opens a detail screen for a tapped entry. The entries arrive in
 * the navigation arguments and are pushed into a view model shared across the happiness navigation
 * graph. The fragment then observes that view model's getHelp data to fill the list adapter. The
 * adapter must exist before the observer is registered.
 */
package com.app.lulu.view.ui.happiness_new.get_help

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.databinding.FragmentLoyaltyGetHelpBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.happiness_new.HappinessNewViewModel
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoyaltyGetHelpFragment : Hilt_LoyaltyGetHelpFragment(R.layout.fragment_loyalty_get_help) {

    // Binds the fragment's view through the generated binding's static "bind" method
    private val binding by FragViewBinder(this) {
        FragmentLoyaltyGetHelpBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentLoyaltyGetHelpBinding
    }

    private var loyaltyGetHelpAdapter by AutoClearedValue<LoyaltyGetHelpAdapter>()
    /**
     * Scoped to the happinessNewFragment navigation graph, so other fragments in that graph share
     * this same instance and it outlives this fragment's view.
     */
    private val viewModel: HappinessNewViewModel by hiltNavGraphViewModels(R.id.happinessNewFragment)
    private val args: LoyaltyGetHelpFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()

        binding.apply {
            lifecycleOwner = viewLifecycleOwner

            initView()
            // Must run before observables(), because the observer calls submitList on the adapter
            // and LiveData can deliver an existing value as soon as it is observed.
            setupGetHelpRV()
            observables()
        }

        val loyaltyGetHelp = args.getHelpList
        // When getHelp is null the view model is left unchanged, so the list shows whatever the
        // shared view model already holds.
        loyaltyGetHelp.getHelp?.let { viewModel.setGetHelpContent(it) }
    }

    private fun observables() {
        binding.imgBackArrow.setCustomClickListener { findNavController().navigateUp() }

        viewModel.getHelp.observe(viewLifecycleOwner) { getHelpList ->
            loyaltyGetHelpAdapter.submitList(getHelpList)
        }
    }

    private fun initView() {
        // Runs 250 ms later on the view's scope, so it is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            (this@LoyaltyGetHelpFragment.activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }
    }


    private fun setupGetHelpRV() {
        // The click callback passes the tapped entry as the argument of the get-help-to-general
        // action.
        loyaltyGetHelpAdapter = LoyaltyGetHelpAdapter { document ->
            val action =
                LoyaltyGetHelpFragmentDirections.actionGetHelpToGeneral(document)
            safeNavigate(action)
        }
        binding.rvHelpList.apply {
            adapter = loyaltyGetHelpAdapter
            // This declares that the list's own size does not depend on its contents, so list
            // changes do not force a relayout of the RecyclerView itself.
            setHasFixedSize(true)
        }
    }

}
