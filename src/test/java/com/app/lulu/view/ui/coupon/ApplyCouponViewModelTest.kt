/*
 * Tests ApplyCouponViewModel's local checks. The CartRepository is built from unused() APIs and
 * DAOs, with real AppPreferences. messageAfterApply records every validation emission around
 * onApplyClicked and requires exactly one, so each test sees only the message from that click.
 */
package com.app.lulu.view.ui.coupon

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.app.lulu.TestApis.unused
import com.app.lulu.R
import com.app.lulu.data.local.database.dao.CakeDao
import com.app.lulu.data.local.database.dao.CartDao
import com.app.lulu.data.local.database.dao.UndeliverableDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.FormState
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.data.repository.CartRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The coupon screen's checks before a code is sent: the message it shows is a string resource id. */
@RunWith(RobolectricTestRunner::class)
class ApplyCouponViewModelTest {

    // any backend call fails the test

    private fun viewModel(): ApplyCouponViewModel {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Backed by the app's private shared preferences file "test".
        val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        val repository = CartRepository(
            preferences, unused<CartApis>(), unused<OrdersApis>(),
            unused<CartDao>(), unused<UndeliverableDao>(), unused<CakeDao>()
        )
        return ApplyCouponViewModel(repository, preferences)
    }

    private fun messageAfterApply(vm: ApplyCouponViewModel): FormState {
        val states = mutableListOf<FormState>()
        val validation = vm.validation
        validation.observeForever { states.add(it) }
        // Idling before the click flushes pending work. single() fails if validation already held
        // a value or if the click emits more than once.
        shadowOf(Looper.getMainLooper()).idle()
        vm.onApplyClicked()
        shadowOf(Looper.getMainLooper()).idle()
        return states.single()
    }

    @Test
    fun emptyCodeAsksForACode() {
        val state = messageAfterApply(viewModel())
        assertTrue(state is FormState.Error)
        // The message holds a string resource id as text, so it is parsed back to an Int.
        assertEquals(R.string.validation_enter_coupon, state.message!!.toInt())
    }

    @Test
    fun codeAlreadyOnTheCartIsRefusedWithoutARequest() {
        val vm = viewModel()
        // A code already in appliedVouchers is refused locally, before any repository call.
        vm.appliedVouchers = arrayOf("SAVE10")
        vm.couponCode.value = "SAVE10"
        val state = messageAfterApply(vm)
        assertTrue(state is FormState.Error)
        assertEquals(R.string.this_coupon_is_already_used, state.message!!.toInt())
    }
}
