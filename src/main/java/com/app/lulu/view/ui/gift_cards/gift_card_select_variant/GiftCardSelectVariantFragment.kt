/*
 * Shows one gift card product's design and amount choices, a quantity counter and optional
 * recipient details, then adds the configured card to the cart. Product details, amount list and
 * design list come from a GiftCardViewModel shared across the gift-card navigation graph. The
 * fragment observes them, fills two list adapters and tracks the chosen design through each item's
 * selected flag. Add to cart checks network, amount and email, then calls the view model and
 * reacts to loading, success or error, and may offer to replace an existing gift card. Each
 * navigate-up path here first resets the shared selected amount.
 */
package com.app.lulu.view.ui.gift_cards.gift_card_select_variant

import com.app.lulu.utils.FragViewBinder
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.gift_cards.AllGiftCards
import com.app.lulu.data.models.gift_cards.GiftCardAmountListModel
import com.app.lulu.databinding.FragmentGiftCardSelectVariantBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.LinearItemDecoration
import com.app.lulu.utils.LinearItemDecorationArabic
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isEmailValid
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.gift_cards.GiftCardViewModel
import com.app.lulu.view.ui.gift_cards.gift_card_select_variant.adapter.SelectAmountVariantAdapter
import com.app.lulu.view.ui.gift_cards.gift_card_select_variant.adapter.SelectDesignVariantAdapter
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt requires the hosting activity to be a Hilt entry point too. The fragment must also sit
 * inside the navigation graph with id giftCardFragment, because the view model below is scoped to
 * that graph.
 */
@AndroidEntryPoint
class GiftCardSelectVariantFragment :
    Hilt_GiftCardSelectVariantFragment(R.layout.fragment_gift_card_select_variant) {
    private val binding by FragViewBinder(this) { FragmentGiftCardSelectVariantBinding.bind(it.requireView()) }
    /**
     * Scoped to the giftCardFragment navigation graph, so the same instance and its selected
     * amount outlive this screen while the graph is on the back stack. That is why every back path
     * resets the selected amount before leaving.
     */
    private val viewModel: GiftCardViewModel by hiltNavGraphViewModels(R.id.giftCardFragment)
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity. A successful add
     * or replace mirrors the product into its cart.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in setupRecyclerView and used by the observers and click handlers. It must be set
     * before any of them run.
     */
    private var selectDesignCardsAdapter by AutoClearedValue<SelectDesignVariantAdapter>()
    private var selectVariantAmountAdapter by AutoClearedValue<SelectAmountVariantAdapter>()
    private val args: GiftCardSelectVariantFragmentArgs by navArgs()

    /**
     * Index of the design last chosen through the design adapter's callback. When the design list
     * emits again, the observer marks this index selected and shows its image. It starts at 0, so
     * the first design is preselected on the first load.
     */
    var selectedPosition = 0
    /**
     * Copied from the navigation arguments in initUi. categoryCode is reused for every details
     * request, including the ones made after an amount is clicked.
     */
    var categoryCode = ""
    var productCode = ""
    /**
     * Stored by the replace confirmation's positive button, so replaceGiftCard can dismiss it once
     * the replace call succeeds.
     */
    private var replaceGiftCardDialog: DialogInterface? = null

    /**
     * Enabled from creation. It clears the shared amount selection and pops this screen, the same
     * as the toolbar back arrow.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.resetSelectedGiftAmount()
            findNavController().navigateUp()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner. The dispatcher only uses the callback
        // while the fragment is at least started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.hideBottomNav()
        // Lets LiveData bound in the layout follow the view lifecycle instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        initUi()
        setupClickListeners()
        // Observers are registered before the adapters exist. This works because LiveData only
        // delivers values once the view lifecycle is started, which happens after onViewCreated
        // returns and setupRecyclerView has run.
        setupObservables()
        setupRecyclerView()
    }


    private fun initUi() {
        productCode = args.productCode.toString()
        categoryCode = args.categoryCode.toString()
        // Starts the details request. Through the giftCardDetailsApiResponse observer it drives
        // the loading state, the toolbar title and the bulk-order text.
        viewModel.getGiftCardDetails(productCode,categoryCode)
    }

    @SuppressLint("SetTextI18n")
    private fun setupClickListeners() {
        // Unchecking clears the recipient fields because add to cart reads them directly.
        // Otherwise hidden values would still be sent.
        binding.cbGiftAFriend.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.linearGiftFriendDetails.show()
                binding.linearGiftFriendDetails.fullScroll(View.FOCUS_DOWN)
                lifecycleScope.launch {
                    // fade the details back in after they were faded out on uncheck
                    binding.linearGiftFriendDetails.animate().setDuration(100).alpha(1f).start()
                }
            } else {
                binding.linearGiftFriendDetails.animate().apply {
                    duration = 100
                    alpha(0f)
                }.start()
                binding.linearGiftFriendDetails.hide()
                binding.etRecipientName.text?.clear()
                binding.etRecipientEmail.text?.clear()
                binding.etFrom.text?.clear()
                binding.etGiftMessage.text?.clear()
            }
        }

        binding.imgBackArrow.setCustomClickListener {
            viewModel.resetSelectedGiftAmount()
            findNavController().navigateUp()
        }

        // Checks run in order: network, then a selected amount, then email format only when an
        // email was entered. The first failing check shows a snackbar and stops the click.
        binding.btnAddToCart.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!viewModel.checkAmountSelected()) {
                    binding.root.showErrorSnackBar(getString(R.string.please_select_any_gift_card_amount))
                    return@setCustomClickListener
                } else {
                    // An email that is blank after trimming skips validation and goes to the else
                    // branch below, which makes the same add-to-cart call.
                    if (binding.etRecipientEmail.text?.trim().toString().isNotEmpty()) {
                        if (!isEmailValid(binding.etRecipientEmail.text?.trim().toString())) {
                            hideKeyboard()
                            // After the keyboard is hidden, focus moves to the email field so the
                            // user lands on the invalid input.
                            binding.etRecipientEmail.requestFocus()
                            binding.root.showErrorSnackBar(getString(R.string.gift_card_recipient_email_invalide))
                            return@setCustomClickListener
                        } else {
                            hideKeyboard()
                            // The amount and its country code come from the first amount item
                            // whose selected flag is set. If none is selected, both are null.
                            val amount =
                                viewModel.giftCardAmountFromRemote.value?.filter { it.selected.get() }
                                    ?.getOrNull(0)?.amount
                            val countryCode =
                                viewModel.giftCardAmountFromRemote.value?.filter { it.selected.get() }
                                    ?.getOrNull(0)?.countryCode
                            // The check is true when no design is selected (none returns true) or
                            // when the list is null (the safe call yields null). Both cases fall
                            // back to the first design's image; for example, three designs with
                            // none selected use index 0.
                            val categoryId = if (viewModel.giftCardDesignFromRemote.value?.none { it.selected.get() } != false) {
                                viewModel.giftCardDesignFromRemote.value?.getOrNull(0)?.image.toString()
                            } else {
                                viewModel.giftCardDesignFromRemote.value?.filter { it.selected.get() }
                                    ?.getOrNull(0)?.image.toString()
                            }
                            val code = if ("".isEmpty()) {
                                viewModel.giftCardDetailsApiResponse.value?.data?.code.toString()
                            } else {
                                viewModel.giftCardDesignFromRemote.value?.filter { it.selected.get() }
                                    ?.getOrNull(0)?.id.toString()
                            }
                            // Removes the web-services path prefix, ignoring case. For example,
                            // /storecommercewebservices/v2/medias/a.png is sent as medias/a.png.
                            // Paths without the prefix pass unchanged.
                            val finalCategoryId = if (categoryId.contains("/storecommercewebservices/v2/", ignoreCase = true)) {
                                categoryId.replace("/storecommercewebservices/v2/", "", ignoreCase = true)
                            } else {
                                categoryId
                            }
                            // A null amount or country code fails at !!, and a non-numeric counter
                            // fails in toInt. Either throws inside this try and is only logged,
                            // with no snackbar, and the screen stays as it is.
                            try {
                                viewModel.addGiftCardToCart(
                                    amount!!,
                                    countryCode!!,
                                    binding.etGiftMessage.text.toString(),
                                    code,
                                    binding.etRecipientEmail.text.toString(),
                                    binding.etRecipientName.text.toString(),
                                    binding.etFrom.text.toString(),
                                    finalCategoryId,
                                    binding.appCompatTextView3.text.toString().toInt()
                                )
                            } catch (e: Exception) {
                                Timber.e(e.stackTraceToString())
                            }
                        }
                    } else {
                        // Same assembly as the valid-email branch, reached when the email field is
                        // blank after trimming.
                        hideKeyboard()
                        val amount =
                            viewModel.giftCardAmountFromRemote.value?.filter { it.selected.get() }
                                ?.getOrNull(0)?.amount
                        val countryCode =
                            viewModel.giftCardAmountFromRemote.value?.filter { it.selected.get() }
                                ?.getOrNull(0)?.countryCode
                        val categoryId = if (viewModel.giftCardDesignFromRemote.value?.none { it.selected.get() } != false) {
                            viewModel.giftCardDesignFromRemote.value?.getOrNull(0)?.image.toString()
                        } else {
                            viewModel.giftCardDesignFromRemote.value?.filter { it.selected.get() }
                                ?.getOrNull(0)?.image.toString()
                        }
                        val code = if ("".isEmpty()) {
                            viewModel.giftCardDetailsApiResponse.value?.data?.code.toString()
                        } else {
                            viewModel.giftCardDesignFromRemote.value?.filter { it.selected.get() }
                                ?.getOrNull(0)?.id.toString()
                        }

                        // Here the matched prefix has no trailing slash. So
                        // /storecommercewebservices/v2/medias/a.png becomes /medias/a.png, keeping
                        // its leading slash.
                        val finalCategoryId = if (categoryId.contains("/storecommercewebservices/v2", ignoreCase = true)) {
                            categoryId.replace("/storecommercewebservices/v2", "", ignoreCase = true)
                        } else {
                            categoryId
                        }
                        try {
                            viewModel.addGiftCardToCart(
                                amount!!,
                                countryCode!!,
                                binding.etGiftMessage.text.toString(),
                                code,
                                binding.etRecipientEmail.text.toString(),
                                binding.etRecipientName.text.toString(),
                                binding.etFrom.text.toString(),
                                finalCategoryId,
                                binding.appCompatTextView3.text.toString().toInt()
                            )
                        } catch (e: Exception) {
                            Timber.e(e.stackTraceToString())
                        }
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        // The counter text is the only record of the quantity. For example, 2 becomes 3, and minus
        // is re-enabled because the value is no longer 1.
        binding.btnAddOne.setOnClickListener {
            binding.appCompatTextView3.text =
                (binding.appCompatTextView3.text.toString().toInt() + 1).toString()
            binding.btnMinusOne.isEnabled = true
            enableMinusButton()

        }

        binding.btnMinusOne.setOnClickListener {
            // Decrements only when the count is above 1. At 1, a press disables and greys the
            // minus button instead, so this handler never takes the count below 1. Going from 2 to
            // 1 leaves minus enabled until that next press.
            if (binding.appCompatTextView3.text.toString().toInt() > 1) {
                binding.appCompatTextView3.text =
                    (binding.appCompatTextView3.text.toString().toInt() - 1).toString()
            } else {
                binding.btnMinusOne.isEnabled = false
                disableMinusButton()
            }
        }


    }

    private fun setupObservables() {
        // Each emission replaces the amount list shown.
        viewModel.giftCardAmountFromRemoteResponse.observe(viewLifecycleOwner) {
            selectVariantAmountAdapter.submitList(it)
        }
        // On each design emission, the banner loads the design at selectedPosition, appended to a
        // fixed base URL, and that design's flag is set. notifyDataSetChanged then redraws every
        // row so the flag shows.
        viewModel.giftCardDesignFromRemoteResponse.observe(viewLifecycleOwner) {
            selectDesignCardsAdapter.submitList(it)
            binding.ivGiftBanner.loadImage("https://www.shop.example/${it?.getOrNull(selectedPosition)?.image}")
            it?.getOrNull(selectedPosition)?.selected?.set(true)
            selectDesignCardsAdapter.notifyDataSetChanged()
        }
        viewModel.addGiftCardToCartApiResponse.observe(viewLifecycleOwner) { giftCardData ->
            when (giftCardData?.status) {
                BaseResult.Status.SUCCESS -> {
                    // Every success except statusCodes "405" and "NOT_ALLOWED_TO_ADD" is mirrored
                    // into MainViewModel's cart. The count comes from the counter text, not
                    // from the response.
                    if (viewModel.giftCardDetailsApiResponse.value?.data != null && giftCardData.data?.statusCode != "405" && giftCardData.data?.statusCode != "NOT_ALLOWED_TO_ADD") {
                        mainViewModel.addProductToCart(
                            productCode = viewModel.giftCardDetailsApiResponse.value?.data?.code.toString(),
                            productImageUrl = "",
                            quantity = binding.appCompatTextView3.text.toString(),
                            productName = viewModel.giftCardDetailsApiResponse.value?.data?.name.toString(),
                            productPrice = viewModel.giftCardDetailsApiResponse.value?.data?.price?.formattedValue,
                            categories = emptyList(),
                            eanCode = "",
                            mtoMessage = null
                        )
                    }
                    // Every success re-enables the controls and hides progress, then branches.
                    // NOT_ALLOWED_TO_ADD opens the replace dialog, 405 shows an error, and any
                    // other code resets the amount and leaves the screen.
                    binding.btnAddToCart.isEnabled = true
                    binding.linearProgressIndicator.hide()
                    enablePlusButton()
                    enableMinusButton()
                    if (giftCardData.data?.statusCode == "NOT_ALLOWED_TO_ADD") {
                        showReplaceGiftCardDialog()
                    } else if (giftCardData.data?.statusCode == "405") {
                        binding.root.showErrorSnackBar(getString(R.string.giftcard_error))
                    } else {
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.resetSelectedGiftAmount()
                            findNavController().navigateUp()
                        }
                    }

                }

                // While the request runs, the quantity buttons and add to cart are disabled. This
                // blocks a second submit, and blocks a quantity change before the cart mirror
                // reads the counter text.
                BaseResult.Status.LOADING -> {
                    disablePlusButton()
                    disableMinusButton()
                    binding.btnAddToCart.isEnabled = false
                    binding.linearProgressIndicator.show()
                }

                // Error restores the controls, but enableMinusButton still leaves minus disabled
                // when the count is 1.
                BaseResult.Status.ERROR -> {
                    enablePlusButton()
                    enableMinusButton()
                    binding.btnAddToCart.isEnabled = true
                    binding.linearProgressIndicator.hide()
                    binding.root.showInfoSnackBar(getString(R.string.unable_to_add))
                }

                else -> {}
            }
        }
        // Details loading hides the whole content and disables add to cart. Every amount click
        // re-requests details, so it briefly blanks the form too.
        viewModel.giftCardDetailsApiResponse.observe(viewLifecycleOwner) {
            when (it?.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.btnAddToCart.isEnabled = true
                    enablePlusButton()
                    // The bulk-order text appears only for a non-empty bulletPoint1. A null or
                    // empty value leaves the view as it was.
                    it.data?.bulletPoint1?.let { bulletPoint1 ->
                        if (bulletPoint1.isNotEmpty()) {
                            binding.bulkOrderText.text = bulletPoint1
                            binding.bulkOrderText.show()
                        }
                    }
                    binding.toolbarTitle.text = it.data?.name
                    binding.linearProgressIndicator.hide()
                    binding.linearParent.show()
                }

                BaseResult.Status.LOADING -> {
                    disablePlusButton()
                    binding.btnAddToCart.isEnabled = false
                    binding.linearProgressIndicator.show()
                    binding.linearParent.hide()
                }

                // On error the content is shown again with the controls enabled. The title and
                // bulk text keep whatever an earlier load set.
                BaseResult.Status.ERROR -> {
                    enablePlusButton()
                    binding.btnAddToCart.isEnabled = true
                    binding.linearProgressIndicator.hide()
                    binding.linearParent.show()
                }

                else -> {}
            }
        }
    }

    /**
     * Not cancellable, so only the two buttons close it. OK stores the dialog and starts the
     * replace call; Cancel dismisses it and leaves the form unchanged.
     */
    private fun showReplaceGiftCardDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.replace_gift_card_confirmation))
            .setMessage(getString(R.string.replace_gift_card_confirmation_description))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.signout_dialog_ok)) { dialog, _ ->
                replaceGiftCardDialog = dialog
                replaceGiftCard()

            }.setNegativeButton(getString(R.string.signout_dialog_cancel)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Button state is shown both by tint and by isEnabled. These helpers change the two together.
     */
    private fun enablePlusButton() {
        binding.btnAddOne.backgroundTintList = AppCompatResources.getColorStateList(
            requireContext(), R.color.colorPrimaryDark
        )
        binding.btnAddOne.isEnabled = true
    }

    private fun disablePlusButton() {
        binding.btnAddOne.backgroundTintList = AppCompatResources.getColorStateList(
            requireContext(), R.color.disabledButton
        )
        binding.btnAddOne.isEnabled = false
    }

    /**
     * Does nothing when the count is exactly 1, so restoring the controls after a request keeps
     * minus off. At any other count it recolours and enables the button.
     */
    private fun enableMinusButton() {
        if (binding.appCompatTextView3.text.toString() != "1") {
            binding.btnMinusOne.backgroundTintList = AppCompatResources.getColorStateList(
                requireContext(), R.color.colorPrimaryDark
            )
            binding.btnMinusOne.isEnabled = true
        }
    }

    private fun disableMinusButton() {
        binding.btnMinusOne.backgroundTintList = AppCompatResources.getColorStateList(
            requireContext(), R.color.disabledButton
        )
        binding.btnMinusOne.isEnabled = false
    }

    /**
     * Each call starts a new observation, tied to the view lifecycle, of the LiveData that
     * replaceGiftCard returns. Confirming again adds another observer.
     */
    private fun replaceGiftCard() {
        viewModel.replaceGiftCard().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // On success the stored confirmation dialog is dismissed. The product is
                    // mirrored into the main cart with the counter quantity. Then, as after a
                    // normal add, the amount is reset and the screen navigates up.
                    replaceGiftCardDialog?.dismiss()
                    if(viewModel.giftCardDetailsApiResponse.value?.data != null) {
                        mainViewModel.addProductToCart(
                            productCode = viewModel.giftCardDetailsApiResponse.value?.data?.code.toString(),
                            productImageUrl = "",
                            quantity = binding.appCompatTextView3.text.toString(),
                            productName = viewModel.giftCardDetailsApiResponse.value?.data?.name.toString(),
                            productPrice = viewModel.giftCardDetailsApiResponse.value?.data?.price?.formattedValue,
                            categories = emptyList(),
                            eanCode = "",
                            mtoMessage = null
                        )
                    }
                    enablePlusButton()
                    enableMinusButton()
                    binding.btnAddToCart.isEnabled = true
                    binding.linearProgressIndicator.hide()

                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.resetSelectedGiftAmount()
                        findNavController().navigateUp()
                    }
                }

                // Loading and error are handled the same way as in the add-to-cart observer, with
                // the error reported by an info snackbar.
                BaseResult.Status.LOADING -> {
                    disablePlusButton()
                    disableMinusButton()
                    binding.btnAddToCart.isEnabled = false
                    binding.linearProgressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    enablePlusButton()
                    enableMinusButton()
                    binding.btnAddToCart.isEnabled = true
                    binding.linearProgressIndicator.hide()
                    binding.root.showInfoSnackBar(getString(R.string.unable_to_add))
                }

                else -> {}
            }
        }
    }

    /**
     * Both lists get the same spacing decoration. The Arabic variant is used when the saved
     * language is "ar".
     */
    private fun setupRecyclerView() {
        // The click callback first updates the flags and the banner, then records the position the
        // design observer reuses when the list emits again.
        selectDesignCardsAdapter =
            SelectDesignVariantAdapter { item, position ->
                selectedVariantClick(item)
                selectedPosition = position
            }
        binding.rvSelectDesign.adapter = selectDesignCardsAdapter
        if (viewModel.preferences.selectedLanguage == "ar") {
            binding.rvSelectDesign.addItemDecoration(
                LinearItemDecorationArabic(0, 40, 40)
            )
        } else {
            binding.rvSelectDesign.addItemDecoration(
                LinearItemDecoration(0, 40, 40)
            )
        }

        // Amount clicks go to onAmountClicked, which re-requests product details.
        selectVariantAmountAdapter = SelectAmountVariantAdapter { item ->
            onAmountClicked(item)
        }
        binding.rvGiftCardValue.adapter = selectVariantAmountAdapter
        if (viewModel.preferences.selectedLanguage == "ar") {
            binding.rvGiftCardValue.addItemDecoration(
                LinearItemDecorationArabic(0, 40, 40)
            )
        } else {
            binding.rvGiftCardValue.addItemDecoration(
                LinearItemDecoration(0, 40, 40)
            )
        }

    }

    /**
     * Requests details for the clicked amount's own product code while keeping the launch category
     * code. The code, name and price read at add to cart and in the cart mirror therefore follow
     * the chosen amount.
     */
    private fun onAmountClicked(item: GiftCardAmountListModel) {
        hideKeyboard()
        viewModel.getGiftCardDetails(productCode = item.code.toString(), categoryCode = categoryCode)
        // This method changes no selected flag itself; it only redraws every amount row.
        selectVariantAmountAdapter.notifyDataSetChanged()
    }

    /**
     * Single selection. The flag is set only on designs whose id matches the clicked item and
     * cleared on all others, and the banner loads the clicked item's image. For example, clicking
     * the third of three designs leaves only index 2 selected.
     */
    private fun selectedVariantClick(item: AllGiftCards) {
        hideKeyboard()
        viewModel.giftCardDesignFromRemote.value?.forEach {
            if (it.id == item.id) {
                binding.ivGiftBanner.loadImage("https://www.shop.example/" + item.image)
                it.selected.set(true)
            } else {
                it.selected.set(false)
            }
        }
        selectDesignCardsAdapter.notifyDataSetChanged()
    }
}
