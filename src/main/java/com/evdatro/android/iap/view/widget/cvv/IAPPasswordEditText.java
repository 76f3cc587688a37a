/*
 * Text field that brings up a numeric keyboard and masks what is typed.
 */
package com.evdatro.android.iap.view.widget.cvv;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Masked numeric field for the card CVV.
 */
public class IAPPasswordEditText extends AppCompatEditText {
    public IAPPasswordEditText(Context context) {
        this(context, null);
    }

    public IAPPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it overrides any inputType from the XML attributes. The number class
        // plus the password variation gives digit-only, masked entry.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}
