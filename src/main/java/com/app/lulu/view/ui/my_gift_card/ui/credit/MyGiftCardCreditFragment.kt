/*
 * Shows the credit transaction log of one gift card inside a tab whose view model is owned by the
 * parent fragment. onCreate reads the card identifier from the arguments, and onViewCreated binds
 * the layout, then attaches the observers and requests the history with that identifier. The API
 * status stream drives only the progress indicator and an error snackbar. The list itself and its
 * empty state come from the separate creditsLog stream.
 */
package com.app.lulu.view.ui.my_gift_card.ui.credit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentMyGiftCardCreditBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.view.ui.my_gift_card.adapter.CreditTransactionLogListAdapter
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyGiftCardCreditFragment :
    Hilt_MyGiftCardCreditFragment(R.layout.fragment_my_gift_card_credit) {

    /**
     * Calls the binding class's static bind method by reflection on requireView(), so it may only
     * be read once the fragment's view exists.
     */
    private val binding by FragViewBinder(this) {
        FragmentMyGiftCardCreditBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentMyGiftCardCreditBinding
    }

    // Shared with the parent fragment that hosts this tab
    private val viewModel: MyGiftCardDetailsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Assigned in setupObservables before the creditsLog observer that reads it is registered.
     */
    private var transactionLogListAdapter: CreditTransactionLogListAdapter by AutoClearedValue()

    /**
     * Stays empty when no identifier argument was supplied.
     */
    private var giftCardIdentifier: String = ""


    /**
     * Stores the identifier under the same key that onCreate reads back; a null identifier is read
     * back as an empty string.
     */
    fun newInstance(giftCardIdentifier: String?): MyGiftCardCreditFragment {
        val args = Bundle()
        args.putString("giftCardIdentifier", giftCardIdentifier)
        val fragment = MyGiftCardCreditFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so the identifier is set before getTransactionHistory uses
        // it.
        giftCardIdentifier = arguments?.getString("giftCardIdentifier", "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout update with the view's lifecycle.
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

        transactionLogListAdapter = CreditTransactionLogListAdapter()
        binding.rvTransactionLog.adapter = transactionLogListAdapter

        viewModel.transactionHistoryApiResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                // Success only hides the indicator; the rows themselves arrive through creditsLog.
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()

                }

                BaseResult.Status.ERROR -> {
                    binding.root.showInfoSnackBar(
                        getString(R.string.sorry_we_are_unable_to_retrieve_transaction_history_at_this_time)
                    )
                    binding.progressIndicator.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                else -> {
                    //Do Nothing
                }
            }

        }
        // Issued after the status observer is attached, so its loading, success or error states
        // are shown; it runs again each time the view is recreated.
        viewModel.getTransactionHistory(giftCardIdentifier)

        viewModel.creditsLog.observe(viewLifecycleOwner){
            transactionLogListAdapter.submitList(it)
            // A null or empty list shows the no-credits panel and hides the list.
            if (!it.isNullOrEmpty()) {
                binding.llNoCredits.hide()
                binding.rvTransactionLog.show()
            } else {
                binding.llNoCredits.show()
                binding.rvTransactionLog.hide()
            }

        }
    }

    private fun initUi() {

    }

    private fun setUpClickListener() {

    }
}
