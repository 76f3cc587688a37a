package com.app.lulu.view.ui.account.signin_signup

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(
    private val fragment: Fragment
): Function0<Bundle> {
    override fun invoke(): Bundle {
        val argsProducer = fragment.arguments
        // Fails fast when no arguments were set rather than returning an empty bundle.
        return argsProducer ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
