/*
 * Binds a GiftCardsModel.GiftCardParagraph to the "more about" views by writing its title and
 * content into two TextViews. setItem stores the item, sets dirty bit 0 and requests a rebind,
 * while invalidateAll sets bit 1 for a full refresh. executeBindings snapshots the flags under the
 * instance lock. When either bit is set, it reads title and content from the item and pushes them
 * to tvMoreAboutGiftCard and, through the app's setHtmlText adapter, to tvMoreAboutHtmlContent.
 * setVariable lets generic callers reach setItem by variable id 7.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class LayoutGiftCardMoreAboutContentBindingImpl extends LayoutGiftCardMoreAboutContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 10 come from these ids. Slots 0 to 2 are not listed: they hold the root and
        // the two text views that receive item data, and they are the views whose tags the
        // constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintMoreAboutTexts, 3);
        sViewsWithIds.put(R.id.ivPlus, 4);
        sViewsWithIds.put(R.id.ivMinus, 5);
        sViewsWithIds.put(R.id.linearMoreAboutInDetail, 6);
        sViewsWithIds.put(R.id.tvWhatAreGiftCards, 7);
        sViewsWithIds.put(R.id.tvWhatAreGiftCardsAnswer, 8);
        sViewsWithIds.put(R.id.tvPleaseNote, 9);
        sViewsWithIds.put(R.id.rvPleaseNoteList, 10);
    }

    public LayoutGiftCardMoreAboutContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutGiftCardMoreAboutContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.LinearMoreAbout.setTag(null);
        this.tvMoreAboutGiftCard.setTag(null);
        this.tvMoreAboutHtmlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Id 7 is the only id accepted; any other id returns false, which tells the caller this
        // binding ignored the variable.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.gift_cards.GiftCardsModel.GiftCardParagraph) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.gift_cards.GiftCardsModel.GiftCardParagraph Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about the change with the same id 7. requestRebind then
        // leads to executeBindings later, instead of updating the views here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setItem arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.gift_cards.GiftCardsModel.GiftCardParagraph item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;

        // After setItem the flags are 0x1, and after invalidateAll they are 0x2. The mask 0x3
        // matches either value, so both paths refresh the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreAboutGiftCard, itemTitle);
            com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.tvMoreAboutHtmlContent, itemContent);
        }
    }

    // bit 0 (0x1L): item changed, bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
