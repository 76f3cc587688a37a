/*
 * Shows a bottom sheet where the user picks one of their wishlists, or types a new name, and adds
 * the product from the navigation arguments to it. onViewCreated builds the adapter, attaches it
 * to the list, registers observers and then loads the wishlists, either from the arguments or from
 * the API. A tap on a row goes to the view model through setClickedWishlist, and clickedWishlist
 * then drives updateUIClick. The Done and Create buttons both call addToWishlist. Its success or
 * error sets wishlistState and dismisses the sheet, and onDismiss passes that state back to the
 * caller as a fragment result.
 */
package com.app.lulu.view.ui.account.wishlist.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.BottomSheetWishlistBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.view.ui.account.wishlist.bottomsheet.adapters.BottomWishlistAdapter
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WishlistBottomSheetFragment : Hilt_WishlistBottomSheetFragment() {

    private val viewModel: WishlistBottomSheetViewModel by viewModels()

    private var _binding: BottomSheetWishlistBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in initView, which must run before setupRecyclerView reads it.
     */
    private var bottomWishlistAdapter: BottomWishlistAdapter by AutoClearedValue()

    private val args: WishlistBottomSheetFragmentArgs by navArgs()

    /**
     * Stays null when the sheet is closed without an add attempt finishing, and onDismiss sends it
     * as null.
     */
    private var wishlistState: String? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetWishlistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // initView comes first because setupRecyclerView reads the adapter it creates, and
        // observers are registered before any data is loaded.
        initView()
        setupRecyclerView()
        setupObservers()
        fetchWishlist()

        // Each AppsFlyer event the view model emits is logged with the current context.
        viewModel.addToWishlistAppsFlyer.asLiveData().observe(viewLifecycleOwner) { appsFlyer ->
            AppsFlyerLib.getInstance()
                .logEvent(requireContext(), appsFlyer.logEvent, appsFlyer.eventValues)
        }
    }

    private fun showAddNewWishlist() {
        lifecycleScope.launch {
            // Slides the list panel down by its own height and fades it out over 300 ms.
            binding.clWishlist.animate()
                .translationY(binding.clWishlist.height.toFloat())
                .alpha(0f)
                .setDuration(300)
            // Waits the same 300 ms so the panels are swapped only once the animation has ended.
            delay(300)
            binding.clWishlist.isVisible = false
            binding.clAddNewWishList.isVisible = true
        }
    }

    private fun fetchWishlist() {
        // A non-empty list from the arguments skips the network call, while a null or empty list
        // falls back to the API.
        if (!args.wishlistList.isNullOrEmpty()) {
            viewModel._bottomWishlist.value = args.wishlistList!!.toList()
        } else {
            fetchWishlistFromApi()
        }
    }

    private fun fetchWishlistFromApi() {
        viewModel.fetchWishlist().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressindicator.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressindicator.show()
                }

                // A load failure closes the sheet, and onDismiss reports the error state to the
                // caller.
                BaseResult.Status.ERROR -> {
                    binding.progressindicator.hide()
                    wishlistState = "ERROR_LOADING_WISHLIST"
                    dismiss()
                }

                else -> Unit
            }
        }
    }

    private fun addToWishlist(
        productId: String,
        wishlistName: String,
        productPrice: String,
        eanCode: String?
    ) {

        // A null EAN code is sent as an empty string.
        viewModel.addToWishlist(productId, wishlistName, productPrice, eanCode.orEmpty())
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    // Success and error both end in dismiss, so the caller learns the outcome only
                    // from the fragment result.
                    BaseResult.Status.SUCCESS -> {
                        binding.progressindicator.hide()
                        wishlistState = "ADDED_TO_WISHLIST_SUCCESSFULLY"
                        dismiss()
                    }

                    BaseResult.Status.LOADING -> {
                        binding.progressindicator.show()
                    }

                    BaseResult.Status.ERROR -> {
                        binding.progressindicator.hide()
                        wishlistState = "ERROR_LOADING_WISHLIST"
                        dismiss()
                    }

                    else -> Unit
                }
            }
    }


    private fun setupRecyclerView() {
        binding.rvWishList.apply {
            adapter = bottomWishlistAdapter
            setHasFixedSize(true)
        }
    }

    private fun initView() {
        bottomWishlistAdapter = BottomWishlistAdapter {
            viewModel.setClickedWishlist(it)
        }
    }

    private fun setupObservers() {
        viewModel.clickedWishlist.observe(viewLifecycleOwner) { model ->
            viewModel.updateUIClick(model)

        }

        viewModel.wishlist.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Preselect the first wishlist when none is selected yet
                if (!it.any { model -> model.selected.get() == true }) {
                    // This runs before submitList, so Done has a target even if the user taps no
                    // row.
                    it[0].selected.set(true)
                }
                bottomWishlistAdapter.submitList(it)
            }
        }

        binding.viewAddNew.setCustomClickListener {
            showAddNewWishlist()
        }

        binding.btnDone.setCustomClickListener {
            // An empty list prompts the user to create one. A list that is still null falls to the
            // else branch, where find on null does nothing.
            if (viewModel.wishlist.value?.isEmpty() == true) {
                binding.root.showInfoSnackBar(getString(R.string.create_a_new_wishlist)
                )
            } else {
                // Uses the first selected wishlist. If none is selected, nothing is added.
                viewModel.wishlist.value?.find { it.selected.get() }?.wishlistName?.let {
                    addToWishlist(args.productId, it, args.productPrice, args.eanCode)
                }
            }
        }

        binding.btnCreate.setCustomClickListener {
            // Collects the existing names so a duplicate can be refused.
            val wishList = mutableListOf<String?>()
            viewModel.wishlist.value?.forEach {
                wishList.add(it.wishlistName)
            }
            // The match is exact and case-sensitive, so "Home" and "home" count as different
            // names, and the untrimmed text is what gets sent.
            if (wishList.contains(viewModel.wishlistName.value!!)) {
                binding.root.showInfoSnackBar(getString(R.string.wishlist_exists)
                )
            } else {
                addToWishlist(
                    args.productId,
                    viewModel.wishlistName.value!!,
                    args.productPrice,
                    args.eanCode
                )
            }
        }

        viewModel.wishlistName.observe(viewLifecycleOwner) {
            // Blank input such as "  " trims to empty and keeps Create disabled.
            binding.btnCreate.isEnabled = !it?.trim().isNullOrEmpty()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismiss, including a swipe-away, and always includes the product id
        // alongside the state.
        setFragmentResult(
            "BOTTOM_WISHLIST_STATE",
            bundleOf("state" to wishlistState, "productId" to args.productId)
        )
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views from the destroyed layout are not held.
        _binding = null
    }

}
