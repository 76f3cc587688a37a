package com.app.lulu.utils

import android.util.Patterns
import android.view.View

/** True for a well-formed e-mail address such as "a@b.com"; blank text is not one. */
fun isEmailValid(email: String?): Boolean =
    !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

@JvmName("isEmailValidExt")
fun String?.isEmailValid(): Boolean = isEmailValid(this)

/** Visible when the condition holds, else gone. */
fun View.setVisibilityOnCondition(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
