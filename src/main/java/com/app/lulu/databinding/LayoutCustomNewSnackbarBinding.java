/*
 * Wraps a CustomNewSnackbarView root with plain view binding. inflate creates the view from
 * layout_custom_new_snackbar, optionally adds it to a parent, and hands it to bind, which
 * type-checks and wraps it.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.lulu.R;
import com.app.lulu.utils.CustomNewSnackbarView;

public final class LayoutCustomNewSnackbarBinding implements ViewBinding {
    private final CustomNewSnackbarView rootView;

    private LayoutCustomNewSnackbarBinding(CustomNewSnackbarView rootView) {
        this.rootView = rootView;
    }

    @Override
    public CustomNewSnackbarView getRoot() {
        return this.rootView;
    }

    public static LayoutCustomNewSnackbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutCustomNewSnackbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach false so the parent only lends layout params; viewGroup must be
        // non-null when attachToParent is true, or addView fails.
        View view = layoutInflater.inflate(R.layout.layout_custom_new_snackbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static LayoutCustomNewSnackbarBinding bind(View view) {
        if (view != null) {
            // Throws ClassCastException if the root is not a CustomNewSnackbarView.
            return new LayoutCustomNewSnackbarBinding((CustomNewSnackbarView) view);
        }
        throw new NullPointerException("rootView");
    }
}
