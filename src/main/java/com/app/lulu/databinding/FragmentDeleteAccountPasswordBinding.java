/*
 * Declares the typed view handles and the view model slot for the password delete-account layout,
 * together with static factories that inflate or bind that layout. Overloads without a component
 * argument forward to those that take one, using DataBindingUtil's default component. Those
 * overloads call inflateInternal or bind with R.layout.fragment_delete_account_password and cast
 * the result to this type. The protected constructor assigns each final view field once, and
 * subclasses supply setViewModel. getViewModel returns the last stored view model, which may be
 * null.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel;

public abstract class FragmentDeleteAccountPasswordBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.button.MaterialButton btnDeleteMyAccount;
    public final com.google.android.material.textfield.TextInputEditText etPassword;
    public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPassword;
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutEnterPassword;
    public final TextView toolbarTitle;
    /**
     * Bindable, so a subclass can report a new view model through notifyPropertyChanged.
     */
    @Bindable
    protected DeleteAccountViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
     * already cast to their declared types.
     */
    protected FragmentDeleteAccountPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.google.android.material.button.MaterialButton btnDeleteMyAccount,
            com.google.android.material.textfield.TextInputEditText etPassword,
            androidx.appcompat.widget.AppCompatImageView imgBackArrow,
            androidx.constraintlayout.widget.ConstraintLayout innerLayout,
            androidx.constraintlayout.widget.ConstraintLayout layoutPassword,
            com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator,
            com.google.android.material.textfield.TextInputLayout textInputLayoutEnterPassword,
            TextView toolbarTitle) {
        // The superclass is initialised before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnDeleteMyAccount = btnDeleteMyAccount;
        this.etPassword = etPassword;
        this.imgBackArrow = imgBackArrow;
        this.innerLayout = innerLayout;
        this.layoutPassword = layoutPassword;
        this.progressIndicator = progressIndicator;
        this.textInputLayoutEnterPassword = textInputLayoutEnterPassword;
        this.toolbarTitle = toolbarTitle;
    }

    public DeleteAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations decide whether storing a view model also schedules a rebind.
     */
    public abstract void setViewModel(DeleteAccountViewModel ViewModel);

    public static FragmentDeleteAccountPasswordBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so its binding adapters apply to this inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeleteAccountPasswordBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot go straight to the inflater. With attachToRoot false, the view is
        // not added to root.
        return ViewDataBinding.<FragmentDeleteAccountPasswordBinding>inflateInternal(inflater,
                R.layout.fragment_delete_account_password, root, attachToRoot, component);
    }

    public static FragmentDeleteAccountPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeleteAccountPasswordBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<FragmentDeleteAccountPasswordBinding>inflateInternal(inflater,
                R.layout.fragment_delete_account_password, null, false, component);
    }

    /**
     * For a view already inflated from fragment_delete_account_password.
     */
    public static FragmentDeleteAccountPasswordBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeleteAccountPasswordBinding bind(View view, Object component) {
        // The layout id passed here determines the binding type, which is why the cast to this
        // class is expected to hold.
        return (FragmentDeleteAccountPasswordBinding) bind(component, view,
                R.layout.fragment_delete_account_password);
    }
}
