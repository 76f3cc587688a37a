/*
 * Shows the user's saved payment cards in a list and lets them open a card's details, add a card,
 * make one the default, or remove one after a confirmation dialog. onViewCreated sets up the
 * binding, then the recycler, then the observers, then the click handlers. Adapter callbacks call
 * view-model methods, and the results come back through LiveData observers. Those observers drive
 * one shared progress bar, snackbars and the empty-state layout. Two fields carry state from a
 * click to its result: removeCardPosition for removal and defaultClickedId for the default update.
 */
package com.app.lulu.view.ui.account.payment_profile

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.payment_profile.PaymentProfileCardModel
import com.app.lulu.databinding.FragmentPaymentProfileBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.account.payment_profile.adapter.PaymentProfileAdapter
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PaymentProfileFragment : Hilt_PaymentProfileFragment(R.layout.fragment_payment_profile) {

    // Binds the fragment's view through the generated static bind(View) method
    private val binding: FragmentPaymentProfileBinding by FragViewBinder(this) {
        FragmentPaymentProfileBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentPaymentProfileBinding
    }
    private val viewModel: PaymentProfileViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView, which onViewCreated runs before setupObservables, so the
     * removal observer always finds it set.
     */
    private var myPaymentProfileAdapter: PaymentProfileAdapter by AutoClearedValue()
    /**
     * Kept so the removal observer can dismiss the confirmation dialog only after the server
     * removal succeeds; each showRemoveDialog call replaces it.
     */
    private var dialog: Dialog? = null

    /**
     * Adapter index of the card the user confirmed for removal; stays -1 until the Yes button is
     * pressed, then the removal SUCCESS branch uses it.
     */
    var removeCardPosition = -1
    /**
     * Id from the last default click, read when setAsDefaultPaymentProfile succeeds; empty until a
     * card with a non-null id is clicked.
     */
    private var defaultClickedId: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initUi()
        setupRecyclerView()
        setupObservables()
        setupOnClickListener()
    }

    /**
     * Forward transitions (enter, exit) slide along X with true and backward ones with false. The
     * casts require the fragment to be hosted by MainActivity.
     */
    private fun initUi() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        (activity as MainActivity).hideBottomNav()
        (activity as MainActivity).window.statusBarColor = Color.TRANSPARENT
    }

    private fun setupObservables() {
        // SUCCESS only hides the progress bar, because the cards themselves reach the screen
        // through the cardsList observer set up in setupRecyclerView.
        viewModel.getPaymentProfiles().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgressIndicator.hide()
                }
                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                    binding.clNoCards.hide()

                }
                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    if (isNetworkAvailable(requireContext())) {
                        binding.root.showErrorSnackBar(getString(R.string.error_loading_card_details))
                    } else {
                        binding.root.showNoNetworkSnackBar()
                    }
                }
                else -> {}
            }
        }

        viewModel.removeItemFromPaymentProfile.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgressIndicator.hide()
                    // Removes the row in place and notifies the adapter for that one index. For
                    // example, with removeCardPosition 2, the third card is dropped and only row 2
                    // animates out.
                    viewModel._cardsList.value?.removeAt(removeCardPosition)
                    myPaymentProfileAdapter.notifyItemRemoved(removeCardPosition)
                    dialog?.dismiss()
                    // Changing the list inside LiveData's value emits nothing to the cardsList
                    // observer, so the empty state is switched here directly.
                    if (viewModel._cardsList.value.isNullOrEmpty()) {
                        binding.rvPaymentProfile.hide()
                        binding.clNoCards.show()

                    }
                    Timber.d("full remove:$removeCardPosition==${Gson().toJson(viewModel._cardsList.value)}")

                }
                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                }
                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    if (isNetworkAvailable(requireContext())) {
                        binding.root.showInfoSnackBar(getString(R.string.sorry_an_error_occurred))
                        // After a failed removal with network available, the profiles are
                        // requested again so the list can be reloaded from the server.
                        viewModel.getPaymentProfiles()
                    } else {
                        binding.root.showNoNetworkSnackBar()
                    }
                }
                else -> {}
            }
        }

        viewModel.setAsDefaultPaymentProfile.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgressIndicator.hide()
                    binding.root.showInfoSnackBar(getString(R.string.default_payment_has_been_updated))
                    // On success the stored id goes to updateProfileList instead of reloading all
                    // profiles from the server.
                    viewModel.updateProfileList(defaultClickedId)

                }
                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    binding.root.showInfoSnackBar(getString(R.string.sorry_an_error_occurred))
                    viewModel.getPaymentProfiles()
                }
                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                }
                else -> {}
            }
        }
    }

    private fun setupRecyclerView() {
        myPaymentProfileAdapter = PaymentProfileAdapter(
            onDefaultClick = { onDefaultClicked(it) },
            onRemoveClick = { item, pos -> onRemoveClicked(item, pos) },
            onItemClick = { onItemClicked(it) }
        )
        binding.rvPaymentProfile.adapter = myPaymentProfileAdapter
        // A null or empty list hides the recycler and shows the no-cards layout; otherwise the
        // list is submitted and the recycler is shown.
        viewModel.cardsList.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) {
                binding.rvPaymentProfile.hide()
                binding.clNoCards.show()
                Timber.d("list:${Gson().toJson(list)}")
            } else {
                binding.rvPaymentProfile.show()
                binding.clNoCards.hide()
                myPaymentProfileAdapter.submitList(list)
            }
        }
    }

    private fun onItemClicked(item: PaymentProfileCardModel) {
        safeNavigate(
            PaymentProfileFragmentDirections.actionPaymentProfileListToDetails(
                item
            )
        )
    }

    private fun onRemoveClicked(item: PaymentProfileCardModel, pos: Int) {
        Timber.d("remove:${Gson().toJson(item)}")
        showRemoveDialog(item, pos)
    }

    private fun onDefaultClicked(item: PaymentProfileCardModel) {
        // Cards with a null id are ignored: nothing is stored and no request is sent.
        item.id?.let {
            defaultClickedId = it
            viewModel.setAsDefaultPaymentProfile(it)
        }
    }

    private fun setupOnClickListener() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }

        binding.btnAddPaymentProfile.setCustomClickListener {
            safeNavigate(PaymentProfileFragmentDirections.actionPaymentProfileToAddNewCard())
        }
    }

    /**
     * Builds a new Dialog on every call and stores it in the dialog field, so the removal observer
     * dismisses the most recent one.
     */
    private fun showRemoveDialog(item: PaymentProfileCardModel, pos: Int) {
        dialog = Dialog(requireContext())
        dialog?.run {
            setCancelable(true)
            setContentView(R.layout.layout_remove_payment_profile_card_popup)
            val btnYesDelete = findViewById<Button>(R.id.btnYesDelete) as Button
            val btnCancel = findViewById<Button>(R.id.btnCancel) as Button
            show()
            // Copies the shown window's current attributes and then widens the dialog to full
            // width with content height. The transparent background lets the popup layout's own
            // background show.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(window?.attributes)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = layoutParams

            btnYesDelete.setCustomClickListener {
                // Confirming only starts the request and records the position; the dialog stays
                // open until the removal observer's SUCCESS branch dismisses it.
                item.id?.let {
                    viewModel.removePaymentProfile(it)
                    removeCardPosition = pos

                }
            }

            // setCancelable(true) above also lets back or an outside tap close the dialog without
            // removing anything.
            btnCancel.setCustomClickListener { dialog?.dismiss() }
        }
    }
}
