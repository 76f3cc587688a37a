/*
 * Shows four consent switches and keeps them in step with the server through
 * CommunicationPreferencesViewModel. On view creation it sets the transitions and host window,
 * loads the consents, and then attaches the switch listeners. Each tap calls give or withdraw for
 * that switch's template id. On success it reloads the whole list and redraws every switch. On
 * error it shows a snackbar and re-applies viewModel.list. Every observed result shows the
 * progress indicator while LOADING.
 */
package com.app.lulu.view.ui.account.editprofile

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult.Status
import com.app.lulu.data.models.account.Consents
import com.app.lulu.databinding.FragmentCommunicationPreferencesBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody

@AndroidEntryPoint
class CommunicationPreferencesFragment :
    Hilt_CommunicationPreferencesFragment(R.layout.fragment_communication_preferences) {


    /**
     * The binding is built from requireView(), so it can only be read once the fragment's view
     * exists, from onViewCreated onward.
     */
    private val binding: FragmentCommunicationPreferencesBinding by FragViewBinder(this) {
        FragmentCommunicationPreferencesBinding.bind(requireView())
    }

    private val viewModel: CommunicationPreferencesViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        initUi()

        // Go Back
        binding.backArrow.setCustomClickListener {
            findNavController().navigateUp()

        }

        loadData()
        // loadData only starts an observation here, so the listeners are attached before any
        // server data arrives.
        switchListeners()
    }

    /**
     * Click listeners are used instead of checked-change listeners, so setData can set isChecked
     * without firing another give or withdraw request.
     */
    private fun switchListeners() {
        binding.switchSms.setOnClickListener {
            // Inside a click listener isChecked already holds the new state, so a checked switch
            // means the user just turned it on.
            if (binding.switchSms.isChecked) giveConsents("LULU_SMS") else withdrawConsents("LULU_SMS")
        }
        binding.switchWhatsapp.setOnClickListener {
            if (binding.switchWhatsapp.isChecked) giveConsents("LULU_WHATSAPP") else withdrawConsents(
                "LULU_WHATSAPP"
            )
        }
        binding.switchEmail.setOnClickListener {
            if (binding.switchEmail.isChecked) giveConsents("SAPYMKT_EMAIL") else withdrawConsents(
                "SAPYMKT_EMAIL"
            )
        }
        binding.switchPush.setOnClickListener {
            if (binding.switchPush.isChecked) giveConsents("SAPYMKT_PERS") else withdrawConsents(
                "SAPYMKT_PERS"
            )
        }
    }

    private fun withdrawConsents(consentTemplateId: String) {
        // Each tap creates and observes a new LiveData, scoped to the view lifecycle so it stops
        // when the view is destroyed.
        viewModel.withdrawConsents(consentTemplateId).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // The indicator stays visible here; the success branch of loadData hides it
                    // after the reload.
                    loadData()
                }
                Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showInfoSnackBar(getString(R.string.unknown_error_occurred))
                    // The switches are reset from viewModel.list, which overwrites the toggle the
                    // user just made.
                    setData(viewModel.list)


                }

                Status.LOADING -> binding.progressIndicator.show()
                else -> {}

            }

        }
    }

    private fun giveConsents(consentTemplateId: String) {

        viewModel.giveConsents(consentTemplateId).observe(viewLifecycleOwner) {

            when (it.status) {
                Status.SUCCESS -> {
                    loadData()
                }
                Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showInfoSnackBar(getString(R.string.unknown_error_occurred))
                    setData(viewModel.list)


                }

                Status.LOADING -> binding.progressIndicator.show()
                else -> {}

            }
        }

    }

    private fun loadData() {
        viewModel.getConsents().observe(viewLifecycleOwner) {

            when (it.status) {
                Status.SUCCESS -> {
                    // A null payload becomes an empty list, which leaves every switch as it was.
                    setData(it.data ?: emptyList())
                    binding.progressIndicator.hide()
                }
                Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showInfoSnackBar(getString(R.string.unknown_error_occurred))

                }

                Status.LOADING -> binding.progressIndicator.show()
                else -> {}

            }

        }

    }


    /**
     * Ids outside the four known ones are ignored. If an id appears twice, the last entry wins:
     * LULU_SMS true then LULU_SMS false leaves SMS off.
     */
    private fun setData(consentModel: List<Consents>) {

        for (model in consentModel) {
            when (model.id) {
                "SAPYMKT_PERS" -> binding.switchPush.isChecked = model.isSelected
                "SAPYMKT_EMAIL" -> binding.switchEmail.isChecked = model.isSelected
                "LULU_SMS" -> binding.switchSms.isChecked = model.isSelected

                "LULU_WHATSAPP" -> binding.switchWhatsapp.isChecked = model.isSelected

            }
        }
    }

    /**
     * Requires the host activity to be MainActivity; any other host makes the casts below throw.
     */
    private fun initUi() {

        // Forward (true) is used for enter and exit and backward (false) for return and reenter,
        // so the slide direction follows navigation direction on the X axis.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        (activity as MainActivity).hideBottomNav()
        (activity as MainActivity).window.statusBarColor = Color.TRANSPARENT
    }
}
