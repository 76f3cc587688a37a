/*
 * Connects the search screen's views to a SearchViewModel. The constructor captures 27 views from
 * the inflated layout. executeBindings then copies the view model's five LiveData values into chip
 * texts and visibility adapters. A long of dirty bits records what changed: onFieldChange and
 * setViewModel set bits and request a rebind, and executeBindings takes and clears them under the
 * object lock before refreshing only the affected views. Fourteen click listeners carry fixed
 * source ids, which _internalCallbackOnClick turns into view model calls. Each call reads the
 * current view model at click time, so with none set every click does nothing.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;
import com.zhuinden.tupleskt.Tuple5;

/**
 * Implements the listener interface so that each OnClickListener built with this object reports
 * its source id back to _internalCallbackOnClick.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // These views have an id but take part in no expression. Each value is the view's slot in
        // the bindings array; for example, etSearch lands in slot 23 and reaches the superclass
        // constructor from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_search, 22);
        sViewsWithIds.put(R.id.etSearch, 23);
        sViewsWithIds.put(R.id.barrier_search_end, 24);
        sViewsWithIds.put(R.id.txt_label_trending, 25);
        sViewsWithIds.put(R.id.chip_grp_trending, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView10;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView11;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView12;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView15;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView16;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView17;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView18;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView19;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView7;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView8;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener field is final and created once in the constructor. It is attached to its view
     * only in the 0x40 block of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 27 slots, indices 0 to 26. These cover the root, the views with
     * expressions and the five id-only views from sViewsWithIds.
     */
    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots. It must match cases 0 to 4 in
        // onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (com.google.android.material.chip.ChipGroup) bindings[14]
            , (com.google.android.material.chip.ChipGroup) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tag each bound view held for lookup during mapBindings, now that the view is
        // kept in a field.
        this.appBarLayout.setTag(null);
        this.chipGrpRecent.setTag(null);
        this.imgBackArrow.setTag(null);
        this.imgCancel.setTag(null);
        this.imgMic.setTag(null);
        this.imgQrScan.setTag(null);
        this.linearProgress.setTag(null);
        // The root, the scroll view and the chips that no superclass field covers are kept here,
        // so executeBindings and the click wiring can reach them.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.chip.Chip) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.chip.Chip) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.chip.Chip) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (com.google.android.material.chip.Chip) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.chip.Chip) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.chip.Chip) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.chip.Chip) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.chip.Chip) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView7 = (androidx.core.widget.NestedScrollView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.chip.Chip) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.chip.Chip) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerSearchResults.setTag(null);
        this.rvSearchHomeList.setTag(null);
        this.txtLabelRecent.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.app.lulu.generated.callback.OnClickListener(this, 7);
        // Each number here is the case that _internalCallbackOnClick matches. For example,
        // mCallback37 with id 5 is put on mboundView8 and calls onTrendingChipClicked(1).
        mCallback35 = new com.app.lulu.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.app.lulu.generated.callback.OnClickListener(this, 11);
        mCallback42 = new com.app.lulu.generated.callback.OnClickListener(this, 10);
        mCallback36 = new com.app.lulu.generated.callback.OnClickListener(this, 4);
        mCallback44 = new com.app.lulu.generated.callback.OnClickListener(this, 12);
        mCallback37 = new com.app.lulu.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.app.lulu.generated.callback.OnClickListener(this, 13);
        mCallback33 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.app.lulu.generated.callback.OnClickListener(this, 8);
        mCallback38 = new com.app.lulu.generated.callback.OnClickListener(this, 6);
        mCallback34 = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.app.lulu.generated.callback.OnClickListener(this, 14);
        mCallback41 = new com.app.lulu.generated.callback.OnClickListener(this, 9);
        // Replaces the all-ones start value with the full-refresh bit and schedules the first pass
        // of executeBindings.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 recentSearches, 0x2 trendingSearches, 0x4
     * isRecentEntryPresent, 0x8 isProgressVisible, 0x10 isSearchResultsVisible, 0x20 the view
     * model itself, 0x40 full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it in. Every mask tested in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x70) includes 0x40, so this one bit still forces every
                // group to re-read. It also re-runs the listener and inset setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left. Only executeBindings ever sets the
            // flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 19 is accepted, and it is cast to SearchViewModel, so an object of another
     * type throws ClassCastException. Any other id returns false so the caller knows nothing was
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.search.SearchViewModel ViewModel) {
        // The field is written before bit 0x20 is set, so a rebind that sees the bit reads the new
        // view model. 0x20 is in every LiveData mask, so all five LiveData are read again and
        // their slots are pointed at the new view model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports id 19, the same id setVariable accepts, to anything observing this binding's
        // properties.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Runs when the LiveData registered in slot localFieldId changes; slots 0 to 4 are those
     * registered in executeBindings. Returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecentSearches((androidx.lifecycle.MutableLiveData<Tuple5<java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelTrendingSearches((androidx.lifecycle.MutableLiveData<Tuple5<java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRecentEntryPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSearchResultsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    /**
     * Only fieldId 0, which stands for a change to the whole LiveData value, sets bit 0x1. Any
     * other field id returns false and leaves the flags as they are.
     */
    private boolean onChangeViewModelRecentSearches(androidx.lifecycle.MutableLiveData<Tuple5<java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String>> ViewModelRecentSearches, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as slot 0, for bit 0x2. Slots 2, 3 and 4 below set 0x4, 0x8 and 0x10 in turn.
     */
    private boolean onChangeViewModelTrendingSearches(androidx.lifecycle.MutableLiveData<Tuple5<java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String>> ViewModelTrendingSearches, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecentEntryPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecentEntryPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchResultsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSearchResultsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each LiveData group is read when its own bit, 0x20 or 0x40 is set, and the matching view
     * updates run under the same masks. For example, a change to isProgressVisible alone leaves
     * only 0x8. Only the 0x68 group is then read, and only linearProgress is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits, which a later pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so every group in this pass reads the same view model, even if setViewModel
        // replaces the field meanwhile.
        com.app.lulu.view.ui.search.SearchViewModel viewModel = mViewModel;
        java.lang.String ViewModelTrendingSearchesFirst = null;
        androidx.lifecycle.MutableLiveData<Tuple5<java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String>> ViewModelTrendingSearches = null;
        java.lang.String ViewModelTrendingSearchesFifth = null;
        java.lang.String ViewModelRecentSearchesFourth = null;
        boolean gONESearchResultsVisible = false;
        java.lang.String ViewModelTrendingSearchesFourth = null;
        java.lang.String ViewModelRecentSearchesThird = null;
        boolean viewModelRecentSearchesFirstIsEmpty = false;
        java.lang.String ViewModelTrendingSearchesThird = null;
        androidx.lifecycle.MutableLiveData<Tuple5<java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String>> ViewModelRecentSearches = null;
        Tuple5<java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String> ViewModelRecentSearchesValue = null;
        java.lang.String ViewModelRecentSearchesFirst = null;
        java.lang.String ViewModelRecentSearchesSecond = null;
        Tuple5<java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String> ViewModelTrendingSearchesValue = null;
        java.lang.String ViewModelTrendingSearchesSecond = null;
        boolean viewModelRecentSearchesSecondIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSearchResultsVisible = null;
        java.lang.Boolean viewModelIsSearchResultsVisibleValue = null;
        boolean viewModelRecentSearchesThirdIsEmpty = false;
        boolean viewModelRecentSearchesFifthIsEmpty = false;
        java.lang.String ViewModelRecentSearchesFifth = null;
        boolean viewModelRecentSearchesFourthIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecentEntryPresent = null;
        java.lang.Boolean ViewModelIsRecentEntryPresentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgressVisible = null;
        java.lang.Boolean ViewModelIsProgressVisibleValue = null;

        // 0x7f covers all seven bits, so this guard skips every read when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 combines recentSearches (0x1), the view model (0x20) and full refresh
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    // read ViewModel.recentSearches
                    if (viewModel != null) {
                        ViewModelRecentSearches = viewModel.getRecentSearches();
                    }
                    // Points slot 0 at the current LiveData so later value changes arrive in
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, ViewModelRecentSearches);

                    // read ViewModel.recentSearches.value
                    if (ViewModelRecentSearches != null) {
                        // Every step of the chain is null-checked, so a null view model, LiveData
                        // or value leaves all five recent texts null.
                        ViewModelRecentSearchesValue = ViewModelRecentSearches.getValue();
                    }
                    // read ViewModel.recentSearches.value.fourth
                    if (ViewModelRecentSearchesValue != null) {
                        ViewModelRecentSearchesFourth = ViewModelRecentSearchesValue.getFourth();
                    }
                    // read ViewModel.recentSearches.value.second
                    if (ViewModelRecentSearchesValue != null) {
                        ViewModelRecentSearchesSecond = ViewModelRecentSearchesValue.getSecond();
                    }
                    // read ViewModel.recentSearches.value.second.empty
                    if (ViewModelRecentSearchesSecond != null) {
                        // isEmpty is asked only of a non-null text. A null text leaves the flag
                        // false, so its chip later gets the condition true, the same as a
                        // non-empty text.
                        viewModelRecentSearchesSecondIsEmpty = ViewModelRecentSearchesSecond.isEmpty();
                    }
                    // read ViewModel.recentSearches.value.third
                    if (ViewModelRecentSearchesValue != null) {
                        ViewModelRecentSearchesThird = ViewModelRecentSearchesValue.getThird();
                    }
                    // read ViewModel.recentSearches.value.third.empty
                    if (ViewModelRecentSearchesThird != null) {
                        viewModelRecentSearchesThirdIsEmpty = ViewModelRecentSearchesThird.isEmpty();
                    }
                    // read ViewModel.recentSearches.value.first
                    if (ViewModelRecentSearchesValue != null) {
                        ViewModelRecentSearchesFirst = ViewModelRecentSearchesValue.getFirst();
                    }
                    // read ViewModel.recentSearches.value.first.empty
                    if (ViewModelRecentSearchesFirst != null) {
                        viewModelRecentSearchesFirstIsEmpty = ViewModelRecentSearchesFirst.isEmpty();
                    }
                    // read ViewModel.recentSearches.value.fifth
                    if (ViewModelRecentSearchesValue != null) {
                        ViewModelRecentSearchesFifth = ViewModelRecentSearchesValue.getFifth();
                    }
                    // read ViewModel.recentSearches.value.fifth.empty
                    if (ViewModelRecentSearchesFifth != null) {
                        viewModelRecentSearchesFifthIsEmpty = ViewModelRecentSearchesFifth.isEmpty();
                    }
                    // read ViewModel.recentSearches.value.fourth.empty
                    if (ViewModelRecentSearchesFourth != null) {
                        viewModelRecentSearchesFourthIsEmpty = ViewModelRecentSearchesFourth.isEmpty();
                    }
            }


            // Mask 0x62 combines trendingSearches with 0x20 and 0x40. Trending texts are not
            // tested for emptiness, so their chips get text but no visibility change.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read ViewModel.trendingSearches
                    if (viewModel != null) {
                        ViewModelTrendingSearches = viewModel.getTrendingSearches();
                    }
                    updateLiveDataRegistration(1, ViewModelTrendingSearches);

                    // read ViewModel.trendingSearches.value
                    if (ViewModelTrendingSearches != null) {
                        ViewModelTrendingSearchesValue = ViewModelTrendingSearches.getValue();
                    }
                    // read ViewModel.trendingSearches.value.first
                    if (ViewModelTrendingSearchesValue != null) {
                        ViewModelTrendingSearchesFirst = ViewModelTrendingSearchesValue.getFirst();
                    }
                    // read ViewModel.trendingSearches.value.fourth
                    if (ViewModelTrendingSearchesValue != null) {
                        ViewModelTrendingSearchesFourth = ViewModelTrendingSearchesValue.getFourth();
                    }
                    // read ViewModel.trendingSearches.value.second
                    if (ViewModelTrendingSearchesValue != null) {
                        ViewModelTrendingSearchesSecond = ViewModelTrendingSearchesValue.getSecond();
                    }
                    // read ViewModel.trendingSearches.value.fifth
                    if (ViewModelTrendingSearchesValue != null) {
                        ViewModelTrendingSearchesFifth = ViewModelTrendingSearchesValue.getFifth();
                    }
                    // read ViewModel.trendingSearches.value.third
                    if (ViewModelTrendingSearchesValue != null) {
                        ViewModelTrendingSearchesThird = ViewModelTrendingSearchesValue.getThird();
                    }
            }


            // Mask 0x64 combines isRecentEntryPresent with the view model and full-refresh bits.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read ViewModel.isRecentEntryPresent
                    if (viewModel != null) {
                        ViewModelIsRecentEntryPresent = viewModel.isRecentEntryPresent();
                    }
                    updateLiveDataRegistration(2, ViewModelIsRecentEntryPresent);

                    // read ViewModel.isRecentEntryPresent.value
                    if (ViewModelIsRecentEntryPresent != null) {
                        ViewModelIsRecentEntryPresentValue = ViewModelIsRecentEntryPresent.getValue();
                    }
            }


            // Mask 0x68 combines isProgressVisible with the view model and full-refresh bits.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read ViewModel.isProgressVisible
                    if (viewModel != null) {
                        ViewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    updateLiveDataRegistration(3, ViewModelIsProgressVisible);

                    // read ViewModel.isProgressVisible.value
                    if (ViewModelIsProgressVisible != null) {
                        ViewModelIsProgressVisibleValue = ViewModelIsProgressVisible.getValue();
                    }
            }


            // Mask 0x70 combines isSearchResultsVisible with the view model and full-refresh bits.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read ViewModel.isSearchResultsVisible
                    if (viewModel != null) {
                        viewModelIsSearchResultsVisible = viewModel.isSearchResultsVisible();
                    }
                    updateLiveDataRegistration(4, viewModelIsSearchResultsVisible);

                    // read ViewModel.isSearchResultsVisible.value
                    if (viewModelIsSearchResultsVisible != null) {
                        viewModelIsSearchResultsVisibleValue = viewModelIsSearchResultsVisible.getValue();
                    }
                    // read !ViewModel.isSearchResultsVisible.value
                    gONESearchResultsVisible = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchResultsVisibleValue);
            }
        }
        // Bit 0x40 comes only from the start value and invalidateAll. Listeners and inset adapters
        // are therefore applied on the first pass and on later full refreshes, never on a plain
        // data change.
        if ((dirtyFlags & 0x40L) != 0) {
                    com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            this.imgBackArrow.setOnClickListener(mCallback33);
            this.imgCancel.setOnClickListener(mCallback36);
            this.imgMic.setOnClickListener(mCallback34);
            this.imgQrScan.setOnClickListener(mCallback35);
            // Trending chips mboundView8 to mboundView12 get callbacks with ids 5 to 9. Recent
            // chips mboundView15 to mboundView19 get ids 10 to 14.
            this.mboundView10.setOnClickListener(mCallback39);
            this.mboundView11.setOnClickListener(mCallback40);
            this.mboundView12.setOnClickListener(mCallback41);
            this.mboundView15.setOnClickListener(mCallback42);
            this.mboundView16.setOnClickListener(mCallback43);
            this.mboundView17.setOnClickListener(mCallback44);
            this.mboundView18.setOnClickListener(mCallback45);
            this.mboundView19.setOnClickListener(mCallback46);
            this.mboundView8.setOnClickListener(mCallback37);
            this.mboundView9.setOnClickListener(mCallback38);
                    com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.recyclerSearchResults, true);
                    com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.rvSearchHomeList, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                    // The recent chip group and its label share one condition, so both follow
                    // isRecentEntryPresent together. A missing value is passed on as null.
                    com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.chipGrpRecent, ViewModelIsRecentEntryPresentValue);
                    com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.txtLabelRecent, ViewModelIsRecentEntryPresentValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                    // The progress bar follows isProgressVisible. Its value is passed
                    // unboxed-free, so null reaches the adapter as null.
                    com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.linearProgress, ViewModelIsProgressVisibleValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The trending chips take the tuple parts in order: mboundView8 first, mboundView9
            // second, mboundView10 third, mboundView11 fourth and mboundView12 fifth.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ViewModelTrendingSearchesThird);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ViewModelTrendingSearchesFourth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ViewModelTrendingSearchesFifth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelTrendingSearchesFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelTrendingSearchesSecond);
        }
        // The recent chips take the tuple parts in order, mboundView15 first through mboundView19
        // fifth. Each text goes through setHtmlText rather than setText.
        if ((dirtyFlags & 0x61L) != 0) {
                    // a recent search chip is shown unless its text is empty
                    com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.mboundView15, !viewModelRecentSearchesFirstIsEmpty);
                    com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.mboundView15, ViewModelRecentSearchesFirst);
                    com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.mboundView16, !viewModelRecentSearchesSecondIsEmpty);
                    com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.mboundView16, ViewModelRecentSearchesSecond);
                    com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.mboundView17, !viewModelRecentSearchesThirdIsEmpty);
                    com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.mboundView17, ViewModelRecentSearchesThird);
                    com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.mboundView18, !viewModelRecentSearchesFourthIsEmpty);
                    com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.mboundView18, ViewModelRecentSearchesFourth);
                    com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.mboundView19, !viewModelRecentSearchesFifthIsEmpty);
                    com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.mboundView19, ViewModelRecentSearchesFifth);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                    // The home area and its list take the negated flag, while the results list
                    // takes the raw value. With isSearchResultsVisible true, the results list gets
                    // true, and mboundView7 and rvSearchHomeList get false. A null value gives
                    // those two true and passes null to the results list.
                    com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.mboundView7, gONESearchResultsVisible);
                    com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.recyclerSearchResults, viewModelIsSearchResultsVisibleValue);
                    com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.rvSearchHomeList, gONESearchResultsVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. 1 is the back
        // arrow, 2 the mic, 3 QR scan and 4 clear. Ids 5 to 9 are trending chips 1 to 5, and ids
        // 10 to 14 are recent chips 1 to 5. An unmatched id does nothing.
        switch(sourceId) {
            case 7: {
                // ViewModel
                com.app.lulu.view.ui.search.SearchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                // Each case reads mViewModel at click time, so a click before setViewModel, or
                // after it is set to null, is ignored.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 7 belongs to mboundView10, the third trending chip, so the index is 3.
                    ViewModel.onTrendingChipClicked(3);
                }
                break;
            }
            case 3: {
                // ViewModel
                com.app.lulu.view.ui.search.SearchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 3 belongs to imgQrScan.
                    ViewModel.onQrScanClicked();
                }
                break;
            }
            case 11: {
                // ViewModel
                com.app.lulu.view.ui.search.SearchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 11 belongs to mboundView16, the second recent chip, so the index is 2.
                    ViewModel.onRecentChipClicked(2);
                }
                break;
            }
            case 10: {
                // ViewModel
                com.app.lulu.view.ui.search.SearchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 10 belongs to mboundView15, the first recent chip.
                    ViewModel.onRecentChipClicked(1);
                }
                break;
            }
            case 4: {
                // ViewModel
                com.app.lulu.view.ui.search.SearchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 4 belongs to imgCancel.
                    ViewModel.onClearSearchClicked();
                }
                break;
            }
            case 12: {
                // ViewModel
                com.app.lulu.view.ui.search.SearchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 12 belongs to mboundView17, the third recent chip.
                    ViewModel.onRecentChipClicked(3);
                }
                break;
            }
            case 5: {
                // ViewModel
                com.app.lulu.view.ui.search.SearchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 5 belongs to mboundView8, the first trending chip.
                    ViewModel.onTrendingChipClicked(1);
                }
                break;
            }
            case 13: {
                // ViewModel
                com.app.lulu.view.ui.search.SearchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 13 belongs to mboundView18, the fourth recent chip.
                    ViewModel.onRecentChipClicked(4);
                }
                break;
            }
            case 1: {
                // ViewModel
                com.app.lulu.view.ui.search.SearchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 1 belongs to imgBackArrow.
                    ViewModel.onBackArrowClicked();
                }
                break;
            }
            case 8: {
                // ViewModel
                com.app.lulu.view.ui.search.SearchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 8 belongs to mboundView11, the fourth trending chip.
                    ViewModel.onTrendingChipClicked(4);
                }
                break;
            }
            case 6: {
                // ViewModel
                com.app.lulu.view.ui.search.SearchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 6 belongs to mboundView9, the second trending chip.
                    ViewModel.onTrendingChipClicked(2);
                }
                break;
            }
            case 2: {
                // ViewModel
                com.app.lulu.view.ui.search.SearchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 2 belongs to imgMic.
                    ViewModel.onMicClicked();
                }
                break;
            }
            case 14: {
                // ViewModel
                com.app.lulu.view.ui.search.SearchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 14 belongs to mboundView19, the fifth and last recent chip.
                    ViewModel.onRecentChipClicked(5);
                }
                break;
            }
            case 9: {
                // ViewModel
                com.app.lulu.view.ui.search.SearchViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Id 9 belongs to mboundView12, the fifth and last trending chip.
                    ViewModel.onTrendingChipClicked(5);
                }
                break;
            }
        }
    }
}
