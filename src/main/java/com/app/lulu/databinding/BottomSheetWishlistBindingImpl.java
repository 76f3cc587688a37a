/*
 * Concrete wishlist sheet binding that keeps the name field and the view model's wishlistName
 * LiveData in two-way sync. Changes set bits in mDirtyFlags under the object lock: 0x1 when the
 * observed LiveData fires, 0x2 from setViewModel, 0x4 from invalidateAll. executeBindings takes
 * and clears those bits, re-registers the LiveData observer and pushes its value into etName. On a
 * full invalidation it also attaches the text watcher whose listener writes edits back into the
 * LiveData.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.utils.BindingAdaptersKt;
import com.app.lulu.view.ui.account.wishlist.bottomsheet.WishlistBottomSheetViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BottomSheetWishlistBindingImpl extends BottomSheetWishlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 13 hold views found by id. Slots 0 to 2 hold the root, the TextInputLayout
        // and the EditText, which are found by their binding tags, so the array size below is 14.
        sViewsWithIds.put(R.id.progressindicator, 3);
        sViewsWithIds.put(R.id.clWishlist, 4);
        sViewsWithIds.put(R.id.tvSaveItemTo, 5);
        sViewsWithIds.put(R.id.viewAddNew, 6);
        sViewsWithIds.put(R.id.appCompatImageView4, 7);
        sViewsWithIds.put(R.id.appCompatTextView5, 8);
        sViewsWithIds.put(R.id.rvWishList, 9);
        sViewsWithIds.put(R.id.btnDone, 10);
        sViewsWithIds.put(R.id.clAddNewWishList, 11);
        sViewsWithIds.put(R.id.tvaddNewWishlist, 12);
        sViewsWithIds.put(R.id.btnCreate, 13);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits etName: it reads the current text and stores it in
        // viewModel.wishlistName. If the view model or its LiveData is null, the edit is dropped
        // and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.wishlistName.getValue()
            //         is viewModel.wishlistName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.wishlistName
            MutableLiveData<String> viewModelWishlistName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wishlistName != null
            boolean viewModelWishlistNameJavaLangObjectNull = false;
            // viewModel
            WishlistBottomSheetViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWishlistName = viewModel.getWishlistName();

                viewModelWishlistNameJavaLangObjectNull = (viewModelWishlistName) != (null);
                if (viewModelWishlistNameJavaLangObjectNull) {




                    viewModelWishlistName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public BottomSheetWishlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetWishlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the wishlistName LiveData, registered as id 0 in
        // executeBindings and routed by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (TextInputEditText) bindings[2]
            , (LinearProgressIndicator) bindings[3]
            , (RecyclerView) bindings[9]
            , (TextInputLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (View) bindings[6]
            );
        // Clears the tags that were used to find these three views; setRootTag then marks the root
        // so the binding can be looked up from that view.
        this.clParent.setTag(null);
        this.etName.setTag(null);
        this.textInputLayoutName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with just 0x4, the bit that also installs the text
        // watcher and adapters on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 19, the same id setViewModel announces; any other id returns
        // false so the caller knows the value was not applied.
        if (19 == variableId) {
            setViewModel((WishlistBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WishlistBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWishlistName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWishlistName(MutableLiveData<String> ViewModelWishlistName, int fieldId) {
        // Only a whole-object change from the LiveData marks bit 0x1; returning false for other
        // field ids leaves the bindings untouched.
        if (fieldId == com.app.lulu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving while binding runs sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWishlistNameGetValue = null;
        WishlistBottomSheetViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelWishlistName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.wishlistName
                    viewModelWishlistName = viewModel.getWishlistName();
                }
                // Runs even when the LiveData is null, so the observer follows the current model's
                // LiveData and the earlier registration is released. For example,
                // setViewModel(null) sets 0x2, which reaches here with null.
                updateLiveDataRegistration(0, viewModelWishlistName);


                if (viewModelWishlistName != null) {
                    // read viewModel.wishlistName.getValue()
                    viewModelWishlistNameGetValue = viewModelWishlistName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A LiveData update sets only 0x1, so this line runs but the 0x4 block below does not;
            // TextViewBindingAdapter.setText skips unchanged text, so the watcher does not echo
            // the value back in a loop.
            TextViewBindingAdapter.setText(this.etName, viewModelWishlistNameGetValue);
        }
        // Runs only when invalidateAll has set bit 0x4, as on the first pass, so the watcher
        // holding etNameandroidTextAttrChanged is attached then and not on every value update.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setBoxBackground(this.etName, null);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutName, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
