/*
 * Binds one review-and-rating entry to its row. The heading, review text and rating go into three
 * text views, and the divider image's visibility helper is given the negation of the entry's
 * observable isLast flag. Setters and observable changes only raise bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and updates just
 * the views whose inputs changed. The isLast observable is re-registered as local field 0 on each
 * pass, so a later flip comes back through onFieldChange as bit 0x1.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemReviewRatingBindingImpl extends ItemReviewRatingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReviewRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array read by the private constructor: 0 the root layout, 1
        // the rating text, 2 the heading text, 3 the review text and 4 the divider image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReviewRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only slot 0, the entry's isLast flag, is
        // ever registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The views were found through their binding tags during mapping, and the tags are cleared
        // once the fields hold the views.
        this.ivDivider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        this.tvRating.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row is refreshed even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces every pending bit, including the all-ones
                // start value of the field, with the single bit 0x4. Both masks tested in
                // executeBindings (0x7 and 0x6) contain that bit, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether set by a setter, an observable change or invalidateAll,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: item
        if (7 == variableId) {
            // A non-null value of any other type makes this cast throw ClassCastException.
            setItem((com.app.lulu.data.models.product_details.ReviewsAndRatings) variable);
        }
        else {
            // Returning false lets the caller tell that the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.product_details.ReviewsAndRatings Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the entry itself as changed. Registration of its isLast observable
            // happens later in executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners on this binding see the item variable change; this is separate from the
        // view refresh requested next.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable, so any other id is ignored by
                // returning false.
                return onChangeItemIsLast((androidx.databinding.ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeItemIsLast(androidx.databinding.ObservableBoolean ItemIsLast, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                // ObservableBoolean reports its changes with field id 0. Returning true tells the
                // base binding that a rebind is needed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change arriving during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.product_details.ReviewsAndRatings item = mItem;
        java.lang.String itemReview = null;
        java.lang.String itemReviewHeading = null;
        java.lang.String itemRating = null;
        androidx.databinding.ObservableBoolean itemIsLast = null;
        boolean ItemIsLast1 = false;
        boolean itemIsLastBoolean1 = false;

        // Mask 0x7 covers an isLast change, a new entry and a full invalidate. For example, a flag
        // set after the first bind gives dirtyFlags 0x1, so only the divider is updated and the
        // three texts are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.isLast
                    itemIsLast = item.isLast();
                }
                // This is called even when itemIsLast is null, so an observable registered from a
                // previous entry is dropped and stops triggering rebinds.
                updateRegistration(0, itemIsLast);


                // With a null entry or flag the boolean stays false, so the divider condition
                // becomes true.
                if (itemIsLast != null) {
                    // read item.isLast.get()
                    itemIsLastBoolean1 = itemIsLast.get();
                }


                // read !item.isLast.get()
                ItemIsLast1 = !itemIsLastBoolean1;
            // Texts are read only for a new entry or a full invalidate, since an isLast change
            // alone cannot alter them.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (item != null) {
                        // read item.getReview()
                        itemReview = item.getReview();
                        // read item.getReviewHeading()
                        itemReviewHeading = item.getReviewHeading();
                        // read item.getRating()
                        itemRating = item.getRating();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The divider gets the negated flag, so the helper receives true for every row except
            // one whose isLast is set.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.ivDivider, ItemIsLast1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null entry leaves all three strings null, and they are passed as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, itemReviewHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, itemReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, itemRating);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isLast
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
