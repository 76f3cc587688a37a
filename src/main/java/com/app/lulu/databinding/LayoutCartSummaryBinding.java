/*
 * Declares the view fields of layout_cart_summary: sixteen TextViews and three plain Views, all
 * final and assigned once in the protected constructor. Callers obtain an instance through the
 * static inflate overloads, which inflate the layout via ViewDataBinding.inflateInternal, or
 * through bind, which wraps a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class LayoutCartSummaryBinding extends ViewDataBinding {
    /**
     * Fields are public and final, so callers write to these views directly but can never swap in
     * other view instances.
     */
    public final TextView foodCardAmountOffer;
    public final TextView foodCardTxt;
    public final TextView txtDelivery;
    public final TextView txtDiscount;
    public final TextView txtDiscountText;
    public final TextView txtDonation;
    public final TextView txtGrandTotal;
    public final TextView txtLabelDelivery;
    public final TextView txtLabelDiscount;
    public final TextView txtLabelDonation;
    public final TextView txtLabelGrandTotal;
    public final TextView txtLabelGrandTotalDesc;
    public final TextView txtLabelPlasticBag;
    public final TextView txtLabelSubTotal;
    public final TextView txtPlasticBag;
    public final TextView txtSubTotal;
    public final View view1;
    public final View view2;
    public final View viewBackground;

    /**
     * Parameter order must match the argument order in the subclass's super call: every parameter
     * after _localFieldCount except the last three is a TextView, so a swap would still compile.
     */
    protected LayoutCartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView foodCardAmountOffer, TextView foodCardTxt, TextView txtDelivery, TextView txtDiscount, TextView txtDiscountText, TextView txtDonation, TextView txtGrandTotal, TextView txtLabelDelivery, TextView txtLabelDiscount, TextView txtLabelDonation, TextView txtLabelGrandTotal, TextView txtLabelGrandTotalDesc, TextView txtLabelPlasticBag, TextView txtLabelSubTotal, TextView txtPlasticBag, TextView txtSubTotal, View view1, View view2, View viewBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foodCardAmountOffer = foodCardAmountOffer;
        this.foodCardTxt = foodCardTxt;
        this.txtDelivery = txtDelivery;
        this.txtDiscount = txtDiscount;
        this.txtDiscountText = txtDiscountText;
        this.txtDonation = txtDonation;
        this.txtGrandTotal = txtGrandTotal;
        this.txtLabelDelivery = txtLabelDelivery;
        this.txtLabelDiscount = txtLabelDiscount;
        this.txtLabelDonation = txtLabelDonation;
        this.txtLabelGrandTotal = txtLabelGrandTotal;
        this.txtLabelGrandTotalDesc = txtLabelGrandTotalDesc;
        this.txtLabelPlasticBag = txtLabelPlasticBag;
        this.txtLabelSubTotal = txtLabelSubTotal;
        this.txtPlasticBag = txtPlasticBag;
        this.txtSubTotal = txtSubTotal;
        this.view1 = view1;
        this.view2 = view2;
        this.viewBackground = viewBackground;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root; root may still supply
     * layout params when it is false.
     */
    public static LayoutCartSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCartSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The explicit type argument lets the generic inflateInternal return
        // LayoutCartSummaryBinding without a cast.
        return ViewDataBinding.<LayoutCartSummaryBinding>inflateInternal(inflater, R.layout.layout_cart_summary, root, attachToRoot, component);
    }

    public static LayoutCartSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCartSummaryBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the root comes back detached and without
        // parent layout params.
        return ViewDataBinding.<LayoutCartSummaryBinding>inflateInternal(inflater, R.layout.layout_cart_summary, null, false, component);
    }

    public static LayoutCartSummaryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCartSummaryBinding bind(View view, Object component) {
        // Expects a view inflated from layout_cart_summary, since the general binding returned is
        // cast to this type.
        return (LayoutCartSummaryBinding) bind(component, view, R.layout.layout_cart_summary);
    }
}
