/*
 * Shows the user's saved gift cards in a list and switches to an empty-state view when there are
 * none. Taps lead to an add-card screen or to a card's details screen. onViewCreated links the
 * binding to the view model, then builds the UI and adapter, the click handlers and the observers,
 * and finally registers a back handler. The adapter is created in initUi before setupObservables
 * runs, so list updates find it. The view model's LiveData drives both the list content and the
 * progress indicator.
 */
package com.app.lulu.view.ui.payment.saved_gift_card

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentSavedGiftCardListBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SavedGiftCardListFragment :
    Hilt_SavedGiftCardListFragment(R.layout.fragment_saved_gift_card_list) {
    private val viewModel: SavedGiftCardListViewModel by viewModels()
    /**
     * Assigned in initUi, which runs before the observers are attached, so submitList reaches a
     * live adapter.
     */
    private var savedGiftCardListAdapter: SavedGiftCardListAdapter? = null

    // Binds the fragment's view through the generated binding's static bind(View)
    private val binding: FragmentSavedGiftCardListBinding by FragViewBinder(this) {
        FragmentSavedGiftCardListBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentSavedGiftCardListBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets data-binding expressions in the layout observe LiveData on the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        initUi()

        setUpClickListener()

        setupObservables()

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    private fun setUpClickListener() {
        binding.backArrow.setCustomClickListener {
            // Both exits, this arrow and the system back callback, set decor-fits back to false,
            // undoing the true set in initUi.
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            findNavController().navigateUp()
        }

        // The text link and the empty-state button share one handler; when offline it shows a
        // snackbar and does not navigate.
        listOf(binding.txtAddNew, binding.btnAddNewCard).forEach { addNew -> addNew.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                safeNavigate(
                    SavedGiftCardListFragmentDirections.actionSavedGiftCardListFragmentToAddNewGiftCardFragment()
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        } }
    }

    private fun setupObservables() {
        with(viewModel) {
            myGiftCardModelList.observe(viewLifecycleOwner) {
                savedGiftCardListAdapter?.submitList(it)
                // An empty list hides the recycler and shows the image, the texts and the add
                // button; a non-empty list does the reverse. txtAddNew is not toggled here.
                if (it.isEmpty()) {
                    binding.rvMyGiftCard.hide()
                    binding.imageNoData.show()
                    binding.textNoData.show()
                    binding.textDes.show()
                    binding.btnAddNewCard.show()
                } else {
                    binding.rvMyGiftCard.show()
                    binding.imageNoData.hide()
                    binding.textNoData.hide()
                    binding.textDes.hide()
                    binding.btnAddNewCard.hide()
                }
            }

            giftCardsApiResponse.observe(viewLifecycleOwner) {
                // The progress bar is visible only during LOADING; SUCCESS and ERROR both just
                // hide it, and an error shows nothing else on this screen.
                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        binding.progressIndicator.hide()

                    }

                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                    }

                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                    }

                    else -> {}
                }
            }

        }
    }

    private fun initUi() {
        enterTransition = MaterialSharedAxis(
            MaterialSharedAxis.X, /* forward= */ true
        )
        returnTransition = MaterialSharedAxis(
            MaterialSharedAxis.X, /* forward= */ false
        )

        exitTransition = MaterialSharedAxis(
            MaterialSharedAxis.X, /* forward= */ true
        )
        reenterTransition = MaterialSharedAxis(
            MaterialSharedAxis.X, /* forward= */ false
        )

        // Only "en" changes the default locale; any other language leaves it as it was.
        if (viewModel.preferences.selectedLanguage == "en") {
            Locale.setDefault(Locale.ENGLISH)
        }
        // Keeps content inside the system bars while this screen is shown.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)

        // Hides the bottom navigation only when the host is a MainActivity; any other host skips
        // that step.
        lifecycleScope.launch {
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
            hideKeyboard()
        }

        savedGiftCardListAdapter =
            SavedGiftCardListAdapter { publicMessageData ->
                if (isNetworkAvailable(requireContext())) {
                    // Transitions are set again just before opening details, so the list slides
                    // forward out and slides back on return.
                    exitTransition = MaterialSharedAxis(
                        MaterialSharedAxis.X, /* forward= */ true
                    )
                    reenterTransition = MaterialSharedAxis(
                        MaterialSharedAxis.X, /* forward= */ false
                    )
                    safeNavigate(
                        SavedGiftCardListFragmentDirections.actionSavedGiftCardListFragmentToSavedGiftCardDetailsFragment(
                            publicMessageData
                        )
                    )
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }

        binding.rvMyGiftCard.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = savedGiftCardListAdapter
        }

    }

    /**
     * Enabled from the moment it is created, so system back always goes through this handler while
     * the view exists.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            findNavController().navigateUp()
        }
    }


}
