/*
 * Shows one gift card's details from its navigation arguments: card number, amount, background
 * image and a QR image, with credit and debit history in two tabs. onViewCreated wires data
 * binding, fills the static fields, sets click handlers, builds the tab pager and loads the QR
 * image, in that order. Tapping the QR area opens a QR screen only when a network is available,
 * and otherwise shows a snackbar.
 */
package com.app.lulu.view.ui.my_gift_card.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2

import coil.Coil
import coil.request.ImageRequest

import com.app.lulu.R
import com.app.lulu.databinding.FragmentMyGiftCardDetailsBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.my_gift_card.adapter.MyGiftCardTabAdapter
import com.app.lulu.view.ui.my_gift_card.ui.credit.MyGiftCardCreditFragment
import com.app.lulu.view.ui.my_gift_card.ui.debit.MyGiftCardDebitFragment
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardDetailsViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialSharedAxis

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyGiftCardDetailsFragment : Hilt_MyGiftCardDetailsFragment(R.layout.fragment_my_gift_card_details) {
    // Binds the fragment's view through the generated binding's static bind(View) method
    private val binding: FragmentMyGiftCardDetailsBinding by FragViewBinder(this) {
        FragmentMyGiftCardDetailsBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentMyGiftCardDetailsBinding
    }
    /**
     * Scoped to the navigation back-stack entry of myGiftCardDetailsFragment, so the instance
     * lives as long as that entry rather than just this view.
     */
    private val viewModel: MyGiftCardDetailsViewModel by hiltNavGraphViewModels(R.id.myGiftCardDetailsFragment)
    private val args: MyGiftCardDetailsFragmentArgs by navArgs()
    private var myGiftCardTabAdapter by AutoClearedValue<MyGiftCardTabAdapter>()
    private var barcode: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Using the view lifecycle rather than the fragment's stops layout bindings from updating
        // a destroyed view while the fragment sits on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setUpClickListener()
        setupViewPager()
        setupObservables()
    }

    private fun setupViewPager() {
        val tabTitles =
            listOf(
                getString(R.string.credit),
                getString(R.string.debit)
            )
        // Order must match tabTitles: index 0 is credit, index 1 is debit, and both pages get the
        // same giftCardIdentifier.
        val fragments = listOf(
            MyGiftCardCreditFragment().newInstance(args.cardDetails.giftCardIdentifier),
            MyGiftCardDebitFragment().newInstance(args.cardDetails.giftCardIdentifier)
        )
        myGiftCardTabAdapter =
            MyGiftCardTabAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                fragments.size,
                fragments
            )
        binding.viewPager.adapter = myGiftCardTabAdapter
        // Pages then change only through tab taps.
        binding.viewPager.isUserInputEnabled = false // disable swipe

        // Each scroll callback starts a 150 ms AutoTransition on the nested scroll view, so layout
        // changes in it on the next frame animate rather than jump.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                val container = binding.nestedScrollView
                val transition = AutoTransition().apply { duration = 150 }

                TransitionManager.beginDelayedTransition(container, transition)
            }
        })

        // The title lambda indexes tabTitles by page position, so tabTitles needs at least as many
        // entries as the adapter has pages.
        TabLayoutMediator(
            binding.tabs, binding.viewPager,
            { tab, position -> tab.text = tabTitles[position] },
        ).attach()

        // Runs after attach because the mediator creates the tabs; each tab's text is copied into
        // a custom view inflated from tab_layout, and the first tab is selected so its custom view
        // starts in the selected state.
        for (i in 0 until binding.tabs.tabCount) {
            val tab = binding.tabs.getTabAt(i)
            val relativeLayout = LayoutInflater.from(activity)
                .inflate(R.layout.tab_layout, binding.tabs, false) as RelativeLayout
            val txtTabTitle = relativeLayout.findViewById<View>(R.id.tab_title) as TextView
            if (tab != null) {
                txtTabTitle.text = tab.text
                tab.customView = relativeLayout
                if (i == 0) {
                    tab.select()
                }
            }
        }
    }

    private fun setUpClickListener() {
        binding.backArrow.setCustomClickListener {
            findNavController().navigateUp()
        }

        binding.layoutQrCode.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // Set just before navigating so this screen slides forward along X on leaving and
                // slides back on return.
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                this.safeNavigate(
                    MyGiftCardDetailsFragmentDirections.actionMyGiftCardDetailsFragmentToMyGiftCardQRCodeFragment(
                        args.cardDetails
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun setupObservables() {
        // Despite the method's name, nothing is observed: the view model's result is handed to
        // Coil as request data and loaded asynchronously into imgQrCode.
        viewModel.getQrCodeBitmap(args.cardDetails.barcode).also {
            val imageView: ImageView = binding.imgQrCode
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(it).target(imageView).build()
            )
        }
    }

    private fun initUi() {
        // Enter and exit move forward along X, return and reenter move backward, so pushing and
        // popping this screen slide in opposite directions.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // Hides the bottom navigation when the host is MainActivity and sets a white status bar,
        // inside a coroutine tied to the fragment's lifecycle.
        lifecycleScope.launch {
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }
        binding.txtGiftCardId.text = args.cardDetails.cardNumber
        // The same amount fills both the price and the available balance fields.
        binding.txtGiftCardPrice.text = args.cardDetails.amount
        binding.txtAvailableBalanceValue.text = args.cardDetails.amount
        binding.imgCard.loadImage(args.cardDetails.backgroundImage)
        barcode = args.cardDetails.barcode.toString()
    }
}
