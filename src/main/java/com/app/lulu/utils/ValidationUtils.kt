package com.app.lulu.utils

import android.util.Patterns
import android.view.View

/** True for a well-formed e-mail address such as "a@b.com"; blank text is not one. */
fun isEmailValid(email: String?): Boolean =
    !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

@JvmName("isEmailValidExt")
fun String?.isEmailValid(): Boolean = isEmailValid(this)

/** True for text shaped like a phone number (digits, spaces, "+", "-", brackets); blank text is not one. */
fun isPhoneNumberValid(phone: String?): Boolean =
    !phone.isNullOrBlank() && Patterns.PHONE.matcher(phone).matches()

@JvmName("isPhoneNumberValidExt")
fun String?.isPhoneNumberValid(): Boolean = isPhoneNumberValid(this)

/** Visible when the condition holds, else gone. */
fun View.setVisibilityOnCondition(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
