package com.app.lulu.view.ui.cart

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.search.PreviouslyOrdered
import com.app.lulu.data.remote.responses.cart.SavedCartApi
import com.app.lulu.databinding.FragmentCartBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.invisible
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.touch
import com.app.lulu.view.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class CartFragment : Fragment() {

    private var hasSubscribed: Boolean = false
    private var isProgressDialogVisible: Boolean = true
    private var spSavedCartCheck = false
    private var _binding: FragmentCartBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until onDestroy. Reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: CartViewModel
    private lateinit var mainViewModel: MainViewModel
    private lateinit var removedProductsAdapter: RemovedProductsAdapter
    private lateinit var addressPopup: AddressPopupFragment
    private lateinit var fragmentResultListener : CartFragmentResultListener
    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View {

        _binding = FragmentCartBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        init()
        return binding.root
    }

    override fun onDestroy() {

        super.onDestroy()
        _binding = null

    }

    private fun init() {

        addressPopup = AddressPopupFragment(requireContext(), this, mainViewModel, false)
        fragmentResultListener= CartFragmentResultListener(requireContext(),this,mainViewModel)


    }

    private fun showNetworkSnackBar() {

        binding.root.showErrorSnackBar(R.string.network_connectivity)

    }

    private fun addPreviouslyOrderedTitle() {

        binding.layoutPreviouslyOrdered.root.show()
        binding.layoutPreviouslyOrdered.txtPreviousOrderedTitle.text =
            getString(R.string.label_previously_ordered)
        binding.layoutPreviouslyOrdered.btnViewMore.text = getString(R.string.label_view_all)
        binding.layoutPreviouslyOrdered.btnViewMore.touch { onPreviousOrderProductsViewAll() }

    }

    private fun onPreviousOrderProductsViewAll() {

        safeNavigate(CartFragmentDirections.actionCartFragmentToAllProductsFragment(PAGE_PREVIOUS_ORDER))

    }

    private fun showSavedCartData() {

        // The saved-cart section appears only for a logged-in user with at least one saved cart.
        if (mainViewModel.savedCart.isNotEmpty() && mainViewModel.preferences.isUserLoggedIn) {

            binding.layoutSavedCart.root.show()

            binding.layoutSavedCart.textViewSavedCartSpinner.text =
                mainViewModel.savedCart[0].cartName

            // The first saved cart is shown until the user picks another.
            setSavedCartImage(0)


            val listPopupWindow =
                ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle)
            listPopupWindow.anchorView = binding.layoutSavedCart.textViewSavedCartSpinner

            listPopupWindow.setAdapter(
                ArrayAdapter(requireContext(), R.layout.layout_simple_dropdown_text,  mainViewModel.savedCartName)
            )

            // position indexes both savedCartName (the adapter data) and savedCart, so the two
            // lists must keep the same order and length.
            listPopupWindow.setOnItemClickListener { _, _, position, _ ->

                binding.layoutSavedCart.textViewSavedCartSpinner.setTextColor(Color.BLACK)
                binding.layoutSavedCart.textViewSavedCartSpinner.text = mainViewModel.savedCart[position].cartName
                val selectedCart = mainViewModel.savedCart[position]
                // The chosen cart must have a non-null code and name, or these lines throw.
                mainViewModel.selectedSavedCartCode = selectedCart.cartCode!!
                mainViewModel.selectedSavedCartName = selectedCart.cartName!!
                listPopupWindow.dismiss()
                spSavedCartCheck = false
                setSavedCartImage(position)
            }

            // Resets on every dismissal, including outside touches and back presses. Otherwise the
            // next tap would only clear the flag and the popup would not open.
            listPopupWindow.setOnDismissListener {
                spSavedCartCheck = false
            }

            // spSavedCartCheck records whether the popup is open, so a second tap on the spinner
            // closes it instead of showing it again.
            binding.layoutSavedCart.textViewSavedCartSpinner.setOnClickListener {
                if (!spSavedCartCheck) {
                    spSavedCartCheck = true
                    listPopupWindow.show()
                } else {
                    spSavedCartCheck = false
                    listPopupWindow.dismiss()
                }
            }


        } else {
            binding.layoutSavedCart.root.hide()
        }

    }

    private  fun setSavedCartImage(pos : Int){
        val vw=mainViewModel.savedCart[pos]
        // Counts images beyond the four slots. For example, 6 images shows the "more" overlay with
        // 2, and 4 or fewer hides it. A null image list makes this line throw.
        if (vw.images?.size?.minus(4)!! > 0) {
            binding.layoutSavedCart.viewMore.show()
            binding.layoutSavedCart.txtMore.show()
            binding.layoutSavedCart.txtMore.text = String.format(binding.layoutSavedCart.txtMore.context.getString(R.string.number_more),mainViewModel.savedCart[pos].images?.size?.minus(4))
        } else {
            binding.layoutSavedCart.viewMore.invisible()
            binding.layoutSavedCart.txtMore.invisible()
        }
        val screenWidth = binding.root.context.resources.displayMetrics.widthPixels
        val vw1=mainViewModel.savedCart[pos].images

        // With a null or empty image list, the four image views keep whatever visibility and
        // images they had from the previous cart.
        if(vw1?.isNotEmpty() == true) {
            val count = vw1.size
            if(count > 0) {
                binding.layoutSavedCart.imgProduct.show()
                binding.layoutSavedCart.imgProduct.loadImage(vw1.getOrNull(0))

            }else binding.layoutSavedCart.imgProduct.hide()
            if(count > 1) {
                binding.layoutSavedCart.imgProduct2.show()
                binding.layoutSavedCart.imgProduct2.loadImage(vw1.getOrNull(1))
            }else binding.layoutSavedCart.imgProduct2.hide()

            if(count > 2) {
                binding.layoutSavedCart.imgProduct3.show()
                binding.layoutSavedCart.imgProduct3.loadImage(vw1.getOrNull(2))
            }else binding.layoutSavedCart.imgProduct3.hide()

            // The fourth image only fits on wider screens
            if(count > 3 && screenWidth >480) {
                binding.layoutSavedCart.imgProduct4.show()
                binding.layoutSavedCart.imgProduct4.loadImage(vw1.getOrNull(3))
            }else binding.layoutSavedCart.imgProduct4.hide()

        }

        // These listeners are set again on every selection, so they act on the cart at pos, which
        // is the one currently shown.
        binding.layoutSavedCart.layoutProducts.setCustomClickListener {

            val context = requireContext()

            if (context.isNetworkAvailable()) {
                // Tapping a saved cart with no products does nothing.
                if(mainViewModel.savedCart[pos].products?.isNotEmpty()==true) {
                    safeNavigate(
                        CartFragmentDirections.actionCartFragmentToSavedCartFromCartFragment(
                            mainViewModel.savedCart[pos]
                        )
                    )
                }
            } else{
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.layoutSavedCart.btnAddAll.setCustomClickListener {
            val context = requireContext()

            if (context.isNetworkAvailable()) {
                // A failure thrown here is only logged. The outcome of the move is reported
                // through moveToCartResponse.
                try {
                    mainViewModel.moveToCart(mainViewModel.savedCart[pos])
                } catch (e: Exception) {
                    Timber.e(e.stackTraceToString())
                }
            }else{
                binding.root.showNoNetworkSnackBar()
            }
        }
    }


    private fun onProductClicked(productCode: String) {

        // An empty product code is ignored, so no navigation happens.
        if (productCode.isNotEmpty()) {

            safeNavigate(
                CartFragmentDirections.actionCartFragmentToDetailsFragment(
                    productCode,
                    ""
                )
            )

        }

    }

    private fun onPreviousOrderProductClicked(product: PreviouslyOrdered) {

        // E-gift card variants open the gift card page instead of product details.
        if (product.variantType == "LuluEGiftCardVariantProduct") {

            safeNavigate(CartFragmentDirections.actionCartFragmentToGiftCardFragment("giftCardContentPageMobile"))

        } else {
            onProductClicked(product.id)

        }

    }

    private fun observeRemovedProducts() {

        removedProductsAdapter = RemovedProductsAdapter()

        // Every emission opens the removed-products dialog. Observing with viewLifecycleOwner
        // stops delivery once the view is destroyed.
        viewModel.removedProducts.asLiveData().observe(viewLifecycleOwner) {

            showRemovedProductsDialog(it)

        }

    }

    private fun observeAddAllFromSavedCard() {

        mainViewModel.moveToCartResponse.observe(viewLifecycleOwner) { response ->

            when (response.status) {

                BaseResult.Status.LOADING -> {

                    binding.linearProgress.show()

                }

                BaseResult.Status.ERROR -> {

                    binding.linearProgress.hide()

                    // An error without a message only hides the progress bar.
                    if (!response.message.isNullOrEmpty()) {

                        binding.root.showErrorSnackBar(response.message)

                    }
                }

                BaseResult.Status.SUCCESS -> {

                    binding.linearProgress.hide()

                    when (response.data?.itemAddedState) {

                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.NO_ITEMS_ADDED -> {
                            binding.root.showInfoSnackBar(
                                String.format(
                                    getString(R.string.sorry_these_products_are_non_serviceable_in),
                                    viewModel.preferences.locationName
                                )
                            )
                        }

                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.PARTIALLY_ADDED -> {

                            // Exactly one missing item uses the singular message. Any other count
                            // is formatted into the plural one, for example 3 items plus the
                            // location name.
                            if(response.data!!.itemsNotAdded==1){
                                binding.root.showInfoSnackBar(
                                    getString(R.string.sorry_1_item_were_not_added_products_are_non_serviceable_in, viewModel.preferences.locationName)
                                )
                            }else {
                                binding.root.showInfoSnackBar(
                                    String.format(
                                        getString(R.string.sorry_item_were_not_added_products_are_non_serviceable_in),
                                        response.data.itemsNotAdded, viewModel.preferences.locationName
                                    )
                                )
                            }

                        }

                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.FULLY_ADDED -> {
                            binding.root.showInfoSnackBar(
                                getString(R.string.fragment_saved_cart_detail_item_add_all_success)
                            )
                        }
                        else -> {}
                    }

                    // The cart refreshes after every successful response, including when no items
                    // were added.
                    updateCart()

                }
                else -> {}
            }

        }

    }
}
