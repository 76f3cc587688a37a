package com.app.lulu.utils

import android.util.Patterns
import android.view.View
import com.app.lulu.application.BaseApp
import dagger.hilt.android.EntryPointAccessors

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

/** At least 8 characters and no spaces. */
fun String?.isPasswordValid(): Boolean = this != null && length >= 8 && none { it.isWhitespace() }

/**
 * ERROR_INVALID_PASSWORD for a password that isPasswordValid refuses; otherwise weak, good or best
 * as it mixes up to two, three or all four of lower case, upper case, digits and symbols. The
 * labels are the Arabic ones unless the stored language is English, as its callers compare them
 * (a screen may have set the default locale to English).
 */
fun String.passwordStrength(): String {
    val ar = EntryPointAccessors.fromApplication(BaseApp.instance, PreferenceHandlerContentProviderEntryPoint::class.java)
        .provideAppPreferenceHandler().selectedLanguage != "en"
    if (!isPasswordValid()) return if (ar) ERROR_INVALID_PASSWORD_AR else ERROR_INVALID_PASSWORD
    val kinds = listOf(any { it.isLowerCase() }, any { it.isUpperCase() }, any { it.isDigit() },
        any { !it.isLetterOrDigit() }).count { it }
    return when {
        kinds <= 2 -> if (ar) PASSWORD_STRENGTH_WEAK_AR else PASSWORD_STRENGTH_WEAK
        kinds == 3 -> if (ar) PASSWORD_STRENGTH_GOOD_AR else PASSWORD_STRENGTH_GOOD
        else -> if (ar) PASSWORD_STRENGTH_BEST_AR else PASSWORD_STRENGTH_BEST
    }
}
