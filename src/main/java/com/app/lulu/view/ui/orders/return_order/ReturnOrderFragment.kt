/*
 * Lets the user pick order entries to return and a return reason before moving on to the
 * confirmation screen. When the view is created with network available, it loads order details (if
 * an order id was passed) and the reason list through the view model. Otherwise it shows a
 * snackbar and leaves after 200 ms. Observers feed the product list into the adapter and relabel
 * the button from the selection count. The button opens a dialog whose dropdown writes the chosen
 * reason into the view model and enables Continue. Both the back arrow and system back clear the
 * product list before navigating up.
 */
package com.app.lulu.view.ui.orders.return_order

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListPopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.orders.OrdersListApi
import com.app.lulu.databinding.FragmentReturnOrderBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.hide
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class ReturnOrderFragment :
    Hilt_ReturnOrderFragment(R.layout.fragment_return_order) {

    // Binds the fragment's view through the generated binding's static bind(View) method
    private val binding by FragViewBinder(this) { _: Fragment ->
        FragmentReturnOrderBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentReturnOrderBinding
    }
    /**
     * Scoped to the back-stack entry with id returnOrderFragment, so its state lives as long as
     * that entry rather than this fragment's view.
     */
    private val viewModel by hiltNavGraphViewModels<ReturnOrderViewModel>(R.id.returnOrderFragment)
    val args: ReturnOrderFragmentArgs by navArgs()
    private var returnOrderAdapter by AutoClearedValue<ReturnOrderAdapter>()
    /**
     * Kept as a field so onDestroyView can dismiss whatever dialog is still showing.
     */
    private var dialogReason: Dialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        // Reasons are requested even when no order id was passed; only the details load depends on
        // the id.
        if (isNetworkAvailable(requireContext())) {
            if (args.orderId.isNotEmpty()) {
                getOrderDetails(args.orderId)
            }
            viewModel.getCancellationReasons()
        } else {
            binding.root.showNoNetworkSnackBar()
            // TimerTask runs on the Timer's own thread, so navigation is posted back to the UI
            // thread, and isAdded guards against the fragment having gone in those 200 ms.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        if (isAdded) findNavController().navigateUp()
                    }
                }
            }, 200)
        }
        // Observers, list and listeners are wired in both branches, including the offline one that
        // is about to navigate away.
        setupObservers()
        setupRecyclerView()
        setupClickListeners()
    }

    private fun getOrderDetails(orderId: String) {
        // The observer is attached before getOrderDetails is called so the flow's emissions for
        // this request reach it; it is tied to the view lifecycle, and an ERROR result closes the
        // screen.
        viewModel.getOrderDetailsResponse.asLiveData().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    binding.layoutCl.show()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    findNavController().navigateUp()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                    binding.layoutCl.hide()
                }
                else -> {}
            }
        }
        viewModel.getOrderDetails(orderId)
    }

    private fun setupObservers() {
        // Copies luluGroupingCode from each detail entry onto the cached raw order, matching on
        // product code. For example, detail entry code A1 with grouping G sets G on the first raw
        // entry whose product code is A1. Raw entries without a match keep their value, and the
        // updated order is stored back through setRawOrderResponse.
        viewModel.orderDetails.observe(viewLifecycleOwner) {
            it.entriesList?.let { list ->
                viewModel.setProductList(list)
                val order =
                    Json.decodeFromString<OrdersListApi.Order>(viewModel.preferences.rawOrderResponse.orEmpty())

                for (entries in list) {
                    order.entries?.find { order -> order?.product?.code == entries.code }
                        ?.apply {
                            luluGroupingCode = entries.luluGroupingCode
                        }
                }
                viewModel.setRawOrderResponse(order)
            }
        }

        viewModel.returnReasonResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // A success with a null reason list is treated like an error; null items
                    // inside the list are dropped.
                    it.data?.refundReasons?.let {
                        viewModel.addReturnReasonsToList(it.filterNotNull())
                    } ?: run {
                        binding.root.showErrorSnackBar(getString(R.string.error_in_loading_return_reasons))
                    }
                }

                BaseResult.Status.ERROR -> {
                    binding.root.showErrorSnackBar(getString(R.string.error_in_loading_return_reasons))
                }

                else -> {}
            }
        }

        // Zero selected shows the plain label; for 3 selected the plural resource is chosen for
        // quantity 3 and formatted with 3.
        viewModel.numberOfSelectedItems.observe(viewLifecycleOwner) {
            if (it == 0) {
                binding.btnCancel.text = getString(R.string.return_order)
            } else {
                binding.btnCancel.text =
                    resources.getQuantityString(R.plurals.return_order_products, it!!, it)
            }
        }
    }

    private fun setupClickListeners() {
        binding.txtSelectAll.setCustomClickListener {
            viewModel.setAllItemsSelected()
        }
        binding.btnCancel.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // The reason dialog only opens once reason names have loaded, since its dropdown
                // is built from them.
                if (viewModel.returnReasonsName.isNullOrEmpty().not()) {
                    showReasonForReturnDialog()
                } else {
                    binding.root.showErrorSnackBar(getString(R.string.error_in_loading_return_reasons))
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.backArrow.setCustomClickListener {
            viewModel.clearProductList()
            findNavController().navigateUp()
        }

        binding.txtPolicy.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // Transitions are set just before leaving so the web view slides in on the X axis
                // and this screen slides back on return.
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(
                    ReturnOrderFragmentDirections.actionReturnOrderFragmentToAccountWebViewFragment(
                        "returnpolicy"
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun initUi() {
        // Hide bottom nav bar
        (activity as? MainActivity)?.run {
            hideBottomNav()
        }
        // Sets the status bar to white while this screen is shown.
        requireActivity().window.statusBarColor = Color.WHITE

        // Animation
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        hideKeyboard()
    }

    private fun setupRecyclerView() {
        returnOrderAdapter = ReturnOrderAdapter(viewModel)
        binding.rvCancelOrder.adapter = returnOrderAdapter
        binding.rvCancelOrder.setHasFixedSize(true)
        viewModel.productList.observe(viewLifecycleOwner) {
            // Products whose code is in selectedProductListForRecheckOnBackPress get their
            // returnOrderSelected flag set again whenever the list is re-emitted. Each product is
            // compared with each kept product, so the cost is their product of sizes.
            if (viewModel.selectedProductListForRecheckOnBackPress.isNotEmpty()) {
                for (productEntry in it) {
                    for (selectedProduct in viewModel.selectedProductListForRecheckOnBackPress) {
                        if (productEntry.code == selectedProduct.code) {
                            productEntry.returnOrderSelected.set(true)
                        }
                    }
                }
            }
            // The adapter receives the same list objects whose flags were just set.
            returnOrderAdapter.submitList(it)
        }
    }

    /**
     *--------------------------------------------------------------------------------------------------------------------------------
     * BACK PRESSED HANDLING
     *---------------------------------------------------------------------------------------------------------------------------------
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so system back is intercepted while
        // the fragment is at least started. backPressedCallback is a property initialised at
        // construction, so it already exists here despite being declared further down.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        // Dismissed before the view goes so the dialog window does not outlive it.
        dialogReason?.dismiss()
        dialogReason = null
        super.onDestroyView()
    }

    /**
     * Mirrors the back arrow: clear the product list, then navigate up.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.clearProductList()
            findNavController().navigateUp()
        }
    }

    /**
     * Tracks whether the reason dropdown is taken to be open; tapping the reason field toggles it,
     * and any dismissal resets it.
     */
    private var spReasonCheck = false
    private fun showReasonForReturnDialog() {
        // Each call builds a new dialog and overwrites the previous reference.
        dialogReason = Dialog(requireContext()).apply {
            setCancelable(true)
        }

        dialogReason?.setContentView(R.layout.layout_reason_for_return_popup)
        val bConfirm = dialogReason?.findViewById<Button>(R.id.btnContinue) as Button
        val tvReason = dialogReason?.findViewById<AppCompatTextView>(R.id.tvReasonToReturn) as AppCompatTextView

        // Continue stays disabled until a reason is picked from the dropdown.
        bConfirm.isEnabled = false
        dialogReason?.show()
        // Attributes are copied after show() so they come from the live window; the dialog is then
        // widened to full width with wrapped height on a transparent background.
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialogReason?.window?.attributes)
        dialogReason?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogReason?.window?.attributes = params

        dialogReason?.setOnDismissListener {
            spReasonCheck = false
        }

        val listPopupWindow =
            ListPopupWindow(requireContext(), null, androidx.appcompat.R.attr.listPopupWindowStyle)
        listPopupWindow.let {
            it.anchorView = tvReason
            // The dropdown shows returnReasonsName, and the clicked position also indexes
            // returnReasonsList, so both lists must share order and length.
            val arrayAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                requireContext(),
                R.layout.layout_simple_dropdown_text,
                viewModel.returnReasonsName
            )
            it.setAdapter(arrayAdapter)
            it.setOnItemClickListener { parent, view, position, id ->
                tvReason.setTextColor(Color.BLACK)
                tvReason.text = viewModel.returnReasonsName.get(position)
                viewModel.returnReasonsList[position]?.let {
                    viewModel.selectedReasonCode = it.code!!
                    viewModel.selectedReasonName = it.name!!
                }
                // Runs after selectedReasonCode and selectedReasonName are set, so the products
                // receive the new reason.
                viewModel.updateProductWithReasons()
                bConfirm.isEnabled = true
                // This `it` is listPopupWindow from the outer let, since the click lambda names
                // its own parameters and the inner let has ended.
                it.dismiss()
                spReasonCheck = false
            }

            // Covers closing by tapping outside, so the next tap on the field opens the dropdown
            // rather than toggling it off.
            it.setOnDismissListener {
                spReasonCheck = false
            }
        }

        // First tap opens the dropdown; a tap while it is marked open closes it.
        tvReason.setOnClickListener {
            if (spReasonCheck.not()) {
                spReasonCheck = true
                listPopupWindow.show()
            } else {
                spReasonCheck = false
                listPopupWindow.dismiss()
            }
        }

        // Continue checks the network again at the moment it is pressed, dismisses the dialog and
        // then navigates to the confirmation screen.
        bConfirm.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                dialogReason?.dismiss()
                safeNavigate(
                    ReturnOrderFragmentDirections.actionReturnOrderFragmentToReturnOrderConfirmationFragment()
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }
}
