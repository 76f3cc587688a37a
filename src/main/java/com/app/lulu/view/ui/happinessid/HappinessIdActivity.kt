/*
 * Shows the signed-in user's card screen: the layout is data-bound to HappinessIdViewModel, and
 * this class only adds the QR image loading and the tap handling. When the view model publishes a
 * QR bitmap, Coil loads it into both the small image and the large image inside the clQrCode
 * overlay. Tapping the small image shows the overlay, and tapping the overlay hides it. The back
 * arrow closes the overlay first and leaves the screen only when the overlay is not visible.
 */
package com.app.lulu.view.ui.happinessid

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import coil.Coil
import coil.request.ImageRequest
import com.app.lulu.R
import com.app.lulu.databinding.ActivityHappinessIdBinding
import com.app.lulu.utils.getViewBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HappinessIdActivity : Hilt_HappinessIdActivity() {
    private lateinit var binding: ActivityHappinessIdBinding
    private val viewModel: HappinessIdViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initViews reads it, or the lateinit access throws.
        binding = getViewBinding(R.layout.activity_happiness_id)
        // Without a lifecycle owner, the LiveData expressions in the layout (name, cardNumber) are
        // never observed or refreshed.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        // Re-runs for each new bitmap while the activity is at least started, and null values are
        // skipped.
        viewModel.qrCode.observe(this) { qrCode ->
            qrCode?.let {
                val ivQrCode = binding.ivQrCode
                // Each image gets its own request with the same bitmap, so the large image is
                // already filled when the overlay is first shown.
                Coil.imageLoader(ivQrCode.context).enqueue(
                    ImageRequest.Builder(ivQrCode.context).data(qrCode).target(ivQrCode).build()
                )
                val ivQrBig = binding.ivQrBig
                Coil.imageLoader(ivQrBig.context).enqueue(
                    ImageRequest.Builder(ivQrBig.context).data(qrCode).target(ivQrBig).build()
                )
            }
        }

        binding.imgBackArrow.setOnClickListener {
            // The arrow acts as "close overlay" while the enlarged QR is showing, so one tap never
            // leaves the screen with the overlay open.
            if (binding.clQrCode.visibility == View.VISIBLE) {
                binding.clQrCode.hide()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.ivQrCode.setCustomClickListener {
            binding.clQrCode.show()
        }

        binding.clQrCode.setCustomClickListener {
            binding.clQrCode.hide()
        }
    }
}
