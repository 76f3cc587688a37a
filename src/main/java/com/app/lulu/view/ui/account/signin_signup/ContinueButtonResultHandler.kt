/*
 * Handles the sign-up continue result: false runs userSignUp, while true sends an OTP to the
 * entered phone number with its country code.
 */
package com.app.lulu.view.ui.account.signin_signup

internal class ContinueButtonResultHandler(
    private val signUpFragment: SignUpFragment
) : (Boolean) -> Unit{
    override fun invoke(result: Boolean) {
        if (!result){
            signUpFragment.userSignUp()
        }else{
            // Joins the plus-prefixed code and typed digits, e.g. "+44" and "7700" give "+447700".
            val phone_number = signUpFragment.binding.pickerCountryCode.selectedCountryCodeWithPlus + signUpFragment.binding.etPhoneNumber.text
            val countryCode = signUpFragment.binding.pickerCountryCode.selectedCountryNameCode
            signUpFragment.signUpSendOtp(phone_number, countryCode)
        }
    }
}
