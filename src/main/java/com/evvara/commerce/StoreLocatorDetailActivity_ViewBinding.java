/*
 * Binds the four text fields of StoreLocatorDetailActivity and connects btnBack to onBack, using
 * the window's decor view as the default tree. unbind clears those fields and the back listener,
 * and it throws on a second call.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StoreLocatorDetailActivity_ViewBinding implements Unbinder {
    private StoreLocatorDetailActivity target;

    /**
     * Kept so that unbind can remove the back button's listener.
     */
    private View view_btnBack;

    public StoreLocatorDetailActivity_ViewBinding(StoreLocatorDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreLocatorDetailActivity_ViewBinding(final StoreLocatorDetailActivity target, View source) {
        this.target = target;

        View view;
        target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
        target.txtStoreAddress = Utils.findRequiredViewAsType(source, R.id.txtStoreAddress, "field 'txtStoreAddress'", TextView.class);
        target.txtStorePhone = Utils.findRequiredViewAsType(source, R.id.txtStorePhone, "field 'txtStorePhone'", TextView.class);
        target.txtStoreDescription = Utils.findRequiredViewAsType(source, R.id.txtStoreDescription, "field 'txtStoreDescription'", TextView.class);
        // If btnBack is absent from the layout, ButterKnife throws with a message that names
        // onBack.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
        view_btnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        StoreLocatorDetailActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStoreName = null;
        target.txtStoreAddress = null;
        target.txtStorePhone = null;
        target.txtStoreDescription = null;
        view_btnBack.setOnClickListener(null);
        view_btnBack = null;
    }
}
