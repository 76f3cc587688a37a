/*
 * Concrete binding for fragment_cyber_source: it finds every view of the inflated layout, hands
 * them to FragmentCyberSourceBinding, and applies constant padding and box-background adapters
 * once per invalidation. The public constructor runs mapBindings to fill a 36-slot array, and the
 * private one casts each slot into the superclass fields, clears the binding tags and calls
 * invalidateAll. invalidateAll sets dirty bit 0x2 and requests a rebind. executeBindings later
 * takes and clears the flags under the object lock and runs the adapters if that bit was set. The
 * view model can be stored through setVariable or setViewModel, but no expression reads it.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class FragmentCyberSourceBindingImpl extends FragmentCyberSourceBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.btnConfirmAndPay goes to
     * slot 35, which the private constructor passes on as btnConfirmAndPay. Slots 0 to 8 are
     * absent from this map; mapBindings finds those views by their binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back_arrow, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.progressIndicator, 11);
        sViewsWithIds.put(R.id.nsrclRoot, 12);
        sViewsWithIds.put(R.id.clEpp, 13);
        sViewsWithIds.put(R.id.tvEppText, 14);
        sViewsWithIds.put(R.id.ivEppImg, 15);
        sViewsWithIds.put(R.id.rvCardsLabel, 16);
        sViewsWithIds.put(R.id.rvCards, 17);
        sViewsWithIds.put(R.id.llAddNewCardRoot, 18);
        sViewsWithIds.put(R.id.imgAddNewCardRadioButton, 19);
        sViewsWithIds.put(R.id.llAddNewCardMain, 20);
        sViewsWithIds.put(R.id.etxtCardNumberLayout, 21);
        sViewsWithIds.put(R.id.etxtNameSurnameLayout, 22);
        sViewsWithIds.put(R.id.monthLayout, 23);
        sViewsWithIds.put(R.id.monthSpinner, 24);
        sViewsWithIds.put(R.id.yearLayout, 25);
        sViewsWithIds.put(R.id.yearSpinner, 26);
        sViewsWithIds.put(R.id.etxtCardSecurityCodeLayout, 27);
        sViewsWithIds.put(R.id.llSaveThisCard, 28);
        sViewsWithIds.put(R.id.imgSaveCardCheckBox, 29);
        sViewsWithIds.put(R.id.txtSaveCardCheckBox, 30);
        sViewsWithIds.put(R.id.tilCardName, 31);
        sViewsWithIds.put(R.id.llCheckout, 32);
        sViewsWithIds.put(R.id.txtCartTotal, 33);
        sViewsWithIds.put(R.id.textView27, 34);
        sViewsWithIds.put(R.id.btnConfirmAndPay, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutRoot;
    /**
     * Not exposed by the superclass. It fills slot 2 and receives the bottom inset padding in
     * executeBindings; slot 0, the coordinator root above, is likewise held only here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /**
     * mapBindings walks root once and returns an array indexed 0 to 35. The count of 36 must stay
     * one more than the highest slot used in sViewsWithIds.
     */
    public FragmentCyberSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and passes a local field count of 0, since no observable
     * field is watched; this is also why onFieldChange never reacts.
     */
    private FragmentCyberSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.Spinner) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.Spinner) bindings[26]
            );
        // Clears the binding tags that let mapBindings find the tag-located views in slots 0 to 8,
        // now that those views are held in fields.
        this.appBarLayout.setTag(null);
        this.etCardName.setTag(null);
        this.etxtCardNumber.setTag(null);
        this.etxtCardSecurityCode.setTag(null);
        this.etxtNameSurname.setTag(null);
        this.coordinatorLayoutRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayoutRoot.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintLayout.setTag(null);
        this.month.setTag(null);
        this.year.setTag(null);
        // Tags the root with this binding, so a later bind or DataBindingUtil.getBinding call on
        // that view returns this instance instead of mapping again.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x2 and schedules the first rebind, which
        // applies the inset and background adapters.
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only bit executeBindings tests. Writing it under the same lock that
     * executeBindings uses means the bit is either taken by a running pass or left for the pass
     * that requestRebind schedules.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, between invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 19 is handled; it is cast to CyberSourceViewModel and stored, and a value
     * of another type throws ClassCastException. Any other id is ignored and reported by returning
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.payment.cybersource.CyberSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, and since
     * executeBindings reads no model value, the views do not change when a model is set.
     */
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.payment.cybersource.CyberSourceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Returns false because the binding observes no fields, so there is never a field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock. An invalidateAll arriving while the adapters
     * run then sets a fresh bit for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction mDirtyFlags is 0x2, so 0x2 & 0x2 is non-zero and the
        // adapters run. A second pass with no invalidate in between sees 0 and does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
                // Calls the app's BindingAdaptersKt adapters with the constants true and null.
                // Because these values never change, running them again after a later
                // invalidateAll gives the same result.
                com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
                com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etCardName, null);
                com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etxtCardNumber, null);
                com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etxtCardSecurityCode, null);
                com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etxtNameSurname, null);
                com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.constraintLayout, true);
                com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.month, null);
                com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.year, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
