/*
 * Binds a product details screen's views to a ProductDetailsModels item and a DetailsViewModel.
 * The constructor resolves 157 view slots into typed fields, clears their tags, attaches an
 * included calendar binding and requests a full first bind. Setters and observer callbacks OR bits
 * into a shared dirty mask under the object's lock. executeBindings takes and clears that mask,
 * recomputes only the values whose source bits are set, and pushes them into views through
 * BindingAdaptersKt and TextViewBindingAdapter. Observables read from the view model are
 * re-registered into numbered slots on each pass, so their later changes return through
 * onFieldChange as new dirty bits.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.lulu.R;
import com.app.lulu.data.models.product_details.BadgeIcon;
import com.app.lulu.data.models.product_details.ProductDetailsModels;
import com.app.lulu.data.models.product_details.ReviewsAndRatings;
import com.app.lulu.data.models.product_details.Specifications;
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi;
import com.app.lulu.utils.BindingAdaptersKt;
import com.app.lulu.view.ui.product_details.DetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

/**
 * Bits in the low word of the dirty mask name a source: 0x1 item, 0x2 isRemoveEnabled, 0x4 the
 * productDetails LiveData, 0x8 countInCart, 0x10 the calendar include, 0x20 isSizeChartVisible,
 * 0x40 the current productDetails value, 0x80 variantOptions, 0x100 isInCart, 0x400 viewModel,
 * 0x800 item property 21, 0x1000 item property 4 and 0x2000 a full refresh. Each view-update group
 * in executeBindings tests a mask that includes 0x2000, so a full refresh rewrites every group.
 */
public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding  {

    /**
     * Records that the view in slot 50 hosts the item_calender_view layout. That included layout's
     * binding is stored in slot 52.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slot numbers for views that mapBindings locates by id rather than by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 157 here must equal the slot count passed to mapBindings and cover every index the
        // constructor reads, from 0 through 156.
        sIncludes = new ViewDataBinding.IncludedLayouts(157);
        // Arrays are parallel: include tag name, target slot, layout resource. They must stay the
        // same length.
        sIncludes.setIncludes(50, 
            new String[] {"item_calender_view"},
            new int[] {52},
            new int[] {R.layout.item_calender_view});
        // Keys are view ids and values are slot indexes. For example, R.id.btnAddOne goes to slot
        // 156, which the constructor casts to a MaterialButton for the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeCakeOptions, 51);
        sViewsWithIds.put(R.id.img_back_arrow, 53);
        sViewsWithIds.put(R.id.img_cart, 54);
        sViewsWithIds.put(R.id.progressIndicator, 55);
        sViewsWithIds.put(R.id.nestedScrollView, 56);
        sViewsWithIds.put(R.id.CardViewFirst, 57);
        sViewsWithIds.put(R.id.vpProductImages, 58);
        sViewsWithIds.put(R.id.tlProductImages, 59);
        sViewsWithIds.put(R.id.fabShare, 60);
        sViewsWithIds.put(R.id.viewWishlistOnClick, 61);
        sViewsWithIds.put(R.id.viewShareOnClick, 62);
        sViewsWithIds.put(R.id.tvProductName, 63);
        sViewsWithIds.put(R.id.badges, 64);
        sViewsWithIds.put(R.id.ivNonReturnable, 65);
        sViewsWithIds.put(R.id.tvLoayltyXPoints, 66);
        sViewsWithIds.put(R.id.txt_sold_by, 67);
        sViewsWithIds.put(R.id.txt_sold_by_value, 68);
        sViewsWithIds.put(R.id.llVariantList, 69);
        sViewsWithIds.put(R.id.tamaraView, 70);
        sViewsWithIds.put(R.id.tvTamaraTxt, 71);
        sViewsWithIds.put(R.id.ivTamaraLogo, 72);
        sViewsWithIds.put(R.id.tabbyView, 73);
        sViewsWithIds.put(R.id.tvTabbyTxt, 74);
        sViewsWithIds.put(R.id.ivTabbyLogo, 75);
        sViewsWithIds.put(R.id.tvWarranty, 76);
        sViewsWithIds.put(R.id.viewWarranty, 77);
        sViewsWithIds.put(R.id.extendedWarrantyCard, 78);
        sViewsWithIds.put(R.id.tvExtWarranty, 79);
        sViewsWithIds.put(R.id.tvExtWarrantyCompany, 80);
        sViewsWithIds.put(R.id.viewExtWarranty, 81);
        sViewsWithIds.put(R.id.ExtWarrantyScrollView, 82);
        sViewsWithIds.put(R.id.ExtWarrantyList, 83);
        sViewsWithIds.put(R.id.tvExtWarrantyDetails, 84);
        sViewsWithIds.put(R.id.overViewCard, 85);
        sViewsWithIds.put(R.id.tvOverview, 86);
        sViewsWithIds.put(R.id.viewOverview, 87);
        sViewsWithIds.put(R.id.offersCard, 88);
        sViewsWithIds.put(R.id.tvOffers, 89);
        sViewsWithIds.put(R.id.viewOffers, 90);
        sViewsWithIds.put(R.id.offerList, 91);
        sViewsWithIds.put(R.id.tvSpecification, 92);
        sViewsWithIds.put(R.id.viewSpecification, 93);
        sViewsWithIds.put(R.id.SpecificationList, 94);
        sViewsWithIds.put(R.id.viewAllDetailsClick, 95);
        sViewsWithIds.put(R.id.viewForViewAll, 96);
        sViewsWithIds.put(R.id.viewAllTxtSpecifications, 97);
        sViewsWithIds.put(R.id.rightArrow, 98);
        sViewsWithIds.put(R.id.cardViewSellers, 99);
        sViewsWithIds.put(R.id.tvSellers, 100);
        sViewsWithIds.put(R.id.viewSellers, 101);
        sViewsWithIds.put(R.id.txt_sold_by_sellers, 102);
        sViewsWithIds.put(R.id.txt_sold_by_value_sellers, 103);
        sViewsWithIds.put(R.id.txt_view_more_offers, 104);
        sViewsWithIds.put(R.id.view_more_offers_arrow, 105);
        sViewsWithIds.put(R.id.CardViewDeliveryOption, 106);
        sViewsWithIds.put(R.id.tvDeliveryOption, 107);
        sViewsWithIds.put(R.id.viewDeliveryOption, 108);
        sViewsWithIds.put(R.id.tvHomeDelivery, 109);
        sViewsWithIds.put(R.id.viewHomeDelivery, 110);
        sViewsWithIds.put(R.id.tvStorePickup, 111);
        sViewsWithIds.put(R.id.ivHomePickupIcon, 112);
        sViewsWithIds.put(R.id.ivStorePickupIcon, 113);
        sViewsWithIds.put(R.id.tvStorePickupDay, 114);
        sViewsWithIds.put(R.id.layout_video, 115);
        sViewsWithIds.put(R.id.web_view_video, 116);
        sViewsWithIds.put(R.id.video_view, 117);
        sViewsWithIds.put(R.id.largeImageList, 118);
        sViewsWithIds.put(R.id.clAddToCartFixed, 119);
        sViewsWithIds.put(R.id.txt_seller_label, 120);
        sViewsWithIds.put(R.id.txt_seller_value, 121);
        sViewsWithIds.put(R.id.btnAddOneFixed, 122);
        sViewsWithIds.put(R.id.CardViewFrequentlyBought, 123);
        sViewsWithIds.put(R.id.guideline, 124);
        sViewsWithIds.put(R.id.appCompatTextView, 125);
        sViewsWithIds.put(R.id.viewFrequently, 126);
        sViewsWithIds.put(R.id.frequentlyBoughtList, 127);
        sViewsWithIds.put(R.id.viewSeparatorFrequently, 128);
        sViewsWithIds.put(R.id.appCompatTextView2, 129);
        sViewsWithIds.put(R.id.addToCartFrequentlyBought, 130);
        sViewsWithIds.put(R.id.tvRatingReview, 131);
        sViewsWithIds.put(R.id.viewRatingReview, 132);
        sViewsWithIds.put(R.id.tvOverAllRating, 133);
        sViewsWithIds.put(R.id.ratingBarLayout, 134);
        sViewsWithIds.put(R.id.ratingBar, 135);
        sViewsWithIds.put(R.id.basedOnTxt, 136);
        sViewsWithIds.put(R.id.viewRatingBar, 137);
        sViewsWithIds.put(R.id.reviewSubHeadTxt, 138);
        sViewsWithIds.put(R.id.rvReviewsList, 139);
        sViewsWithIds.put(R.id.viewForReview, 140);
        sViewsWithIds.put(R.id.viewAllTxtReview, 141);
        sViewsWithIds.put(R.id.rightArrowRatingViewAll, 142);
        sViewsWithIds.put(R.id.CardViewBrandProducts, 143);
        sViewsWithIds.put(R.id.tvBrandProducts, 144);
        sViewsWithIds.put(R.id.rvBrandProducts, 145);
        sViewsWithIds.put(R.id.CardViewRecommendProducts, 146);
        sViewsWithIds.put(R.id.tvRecommendProducts, 147);
        sViewsWithIds.put(R.id.rvRecommendProducts, 148);
        sViewsWithIds.put(R.id.CardViewRecentlyViewedProducts, 149);
        sViewsWithIds.put(R.id.tvRecentlyViewedProducts, 150);
        sViewsWithIds.put(R.id.rvRecentlyViewedProducts, 151);
        sViewsWithIds.put(R.id.clAddToCart, 152);
        sViewsWithIds.put(R.id.view, 153);
        sViewsWithIds.put(R.id.txt_seller_label_bottom, 154);
        sViewsWithIds.put(R.id.txt_seller_value_bottom, 155);
        sViewsWithIds.put(R.id.btnAddOne, 156);
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView25;
    /**
     * Together with mboundView25, these bound views have no id in the layout, so they are held
     * only here and not in the superclass. Slot 3 is the LinearLayoutCompat, slot 7 is the
     * TextView that shows the product name, and slot 25 is the scroll view whose visibility
     * follows hasMultipleVariants.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Starts with every bit set. The constructor's final invalidateAll call replaces this with the
     * single full-refresh bit 0x2000 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. It lets mapBindings walk the inflated tree under root and collect each
     * tagged or id-mapped view into an array of 157 slots, then passes that array to the private
     * constructor.
     */
    public FragmentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 157, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] cast must match the view type found at slot n. A wrong index or type fails
     * with ClassCastException when the screen is inflated.
     */
    private FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observer slots this binding manages, matching localFieldId cases
        // 0 to 8 in onFieldChange. Slot 51 may be absent, so the cake-options binding is created
        // only when that view exists and is otherwise null. Slot 52 already holds the calendar's
        // binding object.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[143]
            , (ConstraintLayout) bindings[106]
            , (ConstraintLayout) bindings[57]
            , (ConstraintLayout) bindings[123]
            , (ConstraintLayout) bindings[149]
            , (ConstraintLayout) bindings[146]
            , (LinearLayout) bindings[83]
            , (HorizontalScrollView) bindings[82]
            , (LinearLayout) bindings[94]
            , (MaterialButton) bindings[130]
            , (AppBarLayout) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[125]
            , (AppCompatTextView) bindings[129]
            , (AppCompatTextView) bindings[46]
            , (AppCompatTextView) bindings[38]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[17]
            , (ConstraintLayout) bindings[64]
            , (MaterialTextView) bindings[136]
            , (MaterialButton) bindings[156]
            , (MaterialButton) bindings[122]
            , (MaterialButton) bindings[49]
            , (MaterialButton) bindings[41]
            , (MaterialButton) bindings[47]
            , (MaterialButton) bindings[39]
            , (MaterialButton) bindings[48]
            , (MaterialButton) bindings[40]
            , (ConstraintLayout) bindings[99]
            , (ConstraintLayout) bindings[152]
            , (ConstraintLayout) bindings[119]
            , (ConstraintLayout) bindings[50]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[78]
            , (AppCompatImageView) bindings[60]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[127]
            , (Group) bindings[45]
            , (Group) bindings[37]
            , (Group) bindings[12]
            , (Guideline) bindings[124]
            , (ImageView) bindings[28]
            , (AppCompatImageView) bindings[53]
            , (AppCompatImageView) bindings[54]
            , bindings[51] != null ? LayoutCakeOptionsBinding.bind((View) bindings[51]) : null
            , (ItemCalenderViewBinding) bindings[52]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[34]
            , (AppCompatImageView) bindings[112]
            , (AppCompatImageView) bindings[65]
            , (AppCompatImageView) bindings[113]
            , (ImageView) bindings[75]
            , (ImageView) bindings[72]
            , (RecyclerView) bindings[118]
            , (ConstraintLayout) bindings[115]
            , (LinearLayout) bindings[69]
            , (NestedScrollView) bindings[56]
            , (TextView) bindings[91]
            , (ConstraintLayout) bindings[88]
            , (ConstraintLayout) bindings[85]
            , (TextView) bindings[30]
            , (LinearProgressIndicator) bindings[55]
            , (RatingBar) bindings[135]
            , (LinearLayout) bindings[134]
            , (ConstraintLayout) bindings[43]
            , (MaterialTextView) bindings[138]
            , (ConstraintLayout) bindings[42]
            , (ImageView) bindings[98]
            , (ImageView) bindings[142]
            , (RecyclerView) bindings[145]
            , (RecyclerView) bindings[151]
            , (RecyclerView) bindings[148]
            , (RecyclerView) bindings[139]
            , (View) bindings[23]
            , (Space) bindings[6]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[73]
            , (ConstraintLayout) bindings[70]
            , (TabLayout) bindings[59]
            , (AppCompatTextView) bindings[144]
            , (MaterialTextView) bindings[107]
            , (TextView) bindings[32]
            , (MaterialTextView) bindings[35]
            , (MaterialTextView) bindings[79]
            , (MaterialTextView) bindings[80]
            , (MaterialTextView) bindings[84]
            , (TextView) bindings[109]
            , (MaterialTextView) bindings[36]
            , (TextView) bindings[66]
            , (TextView) bindings[11]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[89]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[133]
            , (MaterialTextView) bindings[86]
            , (MaterialTextView) bindings[8]
            , (ConstraintLayout) bindings[63]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[131]
            , (AppCompatTextView) bindings[150]
            , (AppCompatTextView) bindings[147]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[100]
            , (TextView) bindings[22]
            , (MaterialTextView) bindings[92]
            , (MaterialTextView) bindings[111]
            , (MaterialTextView) bindings[114]
            , (TextView) bindings[74]
            , (TextView) bindings[71]
            , (MaterialTextView) bindings[21]
            , (MaterialTextView) bindings[76]
            , (TextView) bindings[120]
            , (TextView) bindings[154]
            , (TextView) bindings[121]
            , (TextView) bindings[155]
            , (TextView) bindings[67]
            , (TextView) bindings[102]
            , (TextView) bindings[68]
            , (TextView) bindings[103]
            , (TextView) bindings[104]
            , (ConstraintLayout) bindings[20]
            , (VideoView) bindings[117]
            , (View) bindings[153]
            , (View) bindings[95]
            , (ConstraintLayout) bindings[44]
            , (MaterialTextView) bindings[141]
            , (MaterialTextView) bindings[97]
            , (View) bindings[108]
            , (View) bindings[33]
            , (View) bindings[81]
            , (View) bindings[140]
            , (View) bindings[96]
            , (View) bindings[126]
            , (View) bindings[110]
            , (ImageView) bindings[105]
            , (View) bindings[90]
            , (View) bindings[87]
            , (View) bindings[137]
            , (View) bindings[132]
            , (View) bindings[101]
            , (View) bindings[128]
            , (ShapeableImageView) bindings[62]
            , (View) bindings[93]
            , (View) bindings[24]
            , (View) bindings[77]
            , (ShapeableImageView) bindings[61]
            , (ViewPager2) bindings[58]
            , (ConstraintLayout) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (WebView) bindings[116]
            );
        // Clears the binding tag each bound view carried during mapping, so the tag is free for
        // other use once the views are resolved.
        this.appBarLayout.setTag(null);
        this.appCompatImageView14.setTag(null);
        this.appCompatTextView3.setTag(null);
        this.appCompatTextView3Fixed.setTag(null);
        this.badgeFour.setTag(null);
        this.badgeOne.setTag(null);
        this.badgeThree.setTag(null);
        this.badgeTwo.setTag(null);
        this.btnAddToCart.setTag(null);
        this.btnAddToCartFixed.setTag(null);
        this.btnDelete.setTag(null);
        this.btnDeleteFixed.setTag(null);
        this.btnMinusOne.setTag(null);
        this.btnMinusOneFixed.setTag(null);
        this.clCalnder.setTag(null);
        this.clRoot.setTag(null);
        this.fabWishList.setTag(null);
        this.groupAddToCartCounter.setTag(null);
        this.groupAddToCartCounterFixed.setTag(null);
        this.groupReview.setTag(null);
        this.imageArrow.setTag(null);
        // Registers the calendar include as a child binding of this one, instead of clearing a
        // tag.
        this.setContainedBinding(this.includeCalnderView);
        this.ivExpressDelivery.setTag(null);
        this.ivExpressDeliveryIcon.setTag(null);
        // The three locally held views are assigned here, after the superclass call, because their
        // fields are final and belong to this class.
        mboundView25 = (android.widget.HorizontalScrollView) bindings[25];
        this.mboundView25.setTag(null);
        mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.overviewList.setTag(null);
        this.reviewListCard.setTag(null);
        this.reviewsAndRatingsCard.setTag(null);
        this.sizeGuideBottomView.setTag(null);
        this.spaceNameExclusive.setTag(null);
        this.specificationCard.setTag(null);
        this.tvExpressDelivery.setTag(null);
        this.tvExpressDeliveryDay.setTag(null);
        this.tvHomeDeliveryDay.setTag(null);
        this.tvLoyaltyDiscount.setTag(null);
        this.tvOffer.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRating.setTag(null);
        this.tvReviews.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSizeChart.setTag(null);
        this.tvVarient.setTag(null);
        this.varientCard.setTag(null);
        this.viewAllLayoutReview.setTag(null);
        this.viewExpressDelivery.setTag(null);
        this.viewVarient.setTag(null);
        this.warrantyCard.setTag(null);
        this.warrantyData.setTag(null);
        this.warrantyTitle.setTag(null);
        // Tags the root view so the binding can be recovered from it later.
        setRootTag(root);
        // Schedules the first full bind. No view shows bound data until executeBindings runs on
        // the next pending pass.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of this binding and the calendar include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are replaced by the
                // full-refresh bit. This is harmless because 0x2000 selects every update group.
                mDirtyFlags = 0x2000L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        includeCalnderView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or the calendar include has work queued. An idle parent with
     * a dirty include still reports pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one the setters and change callbacks use when they write
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCalnderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 7 to setItem, 11 to setMainViewModel and 19 to
     * setViewModel. Any other id returns false so the caller knows the variable does not belong to
     * this layout. A value of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.product_details.ProductDetailsModels) variable);
        }
        else if (11 == variableId) {
            setMainViewModel((com.app.lulu.view.ui.main.MainViewModel) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.product_details.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound product model and schedules a rebind of every view that depends on it.
     */
    @Override
    public void setItem(@Nullable ProductDetailsModels Item) {
        // Observes the new item in slot 0 and drops the observer on the previous one. Later
        // property changes on the model reach onChangeItem through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 7 changed, then queues executeBindings
        // rather than running it now.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.app.lulu.view.ui.main.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
    }
    /**
     * Stores the view model and sets bit 0x400, which appears in every view-model mask, so the
     * next pass re-reads and re-registers all of its observables.
     */
    @Override
    public void setViewModel(@Nullable DetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * The calendar include receives the same lifecycle owner, so any LiveData it binds is observed
     * with the same lifetime as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCalnderView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches an observed change by the slot it was registered in. These are slots 0 item, 1
     * isRemoveEnabled, 2 productDetails LiveData, 3 countInCart, 4 calendar include, 5
     * isSizeChartVisible, 6 productDetails value, 7 variantOptions and 8 isInCart. A true result
     * makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.lulu.data.models.product_details.ProductDetailsModels) object, fieldId);
            case 1 :
                return onChangeViewModelIsRemoveEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProductDetails((androidx.lifecycle.LiveData<com.app.lulu.data.models.product_details.ProductDetailsModels>) object, fieldId);
            case 3 :
                return onChangeViewModelCountInCartLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIncludeCalnderView((com.app.lulu.databinding.ItemCalenderViewBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsSizeChartVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelProductDetailsGetValue((com.app.lulu.data.models.product_details.ProductDetailsModels) object, fieldId);
            case 7 :
                return onChangeViewModelVariantOptions((androidx.lifecycle.LiveData<java.util.List<com.app.lulu.data.remote.responses.product_details.ProductDetailsApi.VariantOptions>>) object, fieldId);
            case 8 :
                return onChangeViewModelIsInCart((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot changes nothing and triggers no rebind.
        return false;
    }
    /**
     * fieldId 0 means the whole model changed, so bit 0x1 forces every item-derived view to
     * update. Properties 21 and 4 each dirty only their own group.
     */
    private boolean onChangeItem(ProductDetailsModels Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean and LiveData sources report only fieldId 0 here, and each maps to one
     * dirty bit. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelIsRemoveEnabled(androidx.databinding.ObservableBoolean ViewModelIsRemoveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductDetails(androidx.lifecycle.LiveData<com.app.lulu.data.models.product_details.ProductDetailsModels> ViewModelProductDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountInCartLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountInCartLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the calendar include marks bit 0x10. No update group in executeBindings
     * tests that bit, so this triggers a rebind pass without rewriting any of this binding's
     * views.
     */
    private boolean onChangeIncludeCalnderView(com.app.lulu.databinding.ItemCalenderViewBinding IncludeCalnderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSizeChartVisible(androidx.databinding.ObservableBoolean ViewModelIsSizeChartVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 watches the product model currently held inside the productDetails LiveData,
     * separately from the LiveData in slot 2. A property change on that model re-evaluates stock
     * through bit 0x40.
     */
    private boolean onChangeViewModelProductDetailsGetValue(ProductDetailsModels ViewModelProductDetailsGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVariantOptions(androidx.lifecycle.LiveData<java.util.List<com.app.lulu.data.remote.responses.product_details.ProductDetailsApi.VariantOptions>> ViewModelVariantOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInCart(androidx.databinding.ObservableBoolean ViewModelIsInCart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's pending pass. It computes values in two stages, item-derived and
     * view-model-derived, combines them, then writes only the view groups whose masks intersect
     * the captured flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from a single item and view model, even if a setter
        // replaces them while binding is in progress.
        ProductDetailsModels item = mItem;
        DetailsViewModel viewModel = mViewModel;
        boolean badgeOneVisible;
        boolean badgeTwoVisible;
        boolean badgeThreeVisible;
        boolean badgeFourVisible;
        boolean hasExpressDeliveryNotNull;
        String badgeOneUrl;
        String badgeFourUrl;
        boolean warrantyTitleNotNull;
        boolean exclusiveBadgeVisible;
        String warrantyTitle;
        String homeDeliveryDay;
        String price;
        boolean wishListed;
        boolean hasReviews;
        String oldPrice;
        String overView;
        String warrantyContent;
        boolean hasSpecifications;
        String reviewsCount;
        String badgeThreeUrl;
        boolean hasMoreThanTwoReviews;
        String exclusiveBadgeUrl;
        String offerText;
        String loyaltyDiscountText;
        String expressDeliveryDayText;
        boolean hasExpressDeliveryValue;
        boolean oldPriceNotNull;
        String badgeTwoUrl;
        Boolean hasExpressDelivery;
        String rating;
        String name;
        boolean expanded;
        // 0x3801 is item, property 21, property 4 or full refresh. Any of these enters the item
        // stage, but the full field extraction below runs only for 0x2001.
        if ((dirtyFlags & 0x3801L) != 0) {
            // For the bit constants that follow, each condition ORs one of a pair of high bits
            // into the local dirtyFlags to record which branch was taken. Later steps test those
            // bits as well as the computed booleans.
            long itemDirtyFlags = dirtyFlags & 0x2001L;
            if (itemDirtyFlags != 0) {
                List<Specifications> specifications;
                List<ReviewsAndRatings> reviewsAndRatings;
                ProductDetailsApi.ExclusiveBadge exclusiveBadge;
                String loyaltyDiscountPercentage;
                List<BadgeIcon> badgeIcons;
                String offerPercentage;
                // A null item leaves every extracted value null, so every visibility derived from
                // them below comes out false.
                if (item != null) {
                    loyaltyDiscountPercentage = item.getLoyaltyDiscountPercentage();
                    reviewsCount = item.getReviewsCount();
                    oldPrice = item.getOldPrice();
                    specifications = item.getSpecifications();
                    badgeIcons = item.getBadgeIcons();
                    warrantyTitle = item.getWarrantyTitle();
                    reviewsAndRatings = item.getReviewsAndRatings();
                    hasExpressDelivery = item.getHasExpressDelivery();
                    exclusiveBadge = item.getExclusiveBadge();
                    rating = item.getRating();
                    offerPercentage = item.getOfferPercentage();
                    overView = item.getOverView();
                    homeDeliveryDay = item.getHomeDeliveryDay();
                    price = item.getPrice();
                    name = item.getName();
                    warrantyContent = item.getWarrantyContent();
                }
                else {
                    loyaltyDiscountPercentage = null;
                    badgeIcons = null;
                    offerPercentage = null;
                    reviewsCount = null;
                    oldPrice = null;
                    specifications = null;
                    warrantyTitle = null;
                    reviewsAndRatings = null;
                    hasExpressDelivery = null;
                    exclusiveBadge = null;
                    rating = null;
                    overView = null;
                    homeDeliveryDay = null;
                    price = null;
                    name = null;
                    warrantyContent = null;
                }
                // Concatenates the raw percentage with the off_text_no_value resource. A
                // percentage of "10" yields "10" followed by that resource text. A null percentage
                // leaves tvLoyaltyDiscount with null text.
                loyaltyDiscountText = loyaltyDiscountPercentage != null
                        ? loyaltyDiscountPercentage.concat(tvLoyaltyDiscount.getResources().getString(R.string.off_text_no_value))
                        : null;
                oldPriceNotNull = oldPrice != null;
                warrantyTitleNotNull = warrantyTitle != null;
                hasExpressDeliveryNotNull = hasExpressDelivery != null;
                // safeUnbox turns a null Boolean into false. The separate
                // hasExpressDeliveryNotNull flag keeps "unknown" distinct from "false" for the
                // later visibility checks.
                hasExpressDeliveryValue = ViewDataBinding.safeUnbox(hasExpressDelivery);
                // Formats the percent_off resource with the offer percentage as its argument. The
                // value is computed whether or not the percentage is null.
                offerText = tvOffer.getResources().getString(R.string.percent_off, offerPercentage);
                if (itemDirtyFlags != 0) {
                    // 0x80000000 records a non-null old price and 0x40000000 a null one.
                    dirtyFlags |= oldPriceNotNull ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    // 0x2000000 records a non-null warranty title. showWarranty later requires
                    // this bit.
                    dirtyFlags |= warrantyTitleNotNull ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    // 0x20000000000 records that hasExpressDelivery was non-null.
                    // showExpressDelivery later requires this bit.
                    dirtyFlags |= hasExpressDeliveryNotNull ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    dirtyFlags |= hasExpressDeliveryValue ? 0x8000L : 0x4000L;
                }
                // A null specifications list counts as size 0, so the specification card is hidden
                // for both null and empty lists.
                int specificationsSize = specifications != null ? specifications.size() : 0;
                BadgeIcon badgeOne;
                BadgeIcon badgeTwo;
                BadgeIcon badgeThree;
                BadgeIcon badgeFour;
                // getFromList returns null for an index outside the list. With two badge icons,
                // badgeThree and badgeFour are null and their views are hidden.
                if (badgeIcons != null) {
                    badgeOne = getFromList(badgeIcons, 0);
                    badgeTwo = getFromList(badgeIcons, 1);
                    badgeThree = getFromList(badgeIcons, 2);
                    badgeFour = getFromList(badgeIcons, 3);
                }
                else {
                    badgeFour = null;
                    badgeOne = null;
                    badgeTwo = null;
                    badgeThree = null;
                }
                // Review count thresholds: 0 reviews hides both review cards. 1 or 2 show them
                // with the view-all row hidden. 3 or more also show the view-all row.
                int reviewsSize = reviewsAndRatings != null ? reviewsAndRatings.size() : 0;
                exclusiveBadgeUrl = exclusiveBadge != null ? exclusiveBadge.getUrl() : null;
                // Chooses same_day when express delivery is true and not_available otherwise.
                // tvExpressDeliveryDay is only made visible when showExpressDelivery is true.
                expressDeliveryDayText = tvExpressDeliveryDay.getResources()
                        .getString(hasExpressDeliveryValue ? R.string.same_day : R.string.not_available);
                // A value equal to the threshold does not count, so exactly two reviews leaves
                // hasMoreThanTwoReviews false.
                hasSpecifications = specificationsSize > 0;
                hasReviews = reviewsSize > 0;
                hasMoreThanTwoReviews = reviewsSize > 2;
                // The exclusive badge and the space beside the name share this flag, so they
                // appear and disappear together.
                exclusiveBadgeVisible = exclusiveBadgeUrl != null;
                if ((dirtyFlags & 0x2001L) != 0) {
                    dirtyFlags |= exclusiveBadgeVisible ? 0x8000000000L : 0x4000000000L;
                }
                // Each slot shows its badge only when the icon exists and its URL is non-null. An
                // icon with a null URL is hidden like a missing one.
                badgeOneUrl = badgeOne != null ? badgeOne.getUrl() : null;
                badgeTwoUrl = badgeTwo != null ? badgeTwo.getUrl() : null;
                badgeThreeUrl = badgeThree != null ? badgeThree.getUrl() : null;
                badgeFourUrl = badgeFour != null ? badgeFour.getUrl() : null;
                badgeOneVisible = badgeOneUrl != null;
                badgeTwoVisible = badgeTwoUrl != null;
                badgeThreeVisible = badgeThreeUrl != null;
                badgeFourVisible = badgeFourUrl != null;
                if ((dirtyFlags & 0x2001L) != 0) {
                    dirtyFlags |= badgeOneVisible ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    dirtyFlags |= badgeTwoVisible ? 0x80000000000L : 0x40000000000L;
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    dirtyFlags |= badgeThreeVisible ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    dirtyFlags |= badgeFourVisible ? 0x800000L : 0x400000L;
                }
            }
            else {
                expressDeliveryDayText = null;
                hasMoreThanTwoReviews = false;
                hasSpecifications = false;
                hasReviews = false;
                loyaltyDiscountText = null;
                offerText = null;
                exclusiveBadgeVisible = false;
                oldPriceNotNull = false;
                warrantyTitleNotNull = false;
                badgeFourUrl = null;
                badgeOneUrl = null;
                hasExpressDeliveryNotNull = false;
                reviewsCount = null;
                oldPrice = null;
                badgeTwoUrl = null;
                warrantyTitle = null;
                exclusiveBadgeUrl = null;
                hasExpressDelivery = null;
                rating = null;
                overView = null;
                homeDeliveryDay = null;
                price = null;
                name = null;
                warrantyContent = null;
                hasExpressDeliveryValue = false;
                badgeThreeUrl = null;
                badgeOneVisible = false;
                badgeTwoVisible = false;
                badgeThreeVisible = false;
                badgeFourVisible = false;
            }
            // Runs for 0x2801, so a property-21 change alone refreshes wishListed without
            // recomputing the other item fields. A null item reads as not wishlisted.
            if ((dirtyFlags & 0x2801L) != 0 && item != null) {
                wishListed = item.isWishListed();
            }
            else {
                wishListed = false;
            }
            // Runs for 0x3001, so a property-4 change alone refreshes the expanded state. A null
            // item reads as collapsed.
            if ((dirtyFlags & 0x3001L) != 0 && item != null) {
                expanded = item.getExpanded();
            }
            else {
                expanded = false;
            }
        }
        else {
            // No item bit is set, so every item-derived value defaults to null or false. Only
            // groups gated by the item masks would read them, and those groups do not run on this
            // path.
            hasExpressDeliveryValue = false;
            exclusiveBadgeUrl = null;
            badgeThreeUrl = null;
            warrantyContent = null;
            rating = null;
            hasExpressDelivery = null;
            exclusiveBadgeVisible = false;
            badgeTwoUrl = null;
            warrantyTitleNotNull = false;
            badgeFourUrl = null;
            badgeOneUrl = null;
            hasExpressDeliveryNotNull = false;
            hasMoreThanTwoReviews = false;
            reviewsCount = null;
            oldPriceNotNull = false;
            oldPrice = null;
            offerText = null;
            loyaltyDiscountText = null;
            expressDeliveryDayText = null;
            hasSpecifications = false;
            hasReviews = false;
            overView = null;
            name = null;
            badgeOneVisible = false;
            badgeTwoVisible = false;
            badgeThreeVisible = false;
            badgeFourVisible = false;
            warrantyTitle = null;
            homeDeliveryDay = null;
            price = null;
            wishListed = false;
            expanded = false;
        }
        ObservableBoolean sizeChartVisible;
        boolean sizeChartVisibleValue;
        boolean hasMultipleVariants;
        String countInCart;
        boolean removeDisabled;
        boolean inCartValue;
        boolean removeEnabledValue;
        boolean noVariants;
        boolean inStock;
        // 0x25ef is any view-model source, 0x400 or 0x2000. Each sub-block below has its own mask,
        // so a single LiveData change re-reads only its own value.
        if ((dirtyFlags & 0x25efL) != 0) {
            // 0x2502 covers isRemoveEnabled, isInCart, the view model and full refresh, because
            // the delete and minus buttons depend on both observables.
            if ((dirtyFlags & 0x2502L) != 0) {
                ObservableBoolean removeEnabled = viewModel != null ? viewModel.isRemoveEnabled() : null;
                // Registers the current ObservableBoolean in slot 1 and drops the observer on one
                // from an earlier view model. A null view model registers nothing and reads false.
                updateRegistration(1, removeEnabled);
                removeEnabledValue = removeEnabled != null ? removeEnabled.get() : false;
                if ((dirtyFlags & 0x20000L) != 0) {
                    dirtyFlags |= removeEnabledValue ? 0x200000L : 0x100000L;
                }
                // The 0x2000000000000 branch bit records removeDisabled being true. showMinusOne
                // below is computed from removeDisabled and inCartValue.
                removeDisabled = !removeEnabledValue;
                if ((dirtyFlags & 0x2502L) != 0) {
                    dirtyFlags |= removeDisabled ? 0x2000000000000L : 0x1000000000000L;
                }
            }
            else {
                removeEnabledValue = false;
                removeDisabled = false;
            }
            // 0x2444 covers the productDetails LiveData, its value, the view model and full
            // refresh.
            long productDetailsDirtyFlags = dirtyFlags & 0x2444L;
            if (productDetailsDirtyFlags != 0) {
                LiveData<ProductDetailsModels> productDetails = viewModel != null ? viewModel.getProductDetails() : null;
                // Observes the LiveData in slot 2. The value it currently holds is then observed
                // in slot 6, so both a new value being posted and a property change on the held
                // model bring stock back here.
                updateLiveDataRegistration(2, productDetails);
                ProductDetailsModels productDetailsValue = productDetails != null ? productDetails.getValue() : null;
                updateRegistration(6, productDetailsValue);
                // A null details value or null stock count unboxes to 0, so the add-to-cart
                // buttons are disabled. For example, a stock count of 3 gives inStock true and 0
                // gives false.
                inStock = ViewDataBinding.safeUnbox(productDetailsValue != null ? productDetailsValue.getStockCount() : null) > 0;
                if (productDetailsDirtyFlags != 0) {
                    dirtyFlags |= inStock ? 0x800000000L : 0x400000000L;
                }
            }
            else {
                inStock = false;
            }
            // 0x2408 covers the countInCart LiveData, the view model and full refresh. A missing
            // view model or unset LiveData leaves both counters with null text.
            if ((dirtyFlags & 0x2408L) != 0) {
                MutableLiveData<String> countInCartLiveData = viewModel != null ? viewModel.getCountInCartLiveData() : null;
                updateLiveDataRegistration(3, countInCartLiveData);
                countInCart = countInCartLiveData != null ? countInCartLiveData.getValue() : null;
            }
            else {
                countInCart = null;
            }
            // Registers slot 5 so a toggle of isSizeChartVisible reaches bit 0x20.
            if ((dirtyFlags & 0x2420L) != 0) {
                sizeChartVisible = viewModel != null ? viewModel.isSizeChartVisible() : null;
                updateRegistration(5, sizeChartVisible);
                sizeChartVisibleValue = sizeChartVisible != null ? sizeChartVisible.get() : false;
            }
            else {
                sizeChartVisibleValue = false;
                sizeChartVisible = null;
            }
            // 0x24a0 covers variantOptions, isSizeChartVisible, the view model and full refresh.
            // The size-chart bit is included because the variant card depends on both.
            long variantOptionsDirtyFlags = dirtyFlags & 0x24a0L;
            if (variantOptionsDirtyFlags != 0) {
                LiveData<List<ProductDetailsApi.VariantOptions>> variantOptions = viewModel != null ? viewModel.getVariantOptions() : null;
                updateLiveDataRegistration(7, variantOptions);
                List<ProductDetailsApi.VariantOptions> variantOptionsValue = variantOptions != null ? variantOptions.getValue() : null;
                int variantCount = variantOptionsValue != null ? variantOptionsValue.size() : 0;
                // noVariants is computed only under 0x2480. A pass triggered by the size chart
                // alone leaves it false, but sizeGuideBottomView is updated only under 0x2480
                // anyway.
                noVariants = (dirtyFlags & 0x2480L) != 0 ? variantCount == 0 : false;
                // Variant counts: 0 sets noVariants, 1 sets neither flag, 2 or more sets
                // hasMultipleVariants. The 0x40000 branch bit set for counts of 0 or 1 drives the
                // size-chart re-read further down.
                hasMultipleVariants = variantCount > 1;
                if (variantOptionsDirtyFlags != 0) {
                    dirtyFlags |= hasMultipleVariants ? 0x80000L : 0x40000L;
                }
            }
            else {
                hasMultipleVariants = false;
                noVariants = false;
            }
            // 0x2503 adds the item bit to the cart masks, because the add-to-cart label also
            // depends on the item's button string.
            if ((dirtyFlags & 0x2503L) != 0) {
                ObservableBoolean inCart = viewModel != null ? viewModel.isInCart() : null;
                updateRegistration(8, inCart);
                inCartValue = inCart != null ? inCart.get() : false;
                if ((dirtyFlags & 0x2502L) != 0) {
                    // 0x20000 records "in cart" for the delete-visibility choice below.
                    dirtyFlags |= inCartValue ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x2501L) != 0) {
                    // 0x2020000000 records "in cart" and 0x1010000000 "not in cart". Only the
                    // latter lets the item's own add-button text be read.
                    dirtyFlags |= inCartValue ? 0x2020000000L : 0x1010000000L;
                }
            }
            else {
                inCartValue = false;
            }
        }
        else {
            removeEnabledValue = false;
            countInCart = null;
            inCartValue = false;
            inStock = false;
            removeDisabled = false;
            noVariants = false;
            hasMultipleVariants = false;
            sizeChartVisibleValue = false;
            sizeChartVisible = null;
        }
        String addButtonString;
        // The item's add-button text is fetched only when the product is not in the cart, since an
        // in-cart button shows go_to_cart instead.
        if ((dirtyFlags & 0x1010000000L) != 0 && item != null) {
            addButtonString = item.getAddButtonString();
        }
        else {
            addButtonString = null;
        }
        // Delete-button visibility resolves in two steps. In cart with removal enabled gives
        // VISIBLE, in cart with removal disabled gives INVISIBLE, and not in cart gives GONE.
        int deleteVisibility;
        if ((dirtyFlags & 0x20000L) != 0 && !removeEnabledValue) {
            deleteVisibility = View.INVISIBLE;
        }
        else {
            deleteVisibility = View.VISIBLE;
        }
        // Express delivery shows only when the flag was non-null and true. A null flag and false
        // both hide it.
        boolean showExpressDelivery = (dirtyFlags & 0x20000000000L) != 0 && hasExpressDeliveryValue;
        // 0x40000 is set when there are not several variants. The size chart then also decides the
        // variant card's visibility.
        if ((dirtyFlags & 0x40000L) != 0) {
            // size chart visibility is read again when there are not several variants
            ObservableBoolean sizeChartVisibleForCard = viewModel != null ? viewModel.isSizeChartVisible() : sizeChartVisible;
            updateRegistration(5, sizeChartVisibleForCard);
            if (sizeChartVisibleForCard != null) {
                sizeChartVisibleValue = sizeChartVisibleForCard.get();
            }
        }
        // The warranty card needs a non-null title, recorded by bit 0x2000000, and non-null
        // content. A title with null content keeps the card hidden.
        boolean showWarranty = (dirtyFlags & 0x2000000L) != 0 && warrantyContent != null;
        long cartDirtyFlags = dirtyFlags & 0x2502L;
        boolean showMinusOne;
        // The minus button shows only when removal is disabled and the product is in the cart,
        // which is exactly when the delete button is INVISIBLE. The two buttons take turns
        // occupying the counter.
        if (cartDirtyFlags != 0 && removeDisabled) {
            showMinusOne = inCartValue;
        }
        else {
            showMinusOne = false;
        }
        // Not being in the cart overrides the earlier choice and removes the delete button from
        // the layout entirely.
        if (cartDirtyFlags != 0) {
            if (!inCartValue) {
                deleteVisibility = View.GONE;
            }
        }
        else {
            // Without cart bits the value is not applied, because the delete group writes views
            // only under 0x2502.
            deleteVisibility = View.VISIBLE;
        }
        // The variant card shows when there are two or more variants, or otherwise when the size
        // chart is visible. For example, one variant with the size chart on still shows the card.
        boolean showVariantCard = (dirtyFlags & 0x24a0L) != 0 ? (hasMultipleVariants ? true : sizeChartVisibleValue) : false;
        long itemDirtyFlags = dirtyFlags & 0x2001L;
        if (itemDirtyFlags != 0) {
            // Re-applies the null checks on the title and on the express flag, so the final
            // visibility cannot be true when those branch bits were not set.
            if (!warrantyTitleNotNull) {
                showWarranty = false;
            }
            if (!hasExpressDeliveryNotNull) {
                showExpressDelivery = false;
            }
            if (itemDirtyFlags != 0) {
                dirtyFlags |= showWarranty ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags & 0x2001L) != 0) {
                dirtyFlags |= showExpressDelivery ? 0x800000000000L : 0x400000000000L;
            }
        }
        else {
            showExpressDelivery = false;
            showWarranty = false;
        }
        // Both add-to-cart buttons get the same label: go_to_cart while in the cart, otherwise the
        // item's add-button text, which may be null if no item is bound.
        long addToCartDirtyFlags = dirtyFlags & 0x2501L;
        String addToCartText;
        if (addToCartDirtyFlags != 0) {
            if (inCartValue) {
                addToCartText = btnAddToCart.getResources().getString(R.string.go_to_cart);
            }
            else {
                addToCartText = addButtonString;
            }
            // addButtonString is reused as the fixed button's label, so it is overwritten here
            // rather than read again from the item.
            if (inCartValue) {
                addButtonString = btnAddToCartFixed.getResources().getString(R.string.go_to_cart);
            }
        }
        else {
            addToCartText = null;
            addButtonString = null;
        }
        // Runs only on a full refresh. It applies the app-bar top inset padding and the old-price
        // strike-through once, since no observable feeds these adapters.
        if ((dirtyFlags & 0x2000L) != 0) {
            BindingAdaptersKt.setTopInsetPadding(appBarLayout, true);
            BindingAdaptersKt.strikeThrough(tvOldPrice, null);
        }
        // Rewrites every item-derived view whenever the item is replaced, reports an all-fields
        // change, or a full refresh runs. Property 21 or 4 alone does not enter this block.
        if ((dirtyFlags & 0x2001L) != 0) {
            BindingAdaptersKt.loadImage(appCompatImageView14, exclusiveBadgeUrl);
            BindingAdaptersKt.setVisibilityOnCondition(appCompatImageView14, exclusiveBadgeVisible);
            BindingAdaptersKt.loadImage(badgeFour, badgeFourUrl);
            BindingAdaptersKt.setVisibilityOnCondition(badgeFour, badgeFourVisible);
            BindingAdaptersKt.loadImage(badgeOne, badgeOneUrl);
            BindingAdaptersKt.setVisibilityOnCondition(badgeOne, badgeOneVisible);
            BindingAdaptersKt.loadImage(badgeThree, badgeThreeUrl);
            BindingAdaptersKt.setVisibilityOnCondition(badgeThree, badgeThreeVisible);
            BindingAdaptersKt.loadImage(badgeTwo, badgeTwoUrl);
            BindingAdaptersKt.setVisibilityOnCondition(badgeTwo, badgeTwoVisible);
            // The review group's visibility is driven by the rating text through
            // setVisibilityOnNullOrEmpty, not by the review list size used for the review cards.
            BindingAdaptersKt.setVisibilityOnNullOrEmpty(groupReview, rating);
            // ivExpressDelivery receives the raw nullable Boolean, while the icon, label, day text
            // and divider below use the combined showExpressDelivery flag.
            BindingAdaptersKt.setVisibilityOnCondition(ivExpressDelivery, hasExpressDelivery);
            BindingAdaptersKt.setVisibilityOnCondition(ivExpressDeliveryIcon, showExpressDelivery);
            // The product name is written to both the bound text view in slot 7 and tvSearch.
            TextViewBindingAdapter.setText(mboundView7, name);
            BindingAdaptersKt.setHtmlText(overviewList, overView);
            // Both review cards follow the same hasReviews flag, so a product with no reviews
            // hides both.
            BindingAdaptersKt.setVisibilityOnCondition(reviewListCard, hasReviews);
            BindingAdaptersKt.setVisibilityOnCondition(reviewsAndRatingsCard, hasReviews);
            BindingAdaptersKt.setVisibilityOnCondition(spaceNameExclusive, exclusiveBadgeVisible);
            BindingAdaptersKt.setVisibilityOnCondition(specificationCard, hasSpecifications);
            BindingAdaptersKt.setVisibilityOnCondition(tvExpressDelivery, showExpressDelivery);
            BindingAdaptersKt.setVisibilityOnCondition(tvExpressDeliveryDay, showExpressDelivery);
            TextViewBindingAdapter.setText(tvExpressDeliveryDay, expressDeliveryDayText);
            TextViewBindingAdapter.setText(tvHomeDeliveryDay, homeDeliveryDay);
            TextViewBindingAdapter.setText(tvLoyaltyDiscount, loyaltyDiscountText);
            TextViewBindingAdapter.setText(tvOffer, offerText);
            BindingAdaptersKt.setHtmlText(tvOldPrice, oldPrice);
            BindingAdaptersKt.setVisibilityOnCondition(tvOldPrice, oldPriceNotNull);
            BindingAdaptersKt.setHtmlText(tvPrice, price);
            TextViewBindingAdapter.setText(tvRating, rating);
            BindingAdaptersKt.reviewCount(tvReviews, reviewsCount);
            TextViewBindingAdapter.setText(tvSearch, name);
            // The view-all row for reviews appears only with three or more reviews.
            BindingAdaptersKt.setVisibilityOnCondition(viewAllLayoutReview, hasMoreThanTwoReviews);
            BindingAdaptersKt.setVisibilityOnCondition(viewExpressDelivery, showExpressDelivery);
            // Warranty text is set even when the card is hidden, so toggling expansion later works
            // on current content.
            BindingAdaptersKt.setVisibilityOnCondition(warrantyCard, showWarranty);
            BindingAdaptersKt.setHtmlText(warrantyData, warrantyContent);
            BindingAdaptersKt.setHtmlText(this.warrantyTitle, warrantyTitle);
        }
        // The main and fixed counters always show the same count string.
        if ((dirtyFlags & 0x2408L) != 0) {
            TextViewBindingAdapter.setText(appCompatTextView3, countInCart);
            TextViewBindingAdapter.setText(appCompatTextView3Fixed, countInCart);
        }
        // Both add-to-cart buttons share the stock check, so out-of-stock disables them together.
        if ((dirtyFlags & 0x2444L) != 0) {
            btnAddToCart.setEnabled(inStock);
            btnAddToCartFixed.setEnabled(inStock);
        }
        // Label updates follow the 0x2501 mask, which covers isInCart, the item, the view model
        // and full refresh.
        if (addToCartDirtyFlags != 0) {
            TextViewBindingAdapter.setText(btnAddToCart, addToCartText);
            TextViewBindingAdapter.setText(btnAddToCartFixed, addButtonString);
        }
        // Delete and minus visibilities are applied as pairs, so the main and fixed bars always
        // match.
        if ((dirtyFlags & 0x2502L) != 0) {
            btnDelete.setVisibility(deleteVisibility);
            btnDeleteFixed.setVisibility(deleteVisibility);
            BindingAdaptersKt.setVisibilityOnCondition(btnMinusOne, showMinusOne);
            BindingAdaptersKt.setVisibilityOnCondition(btnMinusOneFixed, showMinusOne);
        }
        // Runs for property-21 changes as well as whole-item changes, keeping the wishlist icon
        // current without a full item rebind.
        if ((dirtyFlags & 0x2801L) != 0) {
            BindingAdaptersKt.isInWishlist(fabWishList, wishListed);
        }
        // The counter groups are visible only while the product is in the cart.
        if ((dirtyFlags & 0x2500L) != 0) {
            BindingAdaptersKt.setVisibilityOnCondition(groupAddToCartCounter, inCartValue);
            BindingAdaptersKt.setVisibilityOnCondition(groupAddToCartCounterFixed, inCartValue);
        }
        // The arrow and the warranty text's expanded state update together.
        if ((dirtyFlags & 0x3001L) != 0) {
            BindingAdaptersKt.isExpanded(imageArrow, expanded);
            BindingAdaptersKt.isExpandedTextView(warrantyData, expanded);
        }
        // The variant scroll view, label and divider appear only for two or more variants. The
        // size-guide bottom view appears only when there are none.
        if ((dirtyFlags & 0x2480L) != 0) {
            BindingAdaptersKt.setVisibilityOnCondition(mboundView25, hasMultipleVariants);
            BindingAdaptersKt.setVisibilityOnCondition(sizeGuideBottomView, noVariants);
            BindingAdaptersKt.setVisibilityOnCondition(tvVarient, hasMultipleVariants);
            BindingAdaptersKt.setVisibilityOnCondition(viewVarient, hasMultipleVariants);
        }
        // This may use the value re-read after the variant check, so it and the variant card read
        // the size-chart flag in the same pass.
        if ((dirtyFlags & 0x2420L) != 0) {
            BindingAdaptersKt.setVisibilityOnCondition(tvSizeChart, sizeChartVisibleValue);
        }
        if ((dirtyFlags & 0x24a0L) != 0) {
            BindingAdaptersKt.setVisibilityOnCondition(varientCard, showVariantCard);
        }
        // Runs the calendar include's own pending bindings in the same pass, after this binding's
        // views are written.
        executeBindingsOn(includeCalnderView);
    }
}
