/*
 * Hosts the app's main screen. onCreate binds the layout, links the navigation host to the bottom
 * bar, starts watching the local cart and sets the banner close handler, in that order, because
 * each later step reads the binding made first. Cart LiveData drives a badge on the cart tab. A
 * banner strip is shown or hidden either from banner-card API data or through showBanner, which
 * screens can call along with the bottom-bar and saved-data helpers. attachBaseContext applies the
 * stored language before any resources load.
 */
package com.app.lulu.view.ui.main

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.Slide
import androidx.transition.TransitionManager
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.home.BannerCardApi
import com.app.lulu.databinding.ActivityMainBinding
import com.app.lulu.injection.PreferenceInterface
import com.app.lulu.utils.getViewBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.LocaleUtils
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setWithNavController
import com.app.lulu.utils.show
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * The viewModels delegate creates this lazily on first access and keeps it across
     * configuration changes.
     */
    private val viewModel: MainViewModel by viewModels()

    private lateinit var navController: NavController

    lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything reads binding, since every method here uses this lateinit
        // field.
        binding = getViewBinding(R.layout.activity_main)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // With decor fitting off, content draws behind the system bars, so the layout has to
        // handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setupNavController()
        observeLocalCart()
        setClickListeners()

        // Hands this activity's launch data to AppsFlyer so that opens from push notifications can
        // be attributed.
        AppsFlyerLib.getInstance().sendPushNotificationData(this)
    }

    private fun setClickListeners() {
        binding.imgClose.setCustomClickListener {
            binding.layoutBanner.hide()
        }
    }

    @Suppress("unused")
    private fun callBannerCard() {
        // Only SUCCESS results are acted on, so loading and error states leave the banner as it
        // is.
        viewModel.bannerCardApiResponse.observe(this, Observer {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    processBannerCardResponse(it.data)
                }

                else -> {}
            }
        })
    }

    /**
     * Null data or null component lists are skipped. Each component either shows or hides the
     * banner, so the last one processed decides its visibility.
     */
    private fun processBannerCardResponse(data: List<BannerCardApi.BannerCardApiResponse>?) {
        data?.forEach { bannerCardApiResponse ->
            bannerCardApiResponse.cmsComponents?.forEach { cmsComponet ->
                retrieveBannerCardItem(cmsComponet)
            }
        }

    }

    private fun retrieveBannerCardItem(item: BannerCardApi.CmsComponent) {
        // Only the component with this exact uid can show the banner; any other component hides
        // it.
        if (item.uid == "Banner_comp_0000LAZ5") {
            val baseUrl = "https://www.store.example/"
            val imagesUrl = item.banners?.get(0)?.media?.URL
            val completeImageUrl = baseUrl + imagesUrl

          if (completeImageUrl.isNotEmpty()){
              binding.layoutBanner.show()
              binding.imageBanner.loadImage(completeImageUrl)
          }else{
              binding.layoutBanner.hide()
          }
        } else {
            binding.layoutBanner.hide()
        }
    }

    fun hideBottomNav() {
        // beginDelayedTransition must be called before the visibility change so the slide captures
        // it.
        val slide = Slide()
        slide.setInterpolator(AccelerateDecelerateInterpolator())
        TransitionManager.beginDelayedTransition(binding.bottomNavigationView, slide)
        binding.bottomNavigationView.hide()
    }

    fun showBottomNav() {
        // The check stops the slide from replaying when the bar is already visible; hideBottomNav
        // has no such check.
        if (binding.bottomNavigationView.visibility != View.VISIBLE) {
            val slide = Slide()
            slide.setInterpolator(AccelerateDecelerateInterpolator())
            TransitionManager.beginDelayedTransition(binding.bottomNavigationView, slide)
            binding.bottomNavigationView.show()
        }
    }

    private fun setupNavController() {
        // The cast expects fragmentNavHost to hold a NavHostFragment. The graph is set here before
        // the bottom bar is linked to the controller.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as NavHostFragment
        navController = navHostFragment.navController
        navController.setGraph(R.navigation.nav_graph)
        binding.bottomNavigationView.setWithNavController(navController)
    }

    private fun observeLocalCart() {
        viewModel.localCartLiveData.observe(this, Observer {
            // getOrCreateBadge returns the same badge on each emission, so each update only
            // changes its state.
            val cartBadge =
                binding.bottomNavigationView.getOrCreateBadge(
                    R.id.cartFragment,
                )
            // An empty or null cart hides the badge instead of showing zero.
            cartBadge.setVisible(!it.isNullOrEmpty())
            cartBadge.setBackgroundColor(Color.parseColor("#EF3234"))
            // The English locale keeps the badge digits in Western form whatever app language is
            // chosen.
            cartBadge.setBadgeNumberLocale(Locale.ENGLISH)

            cartBadge.setNumber(it.size)
        })
    }


    /**
     * Runs before onCreate. The saved language code, or "en" when none is stored, is applied to
     * the base context, and LocaleUtils calls back into super.attachBaseContext.
     */
    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            // A Hilt entry point is used because field injection has not happened yet at this
            // stage.
            val prefsModel =
                EntryPointAccessors.fromApplication(it, PreferenceInterface::class.java)
                    .preferences()
            val language = Locale(prefsModel.selectedLanguage ?: "en")
            LocaleUtils.updateLocale(it, language) {
                super.attachBaseContext(it)
            }
        }
    }

    /**
     * Starts both fetches and observes their results with this activity as lifecycle owner, so the
     * observers stop when it is destroyed.
     */
    fun fetchSavedAddressesAndSavedCards() {
        viewModel.fetchSavedAddresses()
        viewModel.fetchSavedAddresses().observe(this, Observer {
            when (it.status) {
                BaseResult.Status.LOADING -> {}

                BaseResult.Status.SUCCESS -> {}

                BaseResult.Status.ERROR -> {}

                else -> {}
            }
        })
        viewModel.fetchSavedCards()
        viewModel.paymentProfileCardResponse.observe(this, Observer {
            when (it.status) {
                BaseResult.Status.LOADING -> {}

                BaseResult.Status.SUCCESS -> {}

                BaseResult.Status.ERROR -> {}

                else -> {}
            }
        })
    }

    /**
     * Lets screens check whether the banner strip is currently showing.
     */
    fun bannerVisible():Boolean{
       return binding.layoutBanner.visibility  ==View.VISIBLE
    }
    fun hideBanner(){
        binding.layoutBanner.hide()
    }
    /**
     * An empty image string hides the banner at once. Otherwise the banner appears only after the
     * image loads.
     */
    fun showBanner(bannerImage: String, urlLink: String?, onClick: (String) -> Unit) {
        if (bannerImage.isNotEmpty()) {
            var finalUrl = bannerImage

            // Normalize the URL
            when {
                finalUrl.contains(
                    "https://www.store.example//storecommercewebservices/v2/",
                    ignoreCase = true
                ) -> {
                    finalUrl =
                        finalUrl.replace("/storecommercewebservices/v2/", "", ignoreCase = true)
                }

                finalUrl.contains("https://www.store.example//", ignoreCase = true) -> {
                    finalUrl = finalUrl.replace(
                        "https://www.store.example//",
                        "https://www.store.example/",
                        ignoreCase = true
                    )
                }
            }

            // A new ImageLoader is built on each call. The banner becomes visible only in
            // onSuccess, so a failed load leaves it unchanged.
            val imageLoader = ImageLoader(this)
            val request = ImageRequest.Builder(this)
                .data(finalUrl)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {
                    }

                    override fun onSuccess(result: Drawable) {
                       binding.imageBanner.setImageDrawable(result)
                        binding.layoutBanner.show()
                    }

                    override fun onError(error: Drawable?) {
                    }
                })
                .build()

            imageLoader.enqueue(request)

            // A tap passes the link to onClick when one was given, then hides the banner in either
            // case.
            binding.imageBanner.setCustomClickListener {
                // Handle banner click
                urlLink?.let { onClick(it) }
                binding.layoutBanner.hide()
            }
        } else {
            binding.layoutBanner.hide()
        }
    }


}
