/*
 * ButterKnife binding that attaches LoginActivity's two text fields and three buttons to their
 * views, and detaches them again. The constructor looks up each view, assigns the fields, and sets
 * click listeners that call onForgotPassword, onLogin and onBack. unbind clears the fields and
 * listeners and may be called once.
 */
package com.evvara.commerce;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view7f0a00a4;

    private View view7f0a00b0;

    private View view7f0a0077;

    /**
     * Uses the activity window's decor view as the root for every lookup.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or has another type, naming the
        // field in its message.
        target.etxtEmail = Utils.findRequiredViewAsType(source, R.id.etxtEmail, "field 'etxtEmail'", MaterialEditText.class);
        target.etxtPassword = Utils.findRequiredViewAsType(source, R.id.etxtPassword, "field 'etxtPassword'", MaterialEditText.class);
        view = Utils.findRequiredView(source, R.id.btnForgotPassword, "method 'onForgotPassword'");
        view7f0a00a4 = view;
        // ButterKnife's debouncing listener drops quick repeat clicks, in addition to the
        // two-second guard in the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onForgotPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onLogin'");
        view7f0a00b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
        view7f0a0077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etxtEmail = null;
        target.etxtPassword = null;

        // Listeners are removed so the views no longer call into the activity.
        view7f0a00a4.setOnClickListener(null);
        view7f0a00a4 = null;
        view7f0a00b0.setOnClickListener(null);
        view7f0a00b0 = null;
        view7f0a0077.setOnClickListener(null);
        view7f0a0077 = null;
    }
}
