/*
 * Wraps a layout whose root is a single TextView through plain view binding: inflate creates the
 * view and bind wraps it. The root doubles as the text1 field, so getRoot and text1 return the
 * same view.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.lulu.R;

public final class LayoutSimpleDropdownTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    private LayoutSimpleDropdownTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
       this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSimpleDropdownTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSimpleDropdownTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so parent only supplies layout parameters and the
        // view is added explicitly below. With attachToParent true, a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.layout_simple_dropdown_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSimpleDropdownTextBinding bind(@NonNull View rootView) {
        // Rejects null explicitly even though the parameter is marked NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException if the root is not a TextView.
        TextView text1 = (TextView) rootView;

        return new LayoutSimpleDropdownTextBinding((TextView) rootView, text1);
    }

}
