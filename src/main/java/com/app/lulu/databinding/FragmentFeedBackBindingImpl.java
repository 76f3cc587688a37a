/*
 * Implements two-way binding between the subject and feedback text fields and two
 * `MutableLiveData<String>` values on the view model. A long of dirty bits records what changed,
 * and `executeBindings` reads and clears it under a lock. Bit `0x1` marks the subject, `0x2` the
 * feedback, `0x4` a new view model, and `0x8` one-time setup. Model-to-view flow: LiveData changes
 * arrive through `onFieldChange`, which sets a bit, and the next pass re-reads only the values
 * whose masks match. View-to-model flow: text watchers installed during setup call the inverse
 * listeners, which write the typed text back into the LiveData.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFeedBackBindingImpl extends FragmentFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.back_arrow, 5);
        sViewsWithIds.put(com.app.lulu.R.id.feedback, 6);
        sViewsWithIds.put(com.app.lulu.R.id.progressIndicator, 7);
        sViewsWithIds.put(com.app.lulu.R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.app.lulu.R.id.txt_subject, 9);
        sViewsWithIds.put(com.app.lulu.R.id.txt_feedback, 10);
        sViewsWithIds.put(com.app.lulu.R.id.btn_feedback, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // Writes the edited feedback text back to viewModel.feedback
    @NonNull
    private androidx.databinding.InverseBindingListener edtFeedbackandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs through the text watcher that `executeBindings` attaches under flag `0x8`, so
        // it is inactive until the first binding pass.
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFeedback);
            com.app.lulu.view.ui.feedback.FeedBackViewModel viewModel = mViewModel;
            // If either the model or its LiveData is null, the typed text is not stored anywhere.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeedback = viewModel.getFeedback();
                if (viewModelFeedback != null) {
                    // `setValue` must run on the main thread, which holds because the text watcher
                    // fires there.
                    viewModelFeedback.setValue(text);
                }
            }
        }
    };
    // Writes the edited subject text back to viewModel.subject
    @NonNull
    private androidx.databinding.InverseBindingListener edtSubjectandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSubject);
            com.app.lulu.view.ui.feedback.FeedBackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = viewModel.getSubject();
                if (viewModelSubject != null) {
                    viewModelSubject.setValue(text);
                }
            }
        }
    };

    public FragmentFeedBackBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds the subject LiveData and slot 1 the feedback LiveData,
        // matching the ids given to `updateLiveDataRegistration`.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // The tags on the tagged views are cleared once each view has been captured.
        this.appBarLayout.setTag(null);
        this.edtFeedback.setTag(null);
        this.edtSubject.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This sets the setup bit and schedules the first pass. Because `0x8` is part of both
        // value masks, that pass also reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR, so it discards the all-ones start and any pending
                // bits and leaves only the setup bit.
                mDirtyFlags = 0x8L;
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
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.feedback.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.feedback.FeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // `0x4` is included in both masks `0xd` and `0xe`, so a new model causes both text
            // fields to be re-read.
            mDirtyFlags |= 0x4L;
        }
        // This tells any property listeners on this binding that the viewModel variable changed.
        // 19 is the same id `setVariable` checks.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot chosen in `updateLiveDataRegistration`: 0 is the subject and
        // 1 is the feedback. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedback((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubject, int fieldId) {
        switch (fieldId) {
            // `fieldId` 0 means the LiveData value itself changed. Returning true asks the base
            // class to rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFeedback, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubjectGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;
        java.lang.String viewModelFeedbackGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeedback = null;
        com.app.lulu.view.ui.feedback.FeedBackViewModel viewModel = mViewModel;

        // `0xf` covers all four bits, so the value reads are skipped entirely only when no bit is
        // set.
        if ((dirtyFlags & 0xfL) != 0) {


            // `0xd` is `0x1|0x4|0x8`. For example, a subject-only change (`0x1`) passes this mask,
            // but `0x1 & 0xe` is 0, so the feedback field is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subject
                        viewModelSubject = viewModel.getSubject();
                    }
                    // This runs even when the LiveData is null, so an observer on an old model's
                    // LiveData is replaced or dropped. LiveData is only observed once the binding
                    // has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelSubject);


                    if (viewModelSubject != null) {
                        // read viewModel.subject.getValue()
                        viewModelSubjectGetValue = viewModelSubject.getValue();
                    }
            }
            // `0xe` is `0x2|0x4|0x8`, so a feedback change, a new model, or setup all refresh the
            // feedback field.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedback
                        viewModelFeedback = viewModel.getFeedback();
                    }
                    // Registration slot 1 routes this LiveData's changes to
                    // `onChangeViewModelFeedback`.
                    updateLiveDataRegistration(1, viewModelFeedback);


                    if (viewModelFeedback != null) {
                        // read viewModel.feedback.getValue()
                        viewModelFeedbackGetValue = viewModelFeedback.getValue();
                    }
            }
        }
        // Setup runs only on passes following `invalidateAll`, so the text watchers and insets are
        // installed once per invalidation rather than on every value change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.edtFeedback, null);
            // The last argument connects the field to the inverse listener. The three null
            // callbacks mean only the two-way update hook is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFeedback, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFeedbackandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.edtSubject, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSubject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSubjectandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.mboundView2, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The library's `setText` adapter leaves the field alone when the text is unchanged,
            // which stops a typed value echoing back from the LiveData in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFeedback, viewModelFeedbackGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSubject, viewModelSubjectGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subject
        flag 1 (0x2L): viewModel.feedback
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
