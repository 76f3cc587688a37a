/*
 * Shows a banner in a bottom sheet dialog, taking the banner model from navigation arguments and
 * handing it to the view model, which the layout binds to. The sheet's peek height depends on the
 * calling screen. The banner image's corner shape follows the sheet: rounded top corners when
 * collapsed, square when expanded. Tapping Done stores the banner's urlLink in buttonState and
 * dismisses the sheet, and onDismiss then publishes buttonState as a fragment result.
 * navigateToScreen maps a link to a destination by the first marker it contains.
 */
package com.app.lulu.view.ui.happiness_new.banner_bottom_sheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.databinding.BottomSheetHappinessBannerBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.account.wishlist.bottomsheet.adapters.BottomWishlistAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class BannerBottomSheetFragment : Hilt_BannerBottomSheetFragment() {

    private var _binding: BottomSheetHappinessBannerBinding? = null
    /**
     * Stays null unless Done is tapped while the banner has a urlLink, so a close tap, swipe-away
     * or back press publishes a null state.
     */
    private var buttonState: String? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is cleared in
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private var bottomWishlistAdapter: BottomWishlistAdapter by AutoClearedValue()
    private val viewModel: BannerBottomSheetViewModel by viewModels()
    private val args: BannerBottomSheetFragmentArgs by navArgs()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetHappinessBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view model with the view lifecycle owner so the layout follows the view
        // model's observable data.
        binding.lifecycleOwner= viewLifecycleOwner
        binding.viewModel = viewModel
        // The sheet's behavior sits on the parent container, not on the inflated view, so it is
        // looked up from view.parent.
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        // For example, 500 dp at density 2.0 gives 1000 px when opened from "happiness_new"; any
        // other caller gets 600 dp, which is 1200 px.
        val peekHeight = if (args.fromFragment == "happiness_new") 500 else 600
        bottomSheetBehavior.peekHeight = requireContext().dpToPx(peekHeight)
        // Used for the collapsed and hidden states: 52 px rounded top corners and square bottom
        // corners.
        val appearanceExpand=ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, 52.0f)
            .setTopRightCorner(CornerFamily.ROUNDED,  52.0f)
            .setBottomLeftCorner(CornerFamily.ROUNDED, 0.0f)
            .setBottomRightCorner(CornerFamily.ROUNDED, 0.0f)
            .build()
        // Used for the expanded state: all corners square.
        val appearance=ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, 0.0f)
            .build()
        try {
            bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    Timber.e("state:" + bottomSheet)
                    if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                        Timber.e("inside 1")
                        binding.appCompatImageView4.shapeAppearanceModel=appearance
                    }
                    if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                        Timber.e("inside 2")
                        binding.appCompatImageView4.shapeAppearanceModel=appearanceExpand
                    }
                    if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                        Timber.e("inside 3")
                        binding.appCompatImageView4.shapeAppearanceModel=appearanceExpand
                        // A sheet swiped to hidden is dismissed, so onDismiss still runs and sends
                        // the result.
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        } catch (e: Exception) {
            Timber.e(e)
        }
        initView()
        setupClickListener()
    }

    private fun Context.dpToPx(dp: Int): Int {
        // The fractional part is dropped: 500 dp at density 2.625 is 1312.5, which becomes 1312
        // px.
        return (dp * resources.displayMetrics.density).toInt()
    }



    private fun initView() {
        Timber.e("args:" + args.bannerModel)
        // The view model gets the banner before any click listener is set, so the bound views are
        // filled from args.bannerModel.
        viewModel.setupBottomSheet(args.bannerModel)
    }

    private fun setupClickListener() {
        binding.imageButtonClose.setCustomClickListener {
            // Leaves buttonState unchanged, so closing this way reports a null state.
            dialog?.dismiss()
        }
        binding.btnDone.setCustomClickListener {
            // A banner without a urlLink makes Done do nothing, and the sheet stays open.
            args.bannerModel.urlLink?.let { it1 ->
                Timber.e("urlLink:$it1")
                buttonState =it1
                dismiss()
            }

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The result is set before super.onDismiss. The listener reads the "state" key, which
        // holds the link string or null.
        setFragmentResult("banner_bottom_sheet_state", bundleOf("state" to buttonState))
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
    /**
     * The branches are checked in order and the first match wins. A link that holds both "/p/" and
     * "/c/" goes to product details. For example, "x/p/123" yields the id "123". Any exception
     * thrown along the way is logged, not rethrown.
     */
    private fun navigateToScreen(
        urlLink: String?,

        ) {
        try {
            when {
                /*  products details  */
                urlLink!=null && urlLink.contains("/p/") -> {
                    val id: String? = urlLink!!.substringAfter("/p/").trim()
                    navigateToProductDetails(id, "")
                }

                /*  offers page   */
                urlLink!=null && urlLink.contains("/page/") -> {
                    val pageId: String? = urlLink!!.substringAfter("/page/").trim()
                    safeNavigate(
                        BannerBottomSheetFragmentDirections.actionGlobalOffersDynamicFragment(
                            pageId!!
                        )
                    )
                }
                /*  products list   */
                urlLink!=null && urlLink.contains("/c/") -> {
                    val listId: String? = urlLink.substringAfter("/c/").trim()
                    navigateToProductList(listId)
                }

                /*  webview   */
                urlLink!=null && urlLink.contains("e://") -> {
                    val url: String = urlLink.substringAfter("e://").trim()
                    Timber.e("url:$url")
                    safeNavigate(
                        BannerBottomSheetFragmentDirections.actionGlobalAccountWebViewFragment(
                            "PRODUCT_ALL_DETAILS", url
                        )
                    )
                }

                /*  gift card   */
                urlLink!=null && urlLink.contains("/g/") -> {
                    val cartCode: String? = urlLink.substringAfter("/g/").trim()
                    safeNavigate(
                        BannerBottomSheetFragmentDirections.actionBannerBottomSheetToGiftCard(
                            cartCode!!)
                    )
                }

                /*  product list   */
                !urlLink.isNullOrBlank() -> {
                    navigateToProductList(urlLink)
                }

                else -> {
                    Timber.e("inside else")
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    private fun navigateToProductDetails(id: String?, offerCode: String) {
        // A null id skips navigation without an error.
        id?.let {
            safeNavigate(
                BannerBottomSheetFragmentDirections.actionBannerBottomSheetToDetailsFragment(
                    it, offerCode
                )
            )
        }
    }

    private fun navigateToProductList(query: String?) {
        query?.let {
            // A query that already contains ":" is passed as given, such as "abc:def". A bare
            // value such as "shoes" becomes ":relevance:category:shoes".
            if (it.contains(":")) {
                safeNavigate(
                    BannerBottomSheetFragmentDirections.actionBannerBottomSheetToProductListFragment(
                        it, ""
                    )
                )
            } else {
                safeNavigate(
                    BannerBottomSheetFragmentDirections.actionBannerBottomSheetToProductListFragment(
                        ":relevance:category:$it", ""
                    )
                )

            }
        }
    }



}
