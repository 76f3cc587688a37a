/*
 * Binds one cart product into a row with a quantity counter. The item is observed, so a property
 * change on it reaches onFieldChange, sets dirty bits and schedules a rebind. executeBindings
 * splits its work by mask: 0xd rebuilds the count text and the visibility of the delete and minus
 * buttons, 0xa wires the click listener, and 0x9 loads the image and the product name. One
 * OnClickListenerImpl wrapper is kept and reused across binds, and it forwards clicks to whatever
 * listener was last set.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lulu.R;

public class ItemDigitalDeliveryBindingImpl extends ItemDigitalDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have no binding expression and get the fixed slots 7, 8 and 9;
        // mapBindings finds the other views at slots 0 to 6.
        sViewsWithIds.put(R.id.tvRecEmail, 7);
        sViewsWithIds.put(R.id.tvRecAmount, 8);
        sViewsWithIds.put(R.id.viewLine1, 9);
    }
    // listeners
    @Nullable
    private com.app.lulu.databinding.ItemDigitalDeliveryBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ItemDigitalDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, and it must cover every index the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDigitalDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, which setItem uses for the item.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that were used to find views during mapping, then stores this binding on
        // the root so bind can retrieve it.
        this.appCompatTextView3.setTag(null);
        this.btnAddOne.setTag(null);
        this.btnDelete.setTag(null);
        this.btnMinusOne.setTag(null);
        this.constraintParent.setTag(null);
        this.ivSelectCardImage.setTag(null);
        this.tvRecName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and the masks 0xd, 0xa and 0x9 all include it, so the
                // first bind updates every view.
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
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.cart.CartModelObject.CartProductModel) variable);
        }
        else if (10 == variableId) {
            // Id 10 routes to setListener; any other id besides 7 returns false.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.cart.CartModelObject.CartProductModel Item) {
        // Stops observing the previous item and observes the new one in slot 0, so the new item's
        // property changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0xa, so a new listener rewires the buttons without
            // recomputing the text, visibility or image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other localFieldId returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.lulu.data.models.cart.CartModelObject.CartProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.app.lulu.data.models.cart.CartModelObject.CartProductModel Item, int fieldId) {
        // Field id 0 stands for a change to the whole object, so it marks the entire item dirty
        // with 0x1, which triggers every item-dependent mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to other properties are ignored, and returning false means no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change made during this pass
            // sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.cart.CartModelObject.CartProductModel item = mItem;
        boolean itemTempCountInt1 = false;
        int itemInt4Int8Int0 = 0;
        int itemTempCount = 0;
        java.lang.String stringValueOfItemTempCount = null;
        boolean itemInt1 = false;
        java.lang.String itemProductName = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String itemImage = null;
        com.app.lulu.databinding.ItemDigitalDeliveryBindingImpl.OnClickListenerImpl listenerOnClick = null;

        if ((dirtyFlags & 0xdL) != 0) {



                // With a null item the count stays 0, so the text shows "0", the delete button
                // gets INVISIBLE and the minus condition is false. With tempCount 1 the delete
                // button becomes VISIBLE and the minus condition is false; with 3, delete is
                // INVISIBLE and minus gets true.
                if (item != null) {
                    // read item.tempCount
                    itemTempCount = item.getTempCount();
                }


                // read item.tempCount > 1
                itemTempCountInt1 = (itemTempCount) > (1);
                // read item.tempCount == 1
                itemInt1 = (itemTempCount) == (1);
            if((dirtyFlags & 0xdL) != 0) {
                if(itemInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read String.valueOf(item.tempCount)
                stringValueOfItemTempCount = java.lang.String.valueOf(itemTempCount);


                // read item.tempCount == 1 ? View.VISIBLE : View.INVISIBLE
                itemInt4Int8Int0 = ((itemInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null listener, listenerOnClick stays null and the buttons receive a null
            // click listener.
            if (listener != null) {
                // The wrapper is created once and then re-targeted through setValue, so later
                // binds do not allocate a new one.
                if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
                    this.mListenerOnClickAndroidViewViewOnClickListener = new com.app.lulu.databinding.ItemDigitalDeliveryBindingImpl.OnClickListenerImpl();
                }
                // setValue returns the wrapper itself here, because listener is non-null.
                listenerOnClick = this.mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {


                // The image and name are read only when the item bit or the catch-all bit is set,
                // not on a tempCount-only change.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.productName
                    itemProductName = item.getProductName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.appCompatTextView3, stringValueOfItemTempCount);
            // INVISIBLE hides the delete button but keeps its space in the layout, whereas GONE
            // would remove that space.
            this.btnDelete.setVisibility(itemInt4Int8Int0);
            // Passes true only when tempCount is above 1; for example, 2 gives true, while 1 or 0
            // gives false.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.btnMinusOne, itemTempCountInt1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All three buttons share the same wrapper, so one listener handles add, delete and
            // minus.
            this.btnAddOne.setOnClickListener(listenerOnClick);
            this.btnDelete.setOnClickListener(listenerOnClick);
            this.btnMinusOne.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null item, loadImage and setText both receive null.
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.ivSelectCardImage, itemImage);
            TextViewBindingAdapter.setText(this.tvRecName, itemProductName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null target lets the caller install no listener at all, rather than
         * a wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged, so the target can tell the buttons apart by
            // that view.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): tempCount
        flag 3 (0x8L): null
        flag 4 (0x10L): tempCount == 1 ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): tempCount == 1 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
