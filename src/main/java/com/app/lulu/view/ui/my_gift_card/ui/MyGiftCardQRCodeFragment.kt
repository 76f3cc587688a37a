/*
 * Shows one gift card's QR code, card number and amount, all taken from the navigation arguments,
 * with a back arrow that navigates up. onViewCreated first binds the view model and view lifecycle
 * owner to the layout. It then sets the slide transitions and hides the bottom navigation, wires
 * the back click, and fills the views. The QR bitmap comes from the view model for the card's
 * barcode, and Coil's shared image loader puts it into the image view.
 */
package com.app.lulu.view.ui.my_gift_card.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.app.lulu.R
import com.app.lulu.databinding.FragmentMyGiftCardQRCodeBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeViewModel
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyGiftCardQRCodeFragment :
    Hilt_MyGiftCardQRCodeFragment(R.layout.fragment_my_gift_card_q_r_code) {

    /**
     * The binding is built lazily from requireView(), so it can only be read from onViewCreated
     * onward, once the view exists.
     */
    private val binding: FragmentMyGiftCardQRCodeBinding by FragViewBinder(this) {
        FragmentMyGiftCardQRCodeBinding.bind(requireView())
    }

    // View model created by Hilt and scoped to this destination's back stack entry
    private val viewModel by hiltNavGraphViewModels<MyGiftCardQRCodeViewModel>(R.id.myGiftCardQRCodeFragment)

    /***
     * Navigation Safe Args for this destination
     * **/
    private val args: MyGiftCardQRCodeFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Setting the layout's view model variable lets data binding expressions read it, and
            // the view lifecycle owner keeps bound observers tied to the view rather than the
            // fragment.
            this.viewModel = this@MyGiftCardQRCodeFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        initUi()
        setUpClickListener()
        setupObservables()
    }

    // shows the QR code and the card details
    private fun setupObservables() {
        // set data
        val qrCode = viewModel.getQrCodeBitmap(args.cardDetails.barcode)
        binding.apply {
            // Coil takes the bitmap as request data and sets it on imgQrCode, the request's
            // target.
            Coil.imageLoader(imgQrCode.context).enqueue(
                ImageRequest.Builder(imgQrCode.context).data(qrCode).target(imgQrCode).build()
            )
            txtGiftCardId.text = args.cardDetails.cardNumber
            txtGiftCardPrice.text = args.cardDetails.amount
        }
    }

    // set up click listeners
    private fun setUpClickListener() {
        binding.backArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
    }

    // doing the UI stuff , animation and all
    private fun initUi() {
        // Enter and exit use forward=true and return and reenter use forward=false, so the slide
        // runs the other way when going back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(
            MaterialSharedAxis.X, false
        )
        exitTransition = MaterialSharedAxis(
            MaterialSharedAxis.X, true
        )
        reenterTransition = MaterialSharedAxis(
            MaterialSharedAxis.X, false
        )

        // The safe cast hides the bottom navigation only when MainActivity is the host, while the
        // status bar turns white for any host activity.
        lifecycleScope.launch {
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }
    }
}
