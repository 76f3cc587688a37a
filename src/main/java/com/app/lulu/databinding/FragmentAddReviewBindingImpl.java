/*
 * Binds the add-review screen's views to an AddReviewViewModel. It shows the product's image,
 * final price and name, and keeps two text fields in two-way sync with the view model's review and
 * title LiveData. Changes arrive through setViewModel or through onFieldChange for the four
 * watched sources, and each sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes those bits and updates only the views whose masks they hit. Typing in either field runs an
 * inverse listener that writes the text back into the matching LiveData, which then marks that
 * source dirty.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class FragmentAddReviewBindingImpl extends FragmentAddReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives views that have ids but no bound values the fixed slots 8–18 of the bindings
        // array. Slots 0–7 hold the views the layout binds values to, and those are the only ones
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 8);
        sViewsWithIds.put(R.id.txt_add_review, 9);
        sViewsWithIds.put(R.id.progressIndicator, 10);
        sViewsWithIds.put(R.id.layout_nested, 11);
        sViewsWithIds.put(R.id.viewShadow, 12);
        sViewsWithIds.put(R.id.view10, 13);
        sViewsWithIds.put(R.id.txt_select_rating, 14);
        sViewsWithIds.put(R.id.rating_bar, 15);
        sViewsWithIds.put(R.id.lay_review_title, 16);
        sViewsWithIds.put(R.id.lay_review_desc, 17);
        sViewsWithIds.put(R.id.btn_submit_review, 18);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Runs when edtReviewDesc's text changes, once setTextWatcher has attached it in the 0x20 pass
     * of executeBindings, and copies the text into viewModel.review. With no view model, or a null
     * review LiveData, the typed text is dropped. mViewModel is read once into a local so a
     * concurrent setViewModel cannot swap the model between the null check and the write.
     */
    private androidx.databinding.InverseBindingListener edtReviewDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.review.getValue()
            //         is viewModel.review.setValue((java.lang.String) newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtReviewDesc);
            // localize variables for thread safety
            // viewModel.review
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReview = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.review != null
            boolean viewModelReviewJavaLangObjectNull = false;
            // viewModel
            com.app.lulu.view.ui.review.AddReviewViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReview = viewModel.getReview();

                viewModelReviewJavaLangObjectNull = (viewModelReview) != (null);
                if (viewModelReviewJavaLangObjectNull) {




                    // This notifies the LiveData's observers, including this binding's slot 0, so
                    // flag 0x1 is set and the field is rebound from review.
                    viewModelReview.setValue(((java.lang.String) (newText)));
                }
            }
        }
    };
    /**
     * Works like the review listener, but for edtReviewTitle and viewModel.title, whose change
     * sets flag 0x8. A null view model or title LiveData drops the text.
     */
    private androidx.databinding.InverseBindingListener edtReviewTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            //         is viewModel.title.setValue((java.lang.String) newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtReviewTitle);
            // localize variables for thread safety
            // viewModel
            com.app.lulu.view.ui.review.AddReviewViewModel viewModel = mViewModel;
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.setValue(((java.lang.String) (newText)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 19-slot array (indices 0–18), using
     * sViewsWithIds for plain views and tags for bound ones, then passes it to the private
     * constructor.
     */
    public FragmentAddReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAddReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching the four cases in onFieldChange.
        // Each cast picks a slot for the base constructor's parameters in their order, so a slot
        // holding a different view type would throw ClassCastException here.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        this.appBarLayout.setTag(null);
        this.edtReviewDesc.setTag(null);
        this.edtReviewTitle.setTag(null);
        this.imgProduct2.setTag(null);
        this.layoutLinear.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtProductAmount.setTag(null);
        this.txtProductName01.setTag(null);
        setRootTag(root);
        // Sets only flag 0x20 and schedules the first executeBindings. That pass runs the one-time
        // setup and, because 0x20 is in every mask, reads all three sources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them. 0x20 alone covers any pending bits,
                // because every per-source mask includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. sIncludes is null, so there are
        // no child bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 19, the id this class uses for viewModel, is accepted. Any other id returns
     * false and changes nothing, and a value of the wrong type throws from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.review.AddReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.review.AddReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the review, product and title masks (0x31, 0x36, 0x38), so a new view
            // model re-reads and re-registers all three sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 review, 1 the product LiveData, 2 the ProductsModel it holds, 3
        // title. An unknown slot returns false, which reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReview((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProduct((androidx.lifecycle.LiveData<com.app.lulu.data.models.orders.products.ProductsModel>) object, fieldId);
            case 2 :
                return onChangeViewModelProductGetValue((com.app.lulu.data.models.orders.products.ProductsModel) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReview(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReview, int fieldId) {
        // Only fieldId 0 marks the source dirty. Other field ids return false and leave the flags
        // alone, and true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProduct(androidx.lifecycle.LiveData<com.app.lulu.data.models.orders.products.ProductsModel> ViewModelProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductGetValue(com.app.lulu.data.models.orders.products.ProductsModel ViewModelProductGetValue, int fieldId) {
        // The ProductsModel is registered as an observable in its own right, so a change on the
        // held object reaches this method even while the LiveData keeps the same instance. Its bit
        // 0x4 falls only in the product mask 0x36.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so bits set by a change that arrives
            // while binding runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a missing view model, LiveData or product leaves them
        // null, and the setters below receive null.
        java.lang.String viewModelReviewGetValue = null;
        com.app.lulu.view.ui.review.AddReviewViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReview = null;
        java.lang.String viewModelProductGetValueImage = null;
        java.lang.String viewModelProductGetValueFinalPrice = null;
        java.lang.String viewModelTitleGetValue = null;
        com.app.lulu.data.models.orders.products.ProductsModel viewModelProductGetValue = null;
        java.lang.String viewModelProductGetValueName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<com.app.lulu.data.models.orders.products.ProductsModel> viewModelProduct = null;

        // For example, after typing in the review field only 0x1 is set. 0x1 & 0x31 is nonzero, so
        // review is re-read. 0x1 & 0x36 and 0x1 & 0x38 are zero, so product and title are skipped,
        // and only edtReviewDesc gets setText.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.review
                            viewModelReview = viewModel.getReview();
                        }
                        // Runs even when viewModelReview is null, and points slot 0 at whatever
                        // LiveData the current view model gives, which may be none.
                        updateLiveDataRegistration(0, viewModelReview);


                        if (viewModelReview != null) {
                            // read viewModel.review.getValue()
                            viewModelReviewGetValue = viewModelReview.getValue();
                        }
                }
                if ((dirtyFlags & 0x36L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.product
                            viewModelProduct = viewModel.getProduct();
                        }
                        updateLiveDataRegistration(1, viewModelProduct);


                        if (viewModelProduct != null) {
                            // read viewModel.product.getValue()
                            viewModelProductGetValue = viewModelProduct.getValue();
                        }
                        // The LiveData sits in slot 1 and the model inside it in slot 2, so either
                        // a new value in the LiveData or a change on the held object re-runs this
                        // block.
                        updateRegistration(2, viewModelProductGetValue);


                        if (viewModelProductGetValue != null) {
                            // read viewModel.product.getValue().image
                            viewModelProductGetValueImage = viewModelProductGetValue.getImage();
                            // read viewModel.product.getValue().finalPrice
                            viewModelProductGetValueFinalPrice = viewModelProductGetValue.getFinalPrice();
                            // read viewModel.product.getValue().name
                            viewModelProductGetValueName = viewModelProductGetValue.getName();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(3, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
        }
        // Only invalidateAll sets this bit. This setup therefore runs on each full invalidation:
        // it sets the insets on the app bar and bottom layout, sets the box background, and
        // attaches the text watchers that drive both inverse listeners. Without this pass, typing
        // would never reach the view model.
        if ((dirtyFlags & 0x20L) != 0) {

                com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
                com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.edtReviewDesc, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtReviewDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtReviewDescandroidTextAttrChanged);
                com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.edtReviewTitle, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtReviewTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtReviewTitleandroidTextAttrChanged);
                com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.layoutLinear, true);
        }
        // Also runs after the user types, because the inverse listener's setValue sets 0x1 and the
        // text comes back into edtReviewDesc.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtReviewDesc, viewModelReviewGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtReviewTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.imgProduct2, viewModelProductGetValueImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductAmount, viewModelProductGetValueFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName01, viewModelProductGetValueName);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones starting value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.review
        flag 1 (0x2L): viewModel.product
        flag 2 (0x4L): viewModel.product.getValue()
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
