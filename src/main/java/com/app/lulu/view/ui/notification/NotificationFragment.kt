/*
 * Binds the notification layout to NotificationViewModel, pushes the view model's notification
 * list into NotificationAdapter, and turns a tapped row into navigation to product details, a
 * product list or order details. A back arrow event emitted by the view model navigates up.
 * Injection and the view model factory come from the Hilt base class.
 */
package com.app.lulu.view.ui.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.data.models.notification.NotificationModel
import com.app.lulu.databinding.FragmentNotificationBinding
import com.app.lulu.services.FCMService
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.collectEventOn
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.orderdetails.OrderDetailsFragmentArgs
import com.app.lulu.view.ui.product_details.DetailsFragmentArgs
import com.app.lulu.view.ui.product_list.ProductListFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

// The notifications inbox: the push messages FCMService stored, newest as the repository gives them.
@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment(R.layout.fragment_notification) {

    /**
     * Binds from requireView, which throws when the fragment has no view, so this is only usable
     * while the view exists.
     */
    private val binding by FragViewBinder(this) { FragmentNotificationBinding.bind(it.requireView()) }

    /**
     * Scoped to this fragment; its factory comes from the base class's
     * getDefaultViewModelProviderFactory.
     */
    private val viewModel: NotificationViewModel by viewModels()

    /**
     * Created with the fragment, not with the view, so the same adapter is attached again each
     * time the view is recreated.
     */
    private val notificationAdapter = NotificationAdapter(object : AdapterClickListener<NotificationModel> {
        override fun onItemClicked(obj: NotificationModel, position: Int) {
            openNotification(obj)
        }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rvNotifications.adapter = notificationAdapter

        // Tied to the view lifecycle so the observer is removed when the view is destroyed; each
        // emission replaces the adapter's list.
        viewModel.notifications.observe(viewLifecycleOwner) {
            notificationAdapter.submitList(it)
        }
        // The event comes from the view model, which the layout reaches through binding.viewModel.
        viewModel.isBackArrowClicked.collectEventOn(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

    // The stored value is the product id, the listing query or the order id, as FCMService kept it
    // for these three types; other types have nothing to open.
    private fun openNotification(notification: NotificationModel) {
        // An empty value gives nothing to open, whatever the type.
        if (notification.value.isEmpty()) return
        when (notification.type) {
            // Example: type TYPE_PDP with value 123 opens detailsFragment with 123 as its first
            // argument; the second argument is passed empty.
            FCMService.TYPE_PDP -> findNavController().navigate(
                R.id.detailsFragment,
                DetailsFragmentArgs(notification.value, "").toBundle()
            )
            // The value is passed as the product list's first argument, the second empty.
            FCMService.TYPE_PLP -> findNavController().navigate(
                R.id.productListFragment,
                ProductListFragmentArgs(notification.value, "").toBundle()
            )
            // Order details take only the value, as the order id.
            FCMService.TYPE_ORDER -> findNavController().navigate(
                R.id.orderDetailsFragment,
                OrderDetailsFragmentArgs(notification.value).toBundle()
            )
        }
    }
}
