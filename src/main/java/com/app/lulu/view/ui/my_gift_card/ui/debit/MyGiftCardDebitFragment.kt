/*
 * Shows the debit transaction log for one gift card inside a parent fragment, using the view model
 * that the parent fragment owns. The card identifier comes in through the fragment arguments and
 * is read in onCreate. onViewCreated binds the view model, then registers observers and asks for
 * the transaction history. The history response drives the progress indicator and an error
 * snackbar, while debitsLog fills the list and switches between the list and the empty
 * placeholder.
 */
package com.app.lulu.view.ui.my_gift_card.ui.debit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentMyGiftCardDebitBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.view.ui.my_gift_card.adapter.DebitTransactionLogListAdapter
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyGiftCardDebitFragment :
    Hilt_MyGiftCardDebitFragment(R.layout.fragment_my_gift_card_debit) {
    private val binding by FragViewBinder(this) { FragmentMyGiftCardDebitBinding.bind(requireView()) }
    /**
     * The view model is scoped to the parent fragment, so requireParentFragment throws if this
     * fragment is not hosted in another fragment, and any fragment under the same parent that asks
     * for this class gets the same instance.
     */
    private val viewModel: MyGiftCardDetailsViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })
    private var transactionLogListAdapter by AutoClearedValue<DebitTransactionLogListAdapter>()
    /**
     * Stays empty when no identifier was supplied, and is then passed as is to
     * getTransactionHistory.
     */
    private var giftCardIdentifier: String = ""

    /**
     * Stores the identifier under the key that onCreate reads back; a null identifier becomes an
     * empty string there.
     */
    fun newInstance(giftCardIdentifier: String?): MyGiftCardDebitFragment {
        val fragment = MyGiftCardDebitFragment()
        val args = Bundle()
        args.putString("giftCardIdentifier", giftCardIdentifier)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getString with a default covers a missing or null entry, and the elvis operator
        // covers a fragment created without arguments.
        giftCardIdentifier = arguments?.getString("giftCardIdentifier", "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setUpClickListener()
        setupObservables()
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    private fun setupObservables() {

        with(binding){
            // The adapter is created before the debitsLog observer is attached, so submitList
            // always has a target.
            transactionLogListAdapter = DebitTransactionLogListAdapter()
            rvTransactionLog.adapter = transactionLogListAdapter

            this@MyGiftCardDebitFragment.viewModel.transactionHistoryApiResponse.observe(viewLifecycleOwner) {
                when (it.status) {
                    // Success only hides the indicator; the rows themselves arrive through
                    // debitsLog.
                    BaseResult.Status.SUCCESS -> {
                        progressIndicator.hide()
                    }

                    BaseResult.Status.ERROR -> {
                        binding.root.showInfoSnackBar(
                            getString(R.string.sorry_we_are_unable_to_retrieve_transaction_history_at_this_time)
                        )
                        progressIndicator.hide()
                    }

                    BaseResult.Status.LOADING -> {
                        progressIndicator.show()
                    }

                    else -> {}
                }
            }
            // Runs on every view creation, after the observer is attached, so returning to this
            // screen fetches the history again.
            this@MyGiftCardDebitFragment.viewModel.getTransactionHistory(giftCardIdentifier)

            this@MyGiftCardDebitFragment.viewModel.debitsLog.observe(viewLifecycleOwner) { debits ->
                transactionLogListAdapter.submitList(debits)
                // A null or empty list shows the placeholder and hides the list, and
                // submitList(null) clears any old rows.
                if (debits.isNullOrEmpty().not()) {
                    llNoCredits.hide()
                    rvTransactionLog.show()
                } else {
                    llNoCredits.show()
                    rvTransactionLog.hide()
                }
            }

        }
    }

    private fun initUi() {
        //init ui
    }

    private fun setUpClickListener() {
        //set click listener
    }

}
