/*
 * Shows the loyalty (happiness) home screen: a points card, a QR code overlay, a banner list, help
 * and history links and an optional wallet button. onCreate builds two GIF-capable Coil loaders.
 * onViewCreated then wires the list adapter, click listeners, view-model observers and
 * fragment-result listeners, in that order. Data flows one way, from HappinessNewViewModel
 * LiveData and flows into views through the observers. Clicks either call back into the view
 * models or navigate through safeNavigate. One Handler and one Runnable shared with the adapter
 * drive the banner auto-scroll, and onDestroyView cancels it.
 */
package com.app.lulu.view.ui.happiness_new

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.load
import coil.request.ImageRequest
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.account.LoyaltyDetailsModel
import com.app.lulu.data.models.loyalty.GetHelp
import com.app.lulu.data.models.loyalty.GetHelpContent
import com.app.lulu.databinding.DialogHappinesEnrollBinding
import com.app.lulu.databinding.FragmentHappinessNewBinding
import com.app.lulu.listener.BannerAutoScrollConfig
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.addClickableLink
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideNavigationBar
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNavigationBar
import com.app.lulu.view.ui.account.AccountViewModel
import com.app.lulu.view.ui.happiness_new.adapter.HappinessNewMainAdapter
import com.app.lulu.view.ui.happiness_new.banner_bottom_sheet.BannerNewBottomSheetFragment
import com.app.lulu.view.ui.main.MainActivity
import com.emarsys.Emarsys
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.google.android.material.transition.MaterialFadeThrough
import com.google.gson.Gson
import cx.swan.mobile.sdk.SwanSDKApplication
import cx.swan.mobile.sdk.ui.viewmodel.Swan
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class HappinessNewFragment :
    Hilt_HappinessNewFragment(R.layout.fragment_happiness_new), BannerAutoScrollConfig {

    /**
     * Kept separate from imageLoaderCoin but built the same way; used for the twelve confetti
     * image views.
     */
    private var imageLoader: ImageLoader? = null
    /**
     * Both this and coinGif are drawable resource ids, not URLs; Coil loads them through the same
     * request builder.
     */
    private val gifUrl = R.drawable.color_paper
    private var imageLoaderCoin: ImageLoader? = null
    private val coinGif = R.drawable.coin
    val binding by FragViewBinder(this, HappinessBindingLambda(this))
    val viewModel by viewModels<HappinessNewViewModel>()
    val accountViewModel by viewModels<AccountViewModel>()
    private var getHelpContentList: List<GetHelp> = emptyList()
    /**
     * Assigned again in setupRecentlyViewedProducts on every view creation, so it must not be read
     * before onViewCreated.
     */
    private var happinessNewMainAdapter: HappinessNewMainAdapter by AutoClearedValue()

    /**
     * Main-looper handler, so the auto-scroll runnable touches the ViewPager on the UI thread.
     */
    private val sliderHandler = Handler(Looper.getMainLooper())
    /**
     * Holds only the runnable from the latest setOnBannerAutoScroll call; onDestroyView cancels
     * that one.
     */
    private var sliderRunnable: Runnable? = null
    /**
     * Request code passed to savePasses for the wallet flow.
     */
    private val addToGoogleWalletRequestCode = 999
    var totalScroll = 0
    var clickedNew = true
    /**
     * Enabled from creation; it replaces the default back action with a plain navigateUp.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Owned by the fragment's lifecycle, so the callback is active only while the fragment is
        // at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageLoader = ImageLoader.Builder(requireContext())
            .components {
                // Animated GIFs need a decoder: ImageDecoder is used on API 28+, the older GIF
                // decoder below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()

        imageLoaderCoin = ImageLoader.Builder(requireContext())
            .components {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
    }

    lateinit var walletClient: PayClient

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four transitions are set on each view creation, so entering, leaving and returning
        // all fade through.
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        hideNavigationBar()
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // Launched on the fragment's main-thread scope; a null cast skips the bottom-nav call
        // without throwing.
        lifecycleScope.launch {
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor =
                Color.TRANSPARENT
        }
        walletClient = Pay.getClient(requireActivity())
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The result lambda is empty, so only the call's side effects inside the view model matter
        // here.
        accountViewModel.shouldShowLoyalty { }
        // Runs before setupObservers, so the clicked observer starts from null and does not replay
        // an expand or collapse animation.
        viewModel.setClickedValueNull()
        imageLoader?.let {
            with(binding) {
                loadGifConcurrently(gif11, gifUrl, it)
                loadGifConcurrently(gif12, gifUrl, it)
                loadGifConcurrently(gif13, gifUrl, it)
                loadGifConcurrently(gif21, gifUrl, it)
                loadGifConcurrently(gif22, gifUrl, it)
                loadGifConcurrently(gif23, gifUrl, it)
                loadGifConcurrently(gif31, gifUrl, it)
                loadGifConcurrently(gif32, gifUrl, it)
                loadGifConcurrently(gif33, gifUrl, it)
                loadGifConcurrently(gif41, gifUrl, it)
                loadGifConcurrently(gif42, gifUrl, it)
                loadGifConcurrently(gif43, gifUrl, it)
            }
        }
        imageLoaderCoin?.let {
            loadGifConcurrently(binding.gifCoin, coinGif, it)
        }
        // Order matters: the adapter must exist before observers push lists into it, and binding
        // must be set before listeners read views.
        setupRecentlyViewedProducts()
        setClickListeners()
        setupObservers()
        setBottomSheetListener() // Observe result here onViewCreated
        callSwan()
        Emarsys.trackCustomEvent("MOBILE_HAPPINESS", null)
    }

    private fun callSwan() {
        try {
            // A null login flag counts as logged out, because of the == true comparison.
            if (viewModel.preferencesHandler.isUserLoggedIn == true) {
                SwanSDKApplication.InitializeWithContext(requireActivity().applicationContext)
                val swan = Swan()
                // With no email the SDK is initialised but shows nothing.
                var email = accountViewModel.userDetails?.email
                Timber.d("email:" + email)
                if (email != null) {
                    swan.Initialize("", email, "YOUR_SWAN_APP_ID")
                    swan.showPopUp(requireActivity())
                    swan.showHeader(requireActivity())
                    swan.showFullscreen(requireActivity())
                }
                Timber.d("swan end")
            }
        }catch (e:Exception){
            Timber.e("swan:"+e)
        }
    }

    override fun onDestroyView() {
        // Stops a pending auto-scroll tick from running against the ViewPager of a destroyed view.
        sliderRunnable?.let { sliderHandler.removeCallbacks(it) }
        showNavigationBar()
        super.onDestroyView()
    }

    private fun setBottomSheetListener() {
        // Only results set under "banner_bottom_sheet_state" on the parent FragmentManager reach
        // this first listener. Each listener is dropped when the view is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "banner_bottom_sheet_state", viewLifecycleOwner
        ) { _, bundle ->
            val state = bundle.getString("state", null)
            // Both null and "" are ignored, so an empty result does not trigger navigation.
            if (!state.isNullOrEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    navigateToScreenAfterDelay(state)
                }
            }
        }
        // The banner sheet is shown on the activity's FragmentManager, so its Done link comes back
        // there, also from a sheet the framework made again after a rotation.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "banner_new_bottom_sheet_state", viewLifecycleOwner
        ) { _, bundle -> bundle.getString("state")?.let(ButtonStringNavigator(this)) }
    }

    private fun setupRecentlyViewedProducts() {
        // The adapter gets three callbacks and the fragment itself, as BannerAutoScrollConfig, so
        // banner rows can call setOnBannerAutoScroll.
        happinessNewMainAdapter = HappinessNewMainAdapter(
            viewModel,
            bottomBannerClick = {
                Timber.d("bottom:" + it)

                BannerNewBottomSheetFragment(
                    it, "happiness_new"
                ).show(requireActivity().supportFragmentManager, "ModalBottomSheet")
            },
            { navigateToScreen(it.urlLink) },
            {
                // Icon type strings are routed by onSmallIconClicked; unknown types do nothing.
                onSmallIconClicked(it)
            },
            this
        )
        binding.rvHappinessNewHomeList.adapter = happinessNewMainAdapter
        // The flow is turned into LiveData bound to the view lifecycle, so the adapter only gets
        // lists while the view exists.
        viewModel.happinessNewList.asLiveData().observe(viewLifecycleOwner) {
            Timber.d("happinessNewList:" + Gson().toJson(it))
            happinessNewMainAdapter.submitList(it)
        }
    }

    private fun onSmallIconClicked(type: String) {
        // Matching is exact and case-sensitive; a type outside these four branches has no effect.
        when (type) {
            "qrCode" -> {
                binding.clQrCode.show()
            }

            "partner" -> {
                safeNavigate(HappinessNewFragmentDirections.actionHappinessNewToPartnerOffers())
            }

            "voucher" -> {
                safeNavigate(HappinessNewFragmentDirections.actionHappinessNewToYourVouchers())
            }

            "luluOffers" -> {
                safeNavigate(
                    HappinessNewFragmentDirections.actionHappinessNewToProductListFragment(
                        "::category:HYUAELULUOFFERS", ""
                    )
                )
            }
        }

    }

    /**
     * enqueue returns at once and Coil loads in the background, so the thirteen calls in
     * onViewCreated do not block one another.
     */
    fun loadGifConcurrently(imageView: ImageView, gifUrl: Int, imageLoader: ImageLoader) {
        val request = ImageRequest.Builder(imageView.context)
            .data(gifUrl)
            .target(imageView)
            .crossfade(true)
            .build()

        // Enqueue the request to load the GIF concurrently
        imageLoader.enqueue(request)
    }


    private fun setupObservers() {
        // Only ERROR reacts here; success and loading states need no handling in this observer.
        viewModel.loyaltyHomeApiResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.ERROR -> {
                    binding.root.showInfoSnackBar(getString(R.string.unknown_error_occurred))
                }

                else -> {}
            }
        }
        // The !! throws if the LiveData ever emits null; until the first emission the help screen
        // gets an empty list.
        viewModel.getHelpList.observe(viewLifecycleOwner) { getHelpList ->
            getHelpContentList = getHelpList!!
        }
        viewModel.clicked.observe(viewLifecycleOwner) {
            // Null is the reset value from setClickedValueNull and is skipped; true and false pick
            // the animation direction.
            if (it != null)
                animateLayoutChanges(it)
        }

        viewModel.qrCode.observe(viewLifecycleOwner) {
            if (it != null) {
                // The same QR source is loaded into the small card image and the full-size overlay
                // image.
                binding.qrImage.load(it)
                binding.ivQrBig.load(it)
            }
        }

        viewModel.cardNumber.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.qrText.text = it
            }
        }

        // Started last, after every LiveData observer is attached.
        getHappinessDetails()
    }

    private fun getHappinessDetails() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends for the life of the view's lifecycle scope and is cancelled with
            // it, so each new view starts its own collection.
            viewModel.happinessDetails.collect(HappinessDetailsCollector(this@HappinessNewFragment))
        }
    }

    fun setData(data: LoyaltyDetailsModel) {

        binding.apply {
            // Pattern "#" gives no grouping and no fraction digits, and US symbols keep ASCII
            // digits. The default HALF_EVEN rounding turns 1234.6 into "1235" and 2.5 into "2".
            val df = DecimalFormat("#", DecimalFormatSymbols(Locale.US))
            tvPoints.text = df.format(data.happinessPoints.toDouble())
            tvPointsInCurrency.text = data.happinessValue.toString()
            // Falls back to "AED" when no currency ISO is stored.
            tvPointInCurrencyTitle.text =
                getString(R.string.points_in) + " ${this@HappinessNewFragment.viewModel.preferencesHandler.selectedCountryCurrencyIso ?: "AED"}"


            // The button is hidden when canSavePasses is false or null. When it is true but the
            // card id is blank, visibility is left as it was.
            if (this@HappinessNewFragment.viewModel.canSavePasses.value == true) {

                if (!this@HappinessNewFragment.viewModel.preferencesHandler.userMaxxingCardId.isNullOrBlank()) {
                    binding.btnGWallet.show()
                }

            } else binding.btnGWallet.hide()


        }

    }



    fun showHappinessDialog() {
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layoutBind = DialogHappinesEnrollBinding.inflate(inflater)
        // The dialog belongs to this call only; it is not stored, so nothing else in the class can
        // dismiss it.
        val dialog = AlertDialog.Builder(activity).setView(layoutBind.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Back and outside taps are ignored, so only the close or confirm actions end the dialog.
        dialog.setCancelable(false)
        layoutBind.closeDialogClick.setCustomClickListener(DismissAndNavigateUp(dialog, this))
        // Confirm is enabled only while the terms checkbox is ticked.
        layoutBind.cbSubscribeHappiness.setOnCheckedChangeListener { _, isChecked ->
            layoutBind.confirmDialogClick.isEnabled = isChecked
        }
        val text: String
        val link: String
        // Any language other than "en" or "ar" gets an empty text and link.
        when (accountViewModel.preferences.selectedLanguage) {
            "en" -> {
                text =
                    "I have read the terms and conditions of the loyalty program and I accept the same."
                link = "terms and conditions"
            }

            "ar" -> {
                text = "\u0644\u0642\u062f \u0642\u0631\u0623\u062a \u0634\u0631\u0648\u0637 \u0648\u0623\u062d\u0643\u0627\u0645 \u0628\u0631\u0646\u0627\u0645\u062c \u0627\u0644\u0648\u0644\u0627\u0621 \u0648\u0623\u0648\u0627\u0641\u0642 \u0639\u0644\u064a\u0647\u0627."
                link = "\u0634\u0631\u0648\u0637 \u0648\u0623\u062d\u0643\u0627\u0645"
            }

            else -> {
                text = ""
                link = ""
            }
        }
        layoutBind.cbSubscribeHappiness.addClickableLink(
            text,
            SpannableString(link),
            SafeNavigateOrNoNetwork(dialog, this)
        )
        layoutBind.confirmDialogClick.setOnClickListener {
            // With no stored customer id the tap is ignored and the dialog stays open.
            if (viewModel.preferencesHandler.customerId.isNullOrBlank())
                return@setOnClickListener
            // Each tap starts a new update and adds another observer on the returned LiveData for
            // the view lifecycle.
            accountViewModel.updateHappiness(true)
                .observe(viewLifecycleOwner, Observer(HappinessDialogResultHandler(this, dialog)))
        }
        dialog.show()
    }

    private fun animateLayoutChanges(clicked: Boolean) {
        try {
            // Heights are in dp. On API 33+ the card moves between 160 and 553, and below that
            // between 140 and 533.
            val initialHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 160 else 140
            val finalHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 553 else 533
            val animatorC1 = ValueAnimator.ofInt(initialHeight, finalHeight)
            val animatorTopBg = ValueAnimator.ofInt(initialHeight, finalHeight)
            animatorC1.duration = 600
            // The background animator is only set up here; the delayed block further down sets its
            // range again and starts it.
            animatorTopBg.duration = if (!clicked) 200 else 600
            animatorC1.interpolator = DecelerateInterpolator()
            animatorTopBg.interpolator = DecelerateInterpolator()

            animatorC1.addUpdateListener { animation ->
                val value =
                    animation.animatedValue as Int
                val params =
                    binding.c1.layoutParams as ConstraintLayout.LayoutParams
                // dpToPx runs on every frame: at density 2.75 a value of 160 dp becomes 440 px.
                params.height = dpToPx(value, requireContext())
                binding.c1.layoutParams = params
            }

            animatorTopBg.addUpdateListener { animation ->
                val value =
                    animation.animatedValue as Int
                // The existing params object is changed in place, so requestLayout is needed for
                // the new height to apply.
                val params = binding.topBgImage.layoutParams
                params.height = dpToPx(value, requireContext())
                binding.topBgImage.requestLayout()
            }
            // clicked == true collapses from final to initial height; false expands.
            if (clicked) {
                animatorC1.setIntValues(finalHeight, initialHeight)
                animatorTopBg.setIntValues(finalHeight, initialHeight)
            } else {
                animatorC1.setIntValues(initialHeight, finalHeight)
                animatorTopBg.setIntValues(initialHeight, finalHeight)
            }
            animatorC1.start()
            animatorTopBg.start()
            // After 100 ms the background image is swapped to the small or big drawable, and the
            // animator is given the same range and started again.
            Handler(Looper.getMainLooper()).postDelayed({
                if (clicked) {
                    binding.topBgImage.setImageResource(R.drawable.happiness_bg_small)
                    animatorTopBg.setIntValues(finalHeight, initialHeight)
                } else {
                    binding.topBgImage.setImageResource(R.drawable.happiness_bg_big)
                    animatorTopBg.setIntValues(initialHeight, finalHeight)
                }
                animatorTopBg.start()
            }, 100)

        } catch (e: Exception) {
            Timber.e("loyalty:" + e)

        }

    }

    /**
     * Truncates toward zero; for example 553 dp at density 1.5 gives 829 px, not 830.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return (dp * displayMetrics.density).toInt()
    }

    private fun setClickListeners() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
        binding.imgBackArrow2.setCustomClickListener {
            findNavController().navigateUp()
        }

        binding.btnRefresh2.setCustomClickListener {
            // The true argument is passed straight to the view model's fetch; the result reaches
            // the screen through the happinessDetails collector.
            viewModel.getHappinessDetails(true)
        }

        binding.imgQrSmall.setCustomClickListener {
            viewModel.onCardClick()
        }

        // Passes whatever the help list held last; before getHelpList emits, this is empty.
        binding.cardGetHelp.setCustomClickListener {
            safeNavigate(
                HappinessNewFragmentDirections.actionHappinessNewToLoyaltyGetHelp(
                    GetHelpContent(getHelpContentList)
                )
            )
        }

        binding.cardTransaction.setCustomClickListener {
            safeNavigate(HappinessNewFragmentDirections.actionHappinessNewToLoyaltyHistory())
        }
        // Uses a plain listener, unlike the custom click listener on the other views; the wallet
        // result comes back to the activity with the request code.
        binding.btnGWallet.setOnClickListener {
            walletClient.savePasses(
                viewModel.newObjectJson, requireActivity(), addToGoogleWalletRequestCode
            )
        }

        // The QR overlay opens from this card or from the "qrCode" icon and closes when the
        // overlay itself is tapped.
        binding.cvQrCode.setCustomClickListener {
            binding.clQrCode.show()
        }

        binding.clQrCode.setCustomClickListener {
            binding.clQrCode.hide()
        }

    }

    fun navigateToScreen(urlLink: String?) {
        try {
            if (urlLink?.contains("/p/") == true) {
                navigateToProductDetails(urlLink.substringAfter("/p/").trim(), "")
            } else if (urlLink?.contains("/page/") == true) {
                val code = urlLink.substringAfter("/page/").trim()
                safeNavigate(HappinessNewFragmentDirections.actionGlobalOffersDynamicFragment(code))
            } else if (urlLink?.contains("/c/") == true) {
                navigateToProductList(urlLink.substringAfter("/c/").trim())
            } else if (urlLink?.contains("e://") == true) {
                val url = urlLink.substringAfter("e://").trim()
                safeNavigate(
                    HappinessNewFragmentDirections.actionHappinessNewToAccountWebViewFragment(
                        "PRODUCT_ALL_DETAILS", url
                    )
                )
            } else if (urlLink?.contains("/g/") == true) {
                val code = urlLink.substringAfter("/g/").trim()
                safeNavigate(HappinessNewFragmentDirections.actionHappinessNewToGiftCard(code))
            } else {
                // Any other non-blank link is treated as a category or query string.
                if (!urlLink.isNullOrBlank())
                    navigateToProductList(urlLink)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun navigateToProductDetails(id: String?, offerCode: String) {
        if (id != null) {
            safeNavigate(
                HappinessNewFragmentDirections.actionHappinessNewToDetailsFragment(
                    id, offerCode
                )
            )
        }
    }

    /**
     * A query that already contains ":" is passed as is. A bare code such as "dairy" becomes
     * ":relevance:category:dairy"; null does nothing.
     */
    private fun navigateToProductList(query: String?) {
        if (query != null) {
            if (query.contains(":"))
                safeNavigate(
                    HappinessNewFragmentDirections.actionHappinessNewToProductListFragment(
                        query, ""
                    )
                )
            else
                safeNavigate(
                    HappinessNewFragmentDirections.actionHappinessNewToProductListFragment(
                        ":relevance:category:$query", ""
                    )
                )
        }
    }

    /**
     * The runnable does not post itself again. Its setCurrentItem fires onPageSelected, which
     * posts it again after 3000 ms, so the scroll loops every three seconds.
     */
    override fun setOnBannerAutoScroll(viewPager: ViewPager2, itemCount: Int) {
        sliderRunnable = Runnable {
            // Guards against modulo by zero. With 4 items, page 3 moves to (3+1)%4 = 0 and wraps
            // to the first page.
            if (itemCount > 0) {
            try {
                viewPager.setCurrentItem((viewPager.currentItem + 1) % itemCount, true)
            } catch (e: Exception) {
                Timber.d("Happiness New,Error while setting current item:$e")
                runCatching { viewPager.setCurrentItem(0, true) }
                    .onFailure { ex ->
                        Timber.e("Handled exception in catch block:$ex")
                    }
            }

            }
        }
        // Turning off clipping keeps neighbouring pages drawn, and with the offscreen limit of 3
        // they are laid out ahead of time.
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
        viewPager.offscreenPageLimit = 3
        // Child 0 of a ViewPager2 is its internal RecyclerView, where the overscroll glow is
        // turned off.
        viewPager.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        val compositePageTransformer = CompositePageTransformer()
        // Adds a 6 px gap between pages.
        compositePageTransformer.addTransformer(MarginPageTransformer(6))
        viewPager.setPageTransformer(compositePageTransformer)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                sliderRunnable?.let {
                    // Removing the pending post first leaves at most one tick queued, even when
                    // the user swipes by hand.
                    sliderHandler.removeCallbacks(it) // Remove the existing runnable before posting a new one
                    sliderHandler.postDelayed(it, 3000)
                }
            }
        })
    }

}
