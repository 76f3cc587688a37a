/*
 * Binds the location-map fragment's views to a LocationCitiesViewModel. Three observed view-model
 * values flow into the search field, the confirm button's enabled state and a text view, and text
 * typed into the search field flows back into the view model's search input. Each change source
 * sets one bit in mDirtyFlags, and executeBindings takes and clears that mask under the lock, then
 * rereads and pushes only the values whose bits are set. Setters and change callbacks only mark
 * bits and request a rebind, so the views change later, inside executeBindings.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lulu.BR;
import com.app.lulu.R;

/**
 * The constructor maps the inflated hierarchy into a 14-slot array and hands the typed views to
 * FragmentLocationMapBinding.
 */
public class FragmentLocationMapBindingImpl extends FragmentLocationMapBinding  {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, for views with an id but no
        // binding expression. Slots 0 to 4 are not listed here; those views are found through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 5);
        sViewsWithIds.put(R.id.constraintLayout6, 6);
        sViewsWithIds.put(R.id.img_search, 7);
        sViewsWithIds.put(R.id.map, 8);
        sViewsWithIds.put(R.id.imgMapMarker, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.imageView4, 12);
        sViewsWithIds.put(R.id.recyclerview_places, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // This is the path from the view back to the model. It fires from the text watcher
        // installed in executeBindings, reads the current text and stores it with setValue, which
        // LiveData only allows on the main thread. If the view model or its LiveData is null, the
        // typed text is discarded. The store marks flag 0x1 through
        // onChangeViewModelPlacesSearchInput, and the next setText of the same string is skipped
        // by the adapter because the text already matches, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.placesSearchInput.getValue()
            //         is viewModel.placesSearchInput.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // viewModel
            com.app.lulu.view.ui.account.location.LocationCitiesViewModel viewModel = mViewModel;
            // viewModel.placesSearchInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlacesSearchInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPlacesSearchInput = viewModel.getPlacesSearchInput();

                if (viewModelPlacesSearchInput != null) {
                    viewModelPlacesSearchInput.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentLocationMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count (0 to 13): five tagged views plus the nine ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLocationMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding registers listeners for, matching
        // localFieldIds 0 to 2 in onFieldChange. Each cast follows a slot number, so a change to
        // the slot map must be mirrored here.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // The tagged views (slots 0 to 4) no longer need their binding tags once mapped, so the
        // tags are reset. setRootTag then ties this binding to the root view.
        this.buttonConfirm.setTag(null);
        this.constraintLayout.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only flag 0x10 set, which still reaches every branch of
        // executeBindings because each mask includes 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it. 0x10 is contained in 0x19, 0x1a and 0x1c,
        // so this one bit forces every view update plus the one-time setup.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 19 is accepted. Any other id returns false with nothing changed, so
        // callers can tell that this layout does not declare that variable.
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.account.location.LocationCitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.account.location.LocationCitiesViewModel ViewModel) {
        // Marks flag 0x8, which is contained in all three property masks, so the next pass rereads
        // all three values from the new model and moves the listeners to it. A null model leaves
        // the values at null and false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the caller a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlacesSearchInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBtnConfirmLocationClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAreaText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlacesSearchInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlacesSearchInput, int fieldId) {
        // Only BR._all, a whole-object change, marks the flag; any other property id is ignored
        // and returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsBtnConfirmLocationClickable(androidx.databinding.ObservableBoolean ViewModelIsBtnConfirmLocationClickable, int fieldId) {
        // Same rule as above, for flag 0x2.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAreaText(androidx.lifecycle.LiveData<java.lang.String> ViewModelAreaText, int fieldId) {
        // Same rule as above, for flag 0x4.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being updated sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlacesSearchInputGetValue = null;
        boolean viewModelIsBtnConfirmLocationClickableGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlacesSearchInput = null;
        java.lang.String viewModelAreaTextGetValue = null;
        com.app.lulu.view.ui.account.location.LocationCitiesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsBtnConfirmLocationClickable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAreaText = null;

        // 0x1f is all five flags; when none is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers flags 0, 3 and 4: the search input itself, a new view model, or the
            // first bind. For example, when only areaText changes the mask is 0x4. Since 0x4 &
            // 0x19 is 0, the search field is left alone, while 0x4 & 0x1c lets textView6 update.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.placesSearchInput
                        viewModelPlacesSearchInput = viewModel.getPlacesSearchInput();
                    }
                    // Moves the slot-0 observer to the current LiveData before reading it, so
                    // later changes arrive as localFieldId 0. When the view model is swapped, the
                    // old LiveData no longer triggers this binding.
                    updateLiveDataRegistration(0, viewModelPlacesSearchInput);


                    if (viewModelPlacesSearchInput != null) {
                        // read viewModel.placesSearchInput.getValue()
                        viewModelPlacesSearchInputGetValue = viewModelPlacesSearchInput.getValue();
                    }
            }
            // 0x1a is flags 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBtnConfirmLocationClickable
                        viewModelIsBtnConfirmLocationClickable = viewModel.isBtnConfirmLocationClickable();
                    }
                    updateRegistration(1, viewModelIsBtnConfirmLocationClickable);


                    // With no view model or a null field, the value stays false, which disables
                    // the confirm button.
                    if (viewModelIsBtnConfirmLocationClickable != null) {
                        // read viewModel.isBtnConfirmLocationClickable.get()
                        viewModelIsBtnConfirmLocationClickableGet = viewModelIsBtnConfirmLocationClickable.get();
                    }
            }
            // 0x1c is flags 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areaText
                        viewModelAreaText = viewModel.getAreaText();
                    }
                    updateLiveDataRegistration(2, viewModelAreaText);


                    if (viewModelAreaText != null) {
                        // read viewModel.areaText.getValue()
                        viewModelAreaTextGetValue = viewModelAreaText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.buttonConfirm.setEnabled(viewModelIsBtnConfirmLocationClickableGet);
        }
        // Runs only when flag 0x10 is set, that is after invalidateAll. The inset padding, text
        // watcher and transition group are therefore set once per full invalidation, not on every
        // value change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPaddingNoIme(this.constraintLayout, true);
            // The only non-null callback is etSearchandroidTextAttrChanged, which feeds typing
            // back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            // setTransitionGroup exists only from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setTransitionGroup(true);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Setting text here also fires the watcher. The adapter's equality check keeps an
            // unchanged string from starting another round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelPlacesSearchInputGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelAreaTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.placesSearchInput
        flag 1 (0x2L): viewModel.isBtnConfirmLocationClickable
        flag 2 (0x4L): viewModel.areaText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
