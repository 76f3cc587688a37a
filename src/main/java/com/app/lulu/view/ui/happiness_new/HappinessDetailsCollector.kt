/*
 * Collects loyalty detail results and switches which of the host's layouts is visible: c2 while
 * loading, the scroll view on error or with data, or the non-loyalty layout. On success the host's
 * firebaseHappinessStatus flag picks the branch. When it is true, non-enrolled members get the
 * happiness dialog with the points and QR views hidden, and the header is adjusted per API level.
 * When it is false, non-enrolled members see the non-loyalty layout.
 */
package com.app.lulu.view.ui.happiness_new

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.account.LoyaltyDetailsModel
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNavigationBar
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** Renders loyalty detail results on [HappinessNewFragment]. */
internal class HappinessDetailsCollector(
    private val host: HappinessNewFragment,
) : FlowCollector<BaseResult<LoyaltyDetailsModel?>> {

    override suspend fun emit(result: BaseResult<LoyaltyDetailsModel?>) {
        when (result.status) {
            BaseResult.Status.SUCCESS -> {
                host.showNavigationBar()
                Timber.d("accountViewModel.firebaseHappinessStatus${host.accountViewModel.firebaseHappinessStatus}")
                // With the flag true the scroll view is shown for every member and the
                // API-specific header changes apply; enrollment only decides whether data or the
                // dialog follows.
                if (host.accountViewModel.firebaseHappinessStatus) {
                    host.binding.c2.hide()
                    host.binding.clNonLoyaltyMember.hide()
                    host.binding.nestedScrollView.show()

                    // API 29 and lower only: status bar colour plus a zero top margin on the app
                    // bar. The cast throws if cAppBar's parent does not use margin params.
                    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
                        // Set status bar color to purple_happiness
                        host.activity?.window?.statusBarColor = ContextCompat.getColor(host.requireContext(), R.color.purple_happiness)

                        // Set margin at top of toolbar for API Level 29 and below
                        val layoutParams = host.binding.cAppBar.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.topMargin = host.dpToPx(0,host.requireContext())
                        host.binding.cAppBar.layoutParams = layoutParams
                    }

                    // API 33 and higher only: c1 and topBgImage both get a height of 160 dp,
                    // converted by dpToPx.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        // Set height of c1 to 160dp
                        val layoutParams = host.binding.c1.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.height = host.dpToPx(160,host.requireContext())  // Set to 160dp
                        host.binding.c1.layoutParams = layoutParams

                        // Set height of topBgImage to 160dp
                        val topBgImageLayoutParams = host.binding.topBgImage.layoutParams
                        topBgImageLayoutParams.height = host.dpToPx(160,host.requireContext()) // 160dp
                        // topBgImage's params are changed in place rather than reassigned, so
                        // requestLayout is needed for the new height to take effect.
                        host.binding.topBgImage.requestLayout()
                    }
                   // Null data, or a null or false enrollment flag, all take the else branch.
                   if (result.data?.happinessPrgmEnrolled == true){
                       host.setData(result.data)
                   }else{
                       host.showHappinessDialog()
                       host.binding.mcvPoints.hide()
                       host.binding.cvQrCode.hide()
                       host.binding.qrText.hide()
                   }
                }else{
                    // Example: flag false and data null leaves only the non-loyalty layout
                    // visible, with c2 and the scroll view hidden.
                    if (result.data?.happinessPrgmEnrolled == true){
                        host.binding.c2.hide()
                        host.binding.clNonLoyaltyMember.hide()
                        host.binding.nestedScrollView.show()
                        host.setData(result.data)
                    }else{
                        host.binding.c2.hide()
                        host.binding.nestedScrollView.hide()
                        host.binding.clNonLoyaltyMember.show()
                    }
                }
            }

            // c2 stays shown and both content layouts stay hidden until a non-loading result
            // arrives.
            BaseResult.Status.LOADING -> {
                host.binding.c2.show()
                host.binding.clNonLoyaltyMember.hide()
                host.binding.nestedScrollView.hide()
            }

            // On error the scroll view is still shown alongside the snackbar.
            BaseResult.Status.ERROR -> {
                host.showNavigationBar()
                host.binding.root.showInfoSnackBar(host.getString(R.string.something_went_wrong))
                host.binding.c2.hide()
                host.binding.clNonLoyaltyMember.hide()
                host.binding.nestedScrollView.show()
            }
            else -> {}
        }
    }

}
