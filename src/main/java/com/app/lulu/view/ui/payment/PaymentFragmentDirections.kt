/*
 * Builds the navigation requests that leave the payment screen, each pairing an action id from R
 * with a Bundle of string or boolean arguments. Outside code can reach only the companion factory
 * methods, which return NavDirections; the private data classes keep the arguments and turn them
 * into a Bundle each time arguments is read. Actions that carry no arguments use
 * ActionOnlyNavDirections, and the global actions hand off to NavGraphDirections so that they can
 * be called from this screen in the same way. NavDirections is the type NavController.navigate
 * accepts, and it reads actionId and arguments from it.
 */
package com.app.lulu.view.ui.payment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
 * The constructor is private and nothing here creates an instance, so the class serves only as a
 * holder for its companion factories.
 */
public class PaymentFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal sessionUrl, url and isPineLabsUrl compare equal
   * and share a hash code.
   */
  private data class ActionPaymentFragmentToPaymentWebViewFragment(
    val sessionUrl: String = "",
    val url: String = "",
    val isPineLabsUrl: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentFragment_to_paymentWebViewFragment

    /**
     * The getter makes a new Bundle on every read, so changing a returned Bundle does not affect
     * what a later read returns.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key strings are the names the receiving side must read back, so renaming a key here
        // without the reader breaks the hand-off.
        result.putString("sessionUrl", this.sessionUrl)
        result.putString("url", this.url)
        // When the caller leaves it out, the flag is false, and it is stored as a primitive
        // boolean.
        result.putBoolean("isPineLabsUrl", this.isPineLabsUrl)
        return result
      }
  }

  /**
   * Both fields are nullable but default to an empty string, so an omitted argument arrives as ""
   * while an explicit null is stored as null.
   */
  private data class ActionPaymentFragmentToCyberSourceFragment(
    val totalAmount: String? = "",
    val paymentType: String? = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentFragment_to_cyberSourceFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Bundle.putString accepts null, so a null totalAmount becomes a key that maps to null
        // rather than a missing key.
        result.putString("totalAmount", this.totalAmount)
        result.putString("paymentType", this.paymentType)
        return result
      }
  }

  /**
   * Neither field has a default, so every call must pass both values, even though either may be
   * null.
   */
  private data class ActionPaymentFragmentToMpgsFragment(
    val paymentProvider: String?,
    val guId: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentFragment_to_mpgsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("paymentProvider", this.paymentProvider)
        result.putString("guId", this.guId)
        return result
      }
  }

  /**
   * This class carries only guId, so its Bundle holds a single key.
   */
  private data class ActionPaymentFragmentToPaymentOffersFragment(
    val guId: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentFragment_to_paymentOffersFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("guId", this.guId)
        return result
      }
  }

  /**
   * fromFragment is forwarded unchanged; a null value reaches the Bundle as null.
   */
  private data class ActionPaymentFragmentToBarCodeFragment(
    val fromFragment: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentFragment_to_barCodeFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("fromFragment", this.fromFragment)
        return result
      }
  }

  /**
   * All three strings default to "", for example a call with only htmlContent yields a Bundle
   * where cyberSourcePost and postUrl are "".
   */
  private data class ActionPaymentFragmentToCyberSourceWebViewFragment(
    val htmlContent: String? = "",
    val cyberSourcePost: String? = "",
    val postUrl: String? = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentFragment_to_cyberSourceWebViewFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("htmlContent", this.htmlContent)
        result.putString("cyberSourcePost", this.cyberSourcePost)
        result.putString("postUrl", this.postUrl)
        return result
      }
  }

  /**
   * transactionUrl, redirectionUrl and from are required non-null strings, while verifyId alone
   * defaults to null rather than "".
   */
  private data class ActionPaymentToTapPayWebView(
    public val transactionUrl: String,
    public val redirectionUrl: String,
    public val from: String,
    public val verifyId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_payment_to_tap_pay_web_view

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("transactionUrl", this.transactionUrl)
        result.putString("redirectionUrl", this.redirectionUrl)
        result.putString("from", this.from)
        // Without a verifyId the Bundle still contains the verifyId key, mapped to null.
        result.putString("verifyId", this.verifyId)
        return result
      }
  }

  /**
   * Both fields are non-null and default to "", so this Bundle never holds a null value.
   */
  private data class ActionPaymentFragmentToTamaraWebViewFragment(
    public val transactionUrl: String = "",
    public val paymentProvider: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentFragment_to_tamaraWebViewFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("transactionUrl", this.transactionUrl)
        result.putString("paymentProvider", this.paymentProvider)
        return result
      }
  }

  /**
   * Each factory passes its parameters straight to a constructor or delegate, in the same order,
   * and returns it typed as NavDirections so that callers do not depend on the private classes.
   */
  public companion object {
    public fun actionPaymentFragmentToPaymentWebViewFragment(
      sessionUrl: String = "",
      url: String = "",
      isPineLabsUrl: Boolean = false,
    ): NavDirections = ActionPaymentFragmentToPaymentWebViewFragment(sessionUrl, url,
        isPineLabsUrl)

    /**
     * ActionOnlyNavDirections holds just the action id, so the destination receives an empty
     * argument Bundle.
     */
    public fun actionPaymentFragmentToOrderConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_orderConfirmationFragment)

    public fun actionPaymentFragmentToPayByFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_payByFragment)

    public fun actionPaymentFragmentToCyberSourceFragment(
      totalAmount: String? = "",
      paymentType: String? = "",
    ): NavDirections = ActionPaymentFragmentToCyberSourceFragment(totalAmount, paymentType)

    /**
     * Unlike most factories here, this one has no defaults, which matches the class it builds.
     */
    public fun actionPaymentFragmentToMpgsFragment(paymentProvider: String?, guId: String?):
        NavDirections = ActionPaymentFragmentToMpgsFragment(paymentProvider, guId)

    public fun actionPaymentFragmentToEwalletFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_ewalletFragment)

    public fun actionPaymentFragmentToPaymentOffersFragment(guId: String?): NavDirections =
        ActionPaymentFragmentToPaymentOffersFragment(guId)

    public fun actionPaymentFragmentToBarCodeFragment(fromFragment: String?): NavDirections =
        ActionPaymentFragmentToBarCodeFragment(fromFragment)

    public fun actionPaymentFragmentToMOCDFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_MOCDFragment)

    public fun actionPaymentFragmentToPayItFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_payItFragment)

    public fun actionPaymentFragmentToSavedGiftCardListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_savedGiftCardListFragment)

    public fun actionPaymentFragmentToCyberSourceWebViewFragment(
      htmlContent: String? = "",
      cyberSourcePost: String? = "",
      postUrl: String? = "",
    ): NavDirections = ActionPaymentFragmentToCyberSourceWebViewFragment(htmlContent, cyberSourcePost,
        postUrl)

    public fun actionPaymentToTapPayWebView(
      transactionUrl: String,
      redirectionUrl: String,
      from: String,
      verifyId: String? = null,
    ): NavDirections = ActionPaymentToTapPayWebView(transactionUrl, redirectionUrl, from,
        verifyId)

    public fun actionPaymentFragmentToTamaraWebViewFragment(
      transactionUrl: String = "",
      paymentProvider: String = "",
    ): NavDirections = ActionPaymentFragmentToTamaraWebViewFragment(transactionUrl,
        paymentProvider)

    /**
     * The global actions below do not build anything locally; they return whatever
     * NavGraphDirections produces for the same arguments.
     */
    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * With no arguments, this passes "", "" and false, so calling actionGlobalHomeFragment()
     * equals calling it with those three values.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * requiredWebView must be supplied, while webViewData defaults to null instead of "".
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    /**
     * uid is the only required argument; the tracking fields fall back to "" and
     * isFromNotification to false, as in the home action.
     */
    public fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * isBackArrow defaults to true, the only boolean default in this companion that is not false.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
