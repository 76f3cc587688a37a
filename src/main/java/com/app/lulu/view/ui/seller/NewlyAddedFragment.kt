/*
 * Shows a seller list in a RecyclerView, fed by the view model's dummySellerDirectoryList
 * LiveData. onViewCreated binds the layout to the view model, then initUi creates the adapter
 * before setupObservables subscribes, so the first emission already has an adapter to receive it.
 * Tapping a row opens the seller details screen, and the back arrow hides the keyboard and
 * navigates up.
 */
package com.app.lulu.view.ui.seller

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.R
import com.app.lulu.databinding.FragmentNewlyAddedBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.seller.adapter.SellerDirectoryListAdapter
import com.app.lulu.view.ui.seller.model.SellerDirectoryListModel
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewlyAddedFragment :
    Hilt_NewlyAddedFragment(R.layout.fragment_newly_added) {

    /**
     * The binding is built from requireView(), so it can only be read once the view exists, from
     * onViewCreated onward.
     */
    private val binding by FragViewBinder(this) { FragmentNewlyAddedBinding.bind(requireView()) }
    private val viewModel : NewlyAddedViewModel by viewModels()
    private var sellerDirectoryList : ArrayList<SellerDirectoryListModel.SellerDirectoryList> = arrayListOf()

    private var sellerDirectoryListAdapter : SellerDirectoryListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData expressions in the layout update, and stop
        // along with the view's lifecycle.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        initUi()
        setupClickListeners()
        setupObservables()
    }

    private fun setupObservables() {

        viewModel.dummySellerDirectoryList.observe(viewLifecycleOwner){
            // Each emission gets a new list object rather than mutating the one already handed to
            // submitList.
            sellerDirectoryList = arrayListOf()
            sellerDirectoryList.addAll(it)
            sellerDirectoryListAdapter?.submitList(sellerDirectoryList)
        }
    }

    private fun setupClickListeners() {
        binding.apply {

            backArrow.setCustomClickListener{
                // The keyboard is hidden first so it does not stay open over the previous screen.
                hideKeyboard()
                findNavController().navigateUp()
            }
        }
    }

    private fun initUi() {
        // All four transitions slide along X, forward on enter and exit and backward on return and
        // reenter, so opening and closing move in opposite directions.
        enterTransition = MaterialSharedAxis(
            MaterialSharedAxis.X,/* forward= */true)
        returnTransition = MaterialSharedAxis(
            MaterialSharedAxis.X,/* forward= */false)
        exitTransition = MaterialSharedAxis(
            MaterialSharedAxis.X,/* forward= */true)
        reenterTransition = MaterialSharedAxis(
            MaterialSharedAxis.X,/* forward= */false)

        // Runs 250 ms after launch and only while the view's lifecycle is alive; hosts other
        // than MainActivity skip hiding the bottom nav.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            (activity as? MainActivity)?.apply {
                hideBottomNav()
            }
            requireActivity().window.statusBarColor = Color.WHITE
        }

        sellerDirectoryListAdapter = SellerDirectoryListAdapter{ sellerDetail ->
            val args = NewlyAddedFragmentDirections.actionNewlyAddedFragmentToSellerDetailsFragment("")
            safeNavigate(args)
        }

        // Fixed size lets RecyclerView skip relayout when only the contents change, and turning
        // off change animations stops rebound rows from flashing.
        binding.rvSellerList.apply {
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = sellerDirectoryListAdapter
        }
    }


}
