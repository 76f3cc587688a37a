package com.app.lulu.utils

import android.util.Patterns
import android.view.View
import java.util.Locale

/** True for a well-formed e-mail address such as "a@b.com"; blank text is not one. */
fun isEmailValid(email: String?): Boolean =
    !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

@JvmName("isEmailValidExt")
fun String?.isEmailValid(): Boolean = isEmailValid(this)

/** True for a phone number as Android's phone pattern reads one, such as "0501234567"; blank text is not one. */
fun isPhoneNumberValid(phoneNumber: String?): Boolean =
    !phoneNumber.isNullOrBlank() && Patterns.PHONE.matcher(phoneNumber).matches()

@JvmName("isPhoneNumberValidExt")
fun String?.isPhoneNumberValid(): Boolean = isPhoneNumberValid(this)

/** A password the account screens accept: at least 8 characters. */
fun String?.isPasswordValid(): Boolean = this != null && length >= 8

/**
 * Strength label of a password, in English, or in Arabic when the app's language is not English:
 * invalid under 8 characters; else weak, good or best as it mixes up to two, three or all four of
 * lower-case letters, capitals, digits and other characters.
 */
fun String.passwordStrength(): String {
    val english = Locale.getDefault().language == "en"
    if (!isPasswordValid()) return if (english) "Invalid Password" else "رمز مرور خاطئ"
    val kinds = listOf(
        any { it.isLowerCase() },
        any { it.isUpperCase() },
        any { it.isDigit() },
        any { !it.isLetterOrDigit() }
    ).count { it }
    return when {
        kinds == 4 -> if (english) "Best Password" else "أفضل كلمة مرور"
        kinds == 3 -> if (english) "Good Password" else "كلمة مرور جيدة"
        else -> if (english) "Weak Password" else "كلمة مرور ضعيفة"
    }
}

/** Visible when the condition holds, else gone. */
fun View.setVisibilityOnCondition(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
