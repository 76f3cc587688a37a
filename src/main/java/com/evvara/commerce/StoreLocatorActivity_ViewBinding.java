/*
 * Binds StoreLocatorActivity's four view fields and three click handlers to the views of a layout
 * tree, and releases them in unbind. The one-argument constructor uses the window's decor view.
 * txtCountry and txtCity each serve twice: once as a field and once as a click target. unbind
 * clears the fields, then the listeners, and throws if it is called again.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StoreLocatorActivity_ViewBinding implements Unbinder {
    private StoreLocatorActivity target;

    /**
     * Kept so that unbind can detach onCountry from the country text view.
     */
    private View view_txtCountry;

    private View view_txtCity;

    private View view_imgBack;

    public StoreLocatorActivity_ViewBinding(StoreLocatorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreLocatorActivity_ViewBinding(final StoreLocatorActivity target, View source) {
        this.target = target;

        View view;
        // The same view is looked up again below to receive the onCountry click. Field and click
        // target are one widget.
        target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'txtCountry'", TextView.class);
        target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);
        target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
        target.layoutCountriesCities = Utils.findRequiredViewAsType(source, R.id.layoutCountriesCities, "field 'layoutCountriesCities'", LinearLayout.class);
        // A second lookup of the same id returns the view that was already assigned to txtCountry.
        view = Utils.findRequiredView(source, R.id.txtCountry, "method 'onCountry'");
        view_txtCountry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCountry();
            }
        });
        // Looks up txtCity again, this time to attach onCity.
        view = Utils.findRequiredView(source, R.id.txtCity, "method 'onCity'");
        view_txtCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCity();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'onBack'");
        view_imgBack = view;
        // The debouncing listener drops a repeated click that arrives before its reset. As a
        // result, a double tap calls onBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        StoreLocatorActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtCountry = null;
        target.txtCity = null;
        target.rView = null;
        target.layoutCountriesCities = null;
        // The fields are nulled above; the listeners are detached here through the view references
        // kept by the binding.
        view_txtCountry.setOnClickListener(null);
        view_txtCountry = null;
        view_txtCity.setOnClickListener(null);
        view_txtCity = null;
        view_imgBack.setOnClickListener(null);
        view_imgBack = null;
    }
}
