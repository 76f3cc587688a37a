/*
 * Shows one help entry passed in as a navigation argument: its name as the title and its content
 * rendered as HTML, with plain web URLs in the text also made clickable. onViewCreated sets the
 * transitions and the binding's lifecycle owner, then starts the delayed chrome change, wires the
 * back arrow, and fills the text last. The ViewModel is shared with the other screens of the
 * happinessNewFragment navigation graph and is not read here. After 250 ms the activity's bottom
 * navigation is hidden and the status bar turns white.
 */
package com.app.lulu.view.ui.happiness_new.general

import android.graphics.Color
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import androidx.core.text.util.LinkifyCompat
import androidx.core.util.PatternsCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.databinding.FragmentLoyaltyGeneralBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setHtmlText
import com.app.lulu.view.ui.happiness_new.HappinessNewViewModel
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoyaltyGeneralFragment : Hilt_LoyaltyGeneralFragment(R.layout.fragment_loyalty_general) {
    /**
     * The binding is built from requireView(), so it may only be read once the view exists, as in
     * onViewCreated and the click handler.
     */
    private val binding: FragmentLoyaltyGeneralBinding by FragViewBinder(this) {
        FragmentLoyaltyGeneralBinding.bind(requireView())
    }
    /**
     * hiltNavGraphViewModels scopes this instance to the happinessNewFragment graph's back stack
     * entry, so it outlives this fragment; that graph must be on the back stack or the lookup
     * throws.
     */
    private val viewModel: HappinessNewViewModel by hiltNavGraphViewModels(R.id.happinessNewFragment)
    /**
     * navArgs() parses the fragment's arguments with LoyaltyGeneralFragmentArgs.fromBundle on
     * first access, which throws if getHelp is absent or null.
     */
    private val args: LoyaltyGeneralFragmentArgs by navArgs()

    //////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////INIT////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four transitions are set on each view creation, so entering, leaving and returning
        // all fade through.
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        // Data-bound expressions in the layout then follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        observables()
        args.getHelp.let { itemData ->
            binding.tvTitle.text = itemData.name
        }
        // The content is treated as HTML markup, not plain text.
        setHtmlText(binding.tvContent, args.getHelp.content)
        // Runs after setHtmlText so URLs in the final rendered text become links. The pattern form
        // keeps the links the HTML's anchors made, which the WEB_URLS mask form would remove.
        LinkifyCompat.addLinks(
            binding.tvContent, PatternsCompat.AUTOLINK_WEB_URL, "http://",
            arrayOf("https://", "rtsp://"), Linkify.sUrlMatchFilter, null
        )
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////OBSERVABLES////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////

    private fun observables() {
        binding.imgBackArrow.setCustomClickListener {
            // navigateUp pops back to the previous destination in the graph.
            findNavController().navigateUp()
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////FUNC////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////

    private fun initView() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The 250 ms wait runs in the view's lifecycleScope, so it is cancelled if the
            // view is destroyed first.
            delay(250)
            (activity as? MainActivity).apply {
                // The safe cast yields null when the host is not MainActivity, so apply runs on a
                // nullable receiver and this?. skips the call.
                this?.hideBottomNav()
            }
            // Because the coroutine stops with the view, the fragment is still attached here and
            // requireActivity() has an activity to return.
            requireActivity().window.statusBarColor = Color.WHITE
        }
    }

}
