/*
 * Declares the typed view handles and the view model slot for the OTP delete-account layout,
 * together with static factories that inflate or bind that layout. Each factory without a
 * component argument forwards to its overload using DataBindingUtil's default component. The
 * component overloads call inflateInternal or bind with R.layout.fragment_delete_account_otp and
 * cast the result to this type. The protected constructor fills the final view fields once.
 * Subclasses implement setViewModel; getViewModel returns whatever was last stored in mViewModel.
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

public abstract class FragmentDeleteAccountOtpBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.button.MaterialButton btnDeleteMyAccount;
    public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOtp;
    public final com.app.lulu.view.customviews.custom_otpview.OtpView otpView;
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    public final android.widget.TextView toolbarTitle;
    public final TextView tvIncorrectOtp;
    public final TextView txtDesc;
    public final TextView txtLabelResend;
    public final TextView txtMobile;
    /**
     * Bindable, so a subclass can announce changes to this property with notifyPropertyChanged
     * after storing a new view model.
     */
    @Bindable
    protected DeleteAccountViewModel mViewModel;
    public final TextView txtResend;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The views
     * arrive already cast from the subclass's bindings array.
     */
    protected FragmentDeleteAccountOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.google.android.material.button.MaterialButton btnDeleteMyAccount,
            androidx.appcompat.widget.AppCompatImageView imgBackArrow,
            androidx.constraintlayout.widget.ConstraintLayout innerLayout,
            androidx.constraintlayout.widget.ConstraintLayout layoutOtp,
            com.app.lulu.view.customviews.custom_otpview.OtpView otpView,
            com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator,
            android.widget.TextView toolbarTitle, TextView tvIncorrectOtp, TextView txtDesc, TextView txtLabelResend,
            TextView txtMobile, TextView txtResend) {
        // The superclass must be initialised before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnDeleteMyAccount = btnDeleteMyAccount;
        this.imgBackArrow = imgBackArrow;
        this.innerLayout = innerLayout;
        this.layoutOtp = layoutOtp;
        this.otpView = otpView;
        this.progressIndicator = progressIndicator;
        this.toolbarTitle = toolbarTitle;
        this.tvIncorrectOtp = tvIncorrectOtp;
        this.txtDesc = txtDesc;
        this.txtLabelResend = txtLabelResend;
        this.txtMobile = txtMobile;
        this.txtResend = txtResend;
    }

    public DeleteAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations decide whether storing a new view model also schedules a rebind.
     */
    public abstract void setViewModel(DeleteAccountViewModel ViewModel);

    public static FragmentDeleteAccountOtpBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters it provides apply to this inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeleteAccountOtpBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot go straight to the inflater. With attachToRoot false, the new view
        // is not added to root.
        return ViewDataBinding.<FragmentDeleteAccountOtpBinding>inflateInternal(inflater,
                R.layout.fragment_delete_account_otp, root, attachToRoot, component);
    }

    public static FragmentDeleteAccountOtpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeleteAccountOtpBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentDeleteAccountOtpBinding>inflateInternal(inflater,
                R.layout.fragment_delete_account_otp, null, false, component);
    }

    /**
     * For a view already inflated from fragment_delete_account_otp, such as a fragment's existing
     * root.
     */
    public static FragmentDeleteAccountOtpBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeleteAccountOtpBinding bind(View view, Object component) {
        // The layout id given here selects the binding type, which is why the cast to this class
        // is expected to hold.
        return (FragmentDeleteAccountOtpBinding) bind(component, view, R.layout.fragment_delete_account_otp);
    }
}
