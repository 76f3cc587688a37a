/*
 * Collects card payment on a checkout screen, either from a saved payment profile picked in a list
 * or from a new card typed into a form with expiry spinners. For a new card, confirm checks and
 * extends cart reservations, checks an instalment tenure first when the payment type is "epp",
 * then fetches signed form parameters. It merges those parameters with the card fields into a
 * URL-encoded body and navigates to a web view fragment that posts it. A saved card skips the
 * reservation check and goes through express checkout with server parameters only. Typing the card
 * number adjusts length limits and can trigger a BIN promotion that rewrites the shown total.
 */
package com.app.lulu.view.ui.payment.cybersource

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.app.lulu.R
import com.app.lulu.NavGraphDirections
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.payment.CyberSourceModel
import com.app.lulu.data.remote.responses.cart.CheckAndExtendReservationsApi
import com.app.lulu.databinding.DialogCompleteOrderProductsBinding
import com.app.lulu.databinding.FragmentCyberSourceBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.toPriceString
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel
import com.app.lulu.view.ui.cart.complete_order.adapters.OutOfStockProductsAdapter
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder

@AndroidEntryPoint
class CyberSourceFragment :
	Hilt_CyberSourceFragment(R.layout.fragment_cyber_source) {

	private val viewModel: CyberSourceViewModel by viewModels()
	private val args: CyberSourceFragmentArgs by navArgs()
	private val binding: FragmentCyberSourceBinding by viewBinding()
	/**
	 * Scoped to this fragment through viewModels(); used only to remove non-serviceable products
	 * and to reset area and slot preferences before slot navigation.
	 */
	private val completeOrderViewModel: CompleteOrderViewModel by viewModels()
	/**
	 * The dialog binding and the dialog are built together on the first showProductsDialog call
	 * and reused; onDestroyView nulls both so the next call rebuilds them for the new view.
	 */
	private var completeOrderProductsBinding: DialogCompleteOrderProductsBinding? = null
	internal var completeOrderProductsDialog: AlertDialog? = null
	/**
	 * Assigned only inside the first-build branch of showProductsDialog, so it is always set
	 * before submitList is called there.
	 */
	private var outOfStockProductsAdapter: OutOfStockProductsAdapter by AutoClearedValue()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.lifecycleOwner = this.viewLifecycleOwner
		binding.viewModel = viewModel

		// Hidden at start; each network observer shows it on LOADING and hides it when its branch
		// ends.
		binding.progressIndicator.visibility = View.GONE

		// Shows the total passed in navigation arguments, or empty text when absent; a successful
		// BIN promotion later overwrites it.
		binding.txtCartTotal.setText(args.totalAmount ?: "")

		enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
		returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
		exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
		reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

		// The same "epp" value decides, in confirmPay, whether the tenure check runs before the
		// payment form request.
		if (args.paymentType == "epp") {
			binding.clEpp.show()
		}

		setUpTextChangeListener()

		setUpClickListeners()

		setUpSpinners()

		setupCardListRecyclerView()

		checkFireBaseForEnablingPaymentProfile()
	}

	/**
	 * Dismissing before the view goes away keeps the dialog from outliving it, and nulling the
	 * binding forces showProductsDialog to rebuild against the next view.
	 */
	override fun onDestroyView() {
		completeOrderProductsDialog?.dismiss()
		completeOrderProductsDialog = null
		completeOrderProductsBinding = null
		super.onDestroyView()
	}

	private fun checkFireBaseForEnablingPaymentProfile() {
		// The two when branches cover true and false, so the save-card controls are always either
		// shown or hidden by the callback result.
		viewModel.isPaymentProfilesEnabled { isPaymentProfilesEnabled ->
			when {
				isPaymentProfilesEnabled -> {
					binding.imgSaveCardCheckBox.show()
					binding.txtSaveCardCheckBox.show()
				}
				!isPaymentProfilesEnabled -> {
					binding.imgSaveCardCheckBox.hide()
					binding.txtSaveCardCheckBox.hide()
				}
			}
		}
	}

	private fun setUpClickListeners() {
		binding.imgBackArrow.setCustomClickListener { findNavController().navigateUp() }
		// A selected saved card goes straight to express checkout. Otherwise the new-card panel
		// must be visible and every field filled, with month and year neither blank nor the
		// "MM"/"YYYY" placeholders, before the button is disabled and confirmPay starts. Any other
		// case shows an error.
		binding.btnConfirmAndPay.setCustomClickListener {
			if (viewModel.getSelectedCard() == null) {
				if (binding.llAddNewCardMain.visibility == View.VISIBLE) {
					if (!binding.etxtNameSurname.text.isNullOrBlank() &&
						!binding.etxtCardNumber.text.isNullOrBlank() &&
						month.isNotBlank() &&
						year.isNotBlank() &&
						month != "MM" &&
						year != "YYYY" &&
						!binding.etxtNameSurname.text.isNullOrBlank() &&
						!binding.etxtCardSecurityCode.text.isNullOrBlank()
					) {
						disableCheckoutButton()
						confirmPay()
					} else
						binding.root.showErrorSnackBar(getString(R.string.please_fill_the_required_fields))
				} else
					binding.root.showErrorSnackBar(getString(R.string.please_choose_a_card))
			} else
				expressCheckoutCyberSource(viewModel.getSelectedCard()?.id.orEmpty())
		}

		// Clears the list selection so the confirm handler falls through to the typed-card checks,
		// and opens the form.
		binding.llAddNewCardRoot.setOnClickListener {
			viewModel.clearCardsSelection()
			binding.imgAddNewCardRadioButton.load(R.drawable.ic_radio_button)
			binding.llAddNewCardMain.show()
		}

		// Toggles the card-name field; setCyberSource saves the name to preferences only while
		// this field is visible.
		binding.llSaveThisCard.setOnClickListener {
			if (binding.tilCardName.isVisible) {
				binding.imgSaveCardCheckBox.load(R.drawable.ic_radio_unselected)
				binding.tilCardName.hide()
			} else {
				binding.imgSaveCardCheckBox.load(R.drawable.ic_radio_button)
				binding.tilCardName.show()
				binding.tilCardName.requestFocus()
			}
		}
	}

	/**
	 * Reached only from confirmPay for "epp" after reservations succeed. A true isEppEmiTenure
	 * continues to cyberSourceSOP; false or an error re-enables the button and stops.
	 */
	private fun callEppEmiTenure() {
		viewModel.callEppEmiTenure().observe(viewLifecycleOwner) {
			when (it.status) {
				BaseResult.Status.SUCCESS -> {
					if (it.data?.isEppEmiTenure == true) {
						cyberSourceSOP()
					} else {
						enableCheckOutButton()
					}
					binding.progressIndicator.hide()
				}

				BaseResult.Status.ERROR -> {
					binding.progressIndicator.hide()
					enableCheckOutButton()
				}

				BaseResult.Status.LOADING -> {
					binding.progressIndicator.show()
				}

				else -> {
				}
			}
		}
	}

	private fun setUpTextChangeListener() {
		// Last BIN sent for promotion, so the same prefix is not requested twice
		var binPromoApiCalled: String? = null
		binding.etxtCardNumber.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				binding.etxtCardNumber.text.toString().let {
					// Brand limits are set from the first two characters once there are at least two.
					if (it.length >= 2) setCardType(it.take(2))

					// Promotion applies only when countryCode is AE, BH, SA or OM. For example,
					// site "lulu-kw" gives "KW", so the card type is still set but no promotion is
					// requested.
					if (!countryCode.equals("AE", true) &&
						!countryCode.equals("BH", true) &&
						!countryCode.equals("SA", true) &&
						!countryCode.equals("OM", true)
					) return@let

					// Typing "411111" requests promotion once. Further digits keep the same prefix
					// and make no call. Deleting to "41111" and typing "2" gives "411112", which
					// triggers a new call.
					if (it.length >= 6) {
						val bin6Digit = it.take(6)
						if (bin6Digit != binPromoApiCalled) {
							binPromoApiCalled = bin6Digit
							applyBINPromotion(bin6Digit)
						}
					}
				}
			}

			override fun afterTextChanged(s: Editable?) {}
		})
	}

	private fun setUpSpinners() {
		binding.monthSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(
				parent: AdapterView<*>?,
				view: View?,
				position: Int,
				id: Long
			) {
				// Takes the string at the chosen position from the adapter's list, so the adapter
				// must be a StringSpinnerAdapter with a non-null list.
				month = (parent!!.adapter as StringSpinnerAdapter).stringList!![position]
			}

			override fun onNothingSelected(parent: AdapterView<*>?) {}
		}

		binding.monthSpinner.adapter =
			StringSpinnerAdapter((activity as MainActivity), viewModel.getMonthList())

		binding.yearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(
				parent: AdapterView<*>?,
				view: View?,
				position: Int,
				id: Long
			) {
				year = (parent!!.adapter as StringSpinnerAdapter).stringList!![position]
			}

			override fun onNothingSelected(parent: AdapterView<*>?) {}
		}

		binding.yearSpinner.adapter =
			StringSpinnerAdapter((activity as MainActivity), viewModel.getYearsList())
	}

	private fun setupCardListRecyclerView() {
		// Picking a saved card collapses the new-card form, resets the save-card radio and name
		// field, and hides the keyboard.
		cardAdapter = CyberSourceCardAdapter { card ->
			viewModel.onCardClicked(card)
			binding.imgAddNewCardRadioButton.load(R.drawable.ic_radio_unselected)
			binding.llAddNewCardMain.hide()
			binding.imgSaveCardCheckBox.load(R.drawable.ic_radio_unselected)
			binding.tilCardName.hide()
			hideKeyboard()
		}

		binding.rvCards.adapter = cardAdapter
		// Without an item animator, the notifyItemChanged calls below redraw rows without a change
		// animation.
		binding.rvCards.itemAnimator = null

		// A null or empty list auto-clicks "add new card" so the form opens. Rows listed in
		// cardsListPositionToUpdate are then re-bound explicitly, so selection changes redraw even
		// if the list diff treats those items as unchanged.
		viewModel.cardsList.observe(viewLifecycleOwner) {
			if (it == null || it.isEmpty()) {
				binding.imgAddNewCardRadioButton.performClick()
			}
			cardAdapter.submitList(it)
			viewModel.cardsListPositionToUpdate.forEach { index -> cardAdapter.notifyItemChanged(index) }
		}

		// Only drives the progress indicator; the cards themselves arrive through cardsList.
		viewModel.getPaymentProfiles().observe(viewLifecycleOwner) {
			when (it.status) {
				BaseResult.Status.SUCCESS -> {
					binding.progressIndicator.hide()
				}

				BaseResult.Status.LOADING -> {
					binding.progressIndicator.show()
				}

				BaseResult.Status.ERROR -> {
					binding.progressIndicator.hide()
				}

				else -> {
				}
			}
		}
	}

	private fun confirmPay() {
		if (isNetworkAvailable(requireContext())) {
			// On success false, progress is hidden and the button re-enabled, and only the first
			// matching case runs. An expired slot shows its message and opens slot selection. An
			// incomplete stock reservation shows the out-of-stock dialog. A missing delivery
			// address shows its message and pops back to completeOrderFragment, which stays on the
			// stack because inclusive is false.
			viewModel.checkAndExtendReservations().observe(viewLifecycleOwner) {
				when (it.status) {
					BaseResult.Status.SUCCESS -> {
						if (it.data?.success == true) {
							if (args.paymentType == "epp") {
								callEppEmiTenure()
							} else {
								cyberSourceSOP()
							}
						} else {
							binding.progressIndicator.hide()
							enableCheckOutButton()
							when {
								it.data?.deliverySlotExpired == true -> {
									it.data?.deliverySlotErrorMessage?.let { message ->
										binding.root.showInfoSnackBar(message)
									}
									navigateToDeliverySlotFragment()
								}
								it.data?.stockReservationCompleted == false -> {
									showProductsDialog(it.data?.availabilities)
								}
								it.data?.deliveryAddressAvailableInCart == false -> {
									it.data?.deliveryAddressErrorMessage?.let { message ->
										binding.root.showInfoSnackBar(message)
									}
									view?.let { rootView ->
										Navigation.findNavController(rootView)
											.popBackStack(R.id.completeOrderFragment, false)
									}
								}
							}
						}
					}
					BaseResult.Status.LOADING -> {
						binding.progressIndicator.show()
					}
					BaseResult.Status.ERROR -> {
						enableCheckOutButton()
						binding.progressIndicator.hide()
					}
					else -> {
					}
				}
			}
		} else {
            // The click handler disabled the button before calling here, so it is re-enabled when
            // there is no network.
            enableCheckOutButton()
			binding.root.showNoNetworkSnackBar()
        }
	}

	private fun cyberSourceSOP() {
		// Progress is shown on every emission; on success it is hidden inside setCyberSource's
		// success branch.
		viewModel.postCyberSourceSOP().observe(viewLifecycleOwner) {
			binding.progressIndicator.show()
			when (it.status) {
				BaseResult.Status.SUCCESS -> {
					setCyberSource(it.data)
				}
				BaseResult.Status.LOADING -> {
					binding.progressIndicator.show()
				}
				BaseResult.Status.ERROR -> {
					binding.progressIndicator.hide()
					enableCheckOutButton()
				}
				else -> {
				}
			}
		}
	}

	private fun expressCheckoutCyberSource(paymentProfileId: String) {
		if (isNetworkAvailable(requireContext())) {
			// The button is disabled only once the network check passes, so the offline branch
			// needs no re-enable.
			disableCheckoutButton()
			viewModel.expressCheckoutCybersource(paymentProfileId)
				.observe(viewLifecycleOwner) {
					binding.progressIndicator.show()
					when (it.status) {
						BaseResult.Status.SUCCESS -> {
							// A successful response with a non-blank errMessage counts as a
							// failure and re-enables the button.
							if (!it.data?.errMessage.isNullOrBlank()) {
								enableCheckOutButton()
								binding.root.showInfoSnackBar(getString(R.string.unable_to_process_this_card))
								binding.progressIndicator.hide()
							} else {
								setCyberSourceForExpressCheckout(it.data)
							}
						}
						BaseResult.Status.LOADING -> {
							binding.progressIndicator.show()
						}
						BaseResult.Status.ERROR -> {
							enableCheckOutButton()
							binding.progressIndicator.hide()
						}
						else -> {
						}
					}
				}
		} else {
			binding.root.showNoNetworkSnackBar()
		}
	}

	private fun setCyberSource(cyberSourceModel: CyberSourceModel?) {
		val stringBuilder = java.lang.StringBuilder()
		when {
			// Re-checks the fields for blankness only; the "MM"/"YYYY" placeholder check happens
			// in the click handler.
			binding.etxtNameSurname.text.isNullOrBlank() ||
					binding.etxtCardNumber.text.isNullOrBlank() ||
					month.isBlank() ||
					year.isBlank() ||
					binding.etxtCardSecurityCode.text.isNullOrBlank() -> {
				binding.root.showErrorSnackBar(getString(R.string.please_fill_the_required_fields))
			}
			else -> {
				val map = HashMap<String?, String?>()
				val amexCardType = "003"

				// For example, "4111…" gives "001", "5…" gives "002", and "34…" or "37…" give
				// amexCardType. Any other prefix gives "", which the blank filter below drops from
				// the body.
				val cardType = when {
					binding.etxtCardNumber.text.toString().startsWith("4") -> "001"
					binding.etxtCardNumber.text.toString().startsWith("5") -> "002"
					binding.etxtCardNumber.text.toString().startsWith("34") ||
							binding.etxtCardNumber.text.toString().startsWith("37") -> amexCardType
					else -> ""
				}
				map["card_type"] = cardType
				map["card_number"] = binding.etxtCardNumber.text.toString()
				map["ccardsurname"] = binding.etxtNameSurname.text.toString()
				// For example, month "05" and year "2027" give "05-2027".
				map["card_expiry_date"] = "$month-$year"
				map["card_cvn"] = binding.etxtCardSecurityCode.text.toString()

				// Server parameters are added after the card fields, so a server key with the same
				// name replaces the card value.
				cyberSourceModel?.parameters?.entry?.let { listEntryModelParms ->
					listEntryModelParms.forEach {
						map[it.key] = it.value
					}
				}
				// Values are URL-encoded; blank values are skipped
				map.forEach { entry ->
					if (!entry.value.isNullOrBlank()) {
						stringBuilder.append("${entry.key}=" + URLEncoder.encode(entry.value) + "&")
					}
				}

				// The card name is stored, trimmed, only when the save option opened the name
				// field.
				if (binding.tilCardName.isVisible) {
					binding.imgSaveCardCheckBox.load(R.drawable.ic_radio_unselected)
					viewModel.preferences.setSavedCardName(
						binding.etCardName.text.toString().trim())
				}
				binding.progressIndicator.hide()
				// substring up to lastIndex drops the trailing "&", so "a=1&b=2&" becomes
				// "a=1&b=2". The HTML argument is passed as "".
				startPaymentWebViewActivity(
					cyberSourceModel?.postUrl.orEmpty(),
					"",
					stringBuilder.substring(0, stringBuilder.lastIndex)
				)
			}
		}
	}

	/**
	 * Builds the body from server parameters only, encoding both keys and values as UTF-8. Unlike
	 * setCyberSource, blank values are not skipped, and the trailing "&" is removed the same way.
	 */
	private fun setCyberSourceForExpressCheckout(cyberSourceModel: CyberSourceModel?) {
		val stringBuilder = java.lang.StringBuilder()

			val map = HashMap<String?, String?>()

			cyberSourceModel?.parameters?.entry?.let { listEntryModelParms ->
				listEntryModelParms.forEach {
					map[it.key] = it.value
				}
			}
			map.forEach { entry ->
				stringBuilder.append(
				"${URLEncoder.encode(entry.key, Charsets.UTF_8.displayName())}=" +
						"${URLEncoder.encode(entry.value, Charsets.UTF_8.displayName())}"
					+ "&"
				)
			}
			binding.progressIndicator.hide()
			startPaymentWebViewActivity(
				cyberSourceModel?.postUrl.orEmpty(),
				"",
				stringBuilder.substring(0, stringBuilder.lastIndex)
			)

	}

	private fun startPaymentWebViewActivity(
		postURL: String,
		cyberSourceHTML: String,
		cyberSourcePost: String
	) {
		// The generated action takes HTML, post body and URL in that order, which differs from
		// this method's parameter order.
		safeNavigate(
			CyberSourceFragmentDirections.actionCyberSourceFragmentToCyberSourceWebViewFragment(
				cyberSourceHTML,
				cyberSourcePost,
				postURL
			)
		)
	}

	/**
	 * The first call builds a non-cancelable dialog with a transparent window and a products list,
	 * and later calls reuse it. Each call refreshes the list and texts when availabilities is
	 * non-null and rebinds both buttons, so "yes" captures the latest availabilities. Both buttons
	 * dismiss the dialog, and "yes" removes non-serviceable products only when availabilities was
	 * non-null.
	 */
	private fun showProductsDialog(availabilities: List<CheckAndExtendReservationsApi.Availability>?) {
		if (completeOrderProductsBinding == null) {
			completeOrderProductsBinding =
				DialogCompleteOrderProductsBinding.inflate(layoutInflater)
			val builder = MaterialAlertDialogBuilder(requireContext())
			completeOrderProductsBinding?.root?.let { builder.setView(it) }
			builder.setCancelable(false)
			completeOrderProductsDialog = builder.create()
			completeOrderProductsBinding?.lifecycleOwner = viewLifecycleOwner
			completeOrderProductsDialog?.window?.setBackgroundDrawable(
				ColorDrawable(
					Color.TRANSPARENT
				)
			)
			outOfStockProductsAdapter = OutOfStockProductsAdapter()
			completeOrderProductsBinding?.rvProducts?.run {
				adapter = outOfStockProductsAdapter
				setHasFixedSize(true)
			}
		}

		availabilities?.let {
			outOfStockProductsAdapter.submitList(it)
			completeOrderProductsBinding?.run {
				tvTitle.text = getString(R.string.out_of_stock_products)
				tvDescription.text = getText(R.string.out_of_stock_products_description)
			}
		}

		completeOrderProductsBinding?.btnNo?.setCustomClickListener {
			completeOrderProductsDialog?.dismiss()
		}

		completeOrderProductsBinding?.btnYes?.setCustomClickListener {
			if (availabilities != null) {
				completeOrderViewModel.removeNonServiceableProducts()
			}
			completeOrderProductsDialog?.dismiss()
		}

		completeOrderProductsDialog?.show()
	}

	private fun navigateToDeliverySlotFragment() {
		if (isNetworkAvailable(requireContext())) {
			// Area and slot preferences are reset before navigating. With home delivery and
			// express both on, "EXPRESS_DELIVERY" is sent. If either one alone is on,
			// "HOME_DELIVERY" is sent. With neither on, "CLICK_N_COLLECT" is sent.
			completeOrderViewModel.updateAreaInSharedPref()
			completeOrderViewModel.clearSlotInSharedPref()
			safeNavigate(
				NavGraphDirections.actionGlobalDeliverySlotsFragment(
					when {
						viewModel.preferences.isHomeDelivery && viewModel.preferences.isHomeExpressEnabled() -> {
							"EXPRESS_DELIVERY"
						}
						(viewModel.preferences.isHomeDelivery && !viewModel.preferences.isHomeExpressEnabled()) ||
								(viewModel.preferences.isHomeDelivery) || viewModel.preferences.isHomeExpressEnabled() -> {
							"HOME_DELIVERY"
						}
						else -> {
							"CLICK_N_COLLECT"
						}
					}
				)
			)
		} else {
			binding.root.showNoNetworkSnackBar()
		}
	}

	private fun applyBINPromotion(binNo: String) {
		viewModel.promotionCart(binNo).observe(viewLifecycleOwner) {
			when (it.status) {
				BaseResult.Status.SUCCESS -> {
					// On success the data is cast to CartModel and the total is replaced with
					// amountToBePaid, formatted with the currency and site id ("" when absent). A
					// null currency sets the text to null. Non-success results leave the shown
					// total unchanged.
					val model = it.data as CartModelObject.CartModel
					binding.txtCartTotal.text = viewModel.currency?.let { currency ->
						model.amountToBePaid.toPriceString(
							currency,
							viewModel.preferences.selectedSiteId ?: ""
						)
					}
				}

				else -> {
				}
			}
		}
	}

	/**
	 * Removes all whitespace, so "4111 1111" becomes "41111111"; null or empty input gives "".
	 */
	private fun unMaskedText(maskedCardNo: String?): String =
		if (!maskedCardNo.isNullOrEmpty()) maskedCardNo.replace("\\s".toRegex(), "") else ""

	private var isAmex = false
	private var isAppend = false
	/**
	 * Hold the selected spinner strings and stay empty until a selection is made.
	 */
	private var month = ""
	private var year = ""
	private var cardAdapter: CyberSourceCardAdapter by AutoClearedValue()

	/**
	 * Runs on every text change once two characters exist. A "34" or "37" prefix allows 17 number
	 * characters and a 4-character code; any other prefix allows 16 and 3.
	 */
	private fun setCardType(firstTwoDigits: String) {
		if (firstTwoDigits == "34" || firstTwoDigits == "37") {
			isAmex = true
			setMaxLengthCard(17)
			setMaxLengthCvv(4)
		} else {
			isAmex = false
			setMaxLengthCard(16)
			setMaxLengthCvv(3)
		}
	}

	private fun setMaxLengthCvv(length: Int) {
		// Assigning a new array replaces every filter on the field, not just the length limit.
		binding.etxtCardSecurityCode.filters = arrayOf<InputFilter>(
			InputFilter.LengthFilter(length)
		)
	}

	private fun setMaxLengthCard(length: Int) {
		binding.etxtCardNumber.filters = arrayOf<InputFilter>(
			InputFilter.LengthFilter(length)
		)
	}

	private fun appendSpace() {
		binding.etxtCardNumber.append(" ")
	}

	/**
	 * Tint and enabled state are changed together so the button's look matches whether it accepts
	 * clicks.
	 */
	private fun enableCheckOutButton() {
		binding.btnConfirmAndPay.backgroundTintList =
			AppCompatResources.getColorStateList(requireContext(), R.color.colorPrimaryDark)
		binding.btnConfirmAndPay.isEnabled = true
	}

	private fun disableCheckoutButton() {
		binding.btnConfirmAndPay.backgroundTintList =
			AppCompatResources.getColorStateList(requireContext(), R.color.disabledButton)
		binding.btnConfirmAndPay.isEnabled = false
	}

	/**
	 * Recomputed from the site id on each read. An unknown site gives "", which matches none of
	 * the country checks in the card-number watcher.
	 */
	private val countryCode: String
		get() {
			return when (viewModel.selectedSiteId()) {
				"lulu-sa" -> "SA"
				"lulu-kw" -> "KW"
				"lulu-qa" -> "QA"
				"lulu-bh" -> "BH"
				"lulu-om" -> "OM"
				"lulu-ae" -> "AE"
				else -> ""
			}
		}
}
