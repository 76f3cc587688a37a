/*
 * Holds the views and a view-model slot for the fragment_my_gift_card_details layout. The views
 * include an app bar, images, six text views, a progress indicator and a TabLayout with a
 * ViewPager2 inside a NestedScrollView. The constructor copies its 22 view arguments into public
 * final fields, and a subclass supplies setViewModel. The static inflate and bind overloads fill
 * in DataBindingUtil's default component when none is given. Each of them ends in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardDetailsViewModel;

public abstract class FragmentMyGiftCardDetailsBinding extends ViewDataBinding {


    /**
     * Each view field is assigned once in the constructor and cannot be replaced afterwards.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    /**
     * imgCard is a plain ImageView, while backArrow and imgQrCode are AppCompatImageView, so
     * AppCompat-only calls need the latter two.
     */
    @NonNull
    public final android.widget.ImageView imgCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgQrCode;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;
    @NonNull
    public final com.google.android.material.card.MaterialCardView layoutImgCard;
    /**
     * layoutQrCode is a RelativeLayout, unlike the ConstraintLayout containers, so layout
     * parameters set on its children must be RelativeLayout ones.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutQrCode;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTransactionLog;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    /**
     * Nothing here connects tabs to viewPager. Any linking of the two is up to the code that uses
     * this binding.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    /**
     * The six TextView fields share one type, so nothing in the type system stops them from being
     * mixed up.
     */
    @NonNull
    public final android.widget.TextView txtAvailableBalance;
    @NonNull
    public final android.widget.TextView txtAvailableBalanceValue;
    @NonNull
    public final android.widget.TextView txtGiftCardId;
    @NonNull
    public final android.widget.TextView txtGiftCardPrice;
    @NonNull
    public final android.widget.TextView txtToolbar;
    @NonNull
    public final android.widget.TextView txtTransactionLog;
    /**
     * view1 to view3 are typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @Bindable
    protected MyGiftCardDetailsViewModel mViewModel;

    protected FragmentMyGiftCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView backArrow
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout4
        , android.widget.ImageView imgCard
        , androidx.appcompat.widget.AppCompatImageView imgQrCode
        , androidx.constraintlayout.widget.ConstraintLayout layoutHeader
        , com.google.android.material.card.MaterialCardView layoutImgCard
        , android.widget.RelativeLayout layoutQrCode
        , androidx.constraintlayout.widget.ConstraintLayout layoutTransactionLog
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator
        , com.google.android.material.tabs.TabLayout tabs
        , android.widget.TextView txtAvailableBalance
        , android.widget.TextView txtAvailableBalanceValue
        , android.widget.TextView txtGiftCardId
        , android.widget.TextView txtGiftCardPrice
        , android.widget.TextView txtToolbar
        , android.widget.TextView txtTransactionLog
        , android.view.View view1
        , android.view.View view2
        , android.view.View view3
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // The local field count is passed to ViewDataBinding, which sizes its observer tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored under the field of the same name. Because six arguments are
        // TextViews, swapping two of them at the call still compiles but binds the wrong views.
        this.appBarLayout = appBarLayout;
        this.backArrow = backArrow;
        this.constraintLayout4 = constraintLayout4;
        this.imgCard = imgCard;
        this.imgQrCode = imgQrCode;
        this.layoutHeader = layoutHeader;
        this.layoutImgCard = layoutImgCard;
        this.layoutQrCode = layoutQrCode;
        this.layoutTransactionLog = layoutTransactionLog;
        this.nestedScrollView = nestedScrollView;
        this.progressIndicator = progressIndicator;
        this.tabs = tabs;
        this.txtAvailableBalance = txtAvailableBalance;
        this.txtAvailableBalanceValue = txtAvailableBalanceValue;
        this.txtGiftCardId = txtGiftCardId;
        this.txtGiftCardPrice = txtGiftCardPrice;
        this.txtToolbar = txtToolbar;
        this.txtTransactionLog = txtTransactionLog;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so each concrete binding decides whether setting the view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable MyGiftCardDetailsViewModel ViewModel);
    @Nullable
    public MyGiftCardDetailsViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static FragmentMyGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root the view is only inflated. Otherwise attachToRoot decides whether it is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id, so the result is the binding the library creates for
        // fragment_my_gift_card_details.
        return ViewDataBinding.<FragmentMyGiftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_gift_card_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot set to false mean the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<FragmentMyGiftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_gift_card_details, null, false, component);
    }
    public static FragmentMyGiftCardDetailsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyGiftCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of fragment_my_gift_card_details.
        return (FragmentMyGiftCardDetailsBinding)bind(component, view, R.layout.fragment_my_gift_card_details);
    }
}
