/*
 * Connects SettingsActivity's annotated fields and click methods to the views of its layout. The
 * constructor looks up each view by id, stores the four TextViews into the activity and wires five
 * buttons to their handlers, keeping the buttons so that unbind can detach the listeners and drop
 * every reference.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the binding as released.
     */
    private SettingsActivity target;

    private View btnDeliveryLocation;
    private View btnDeliveryMode;
    private View btnDeliverySlot;
    private View btnLanguage;
    private View btnBack;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class fails here with an exception naming the field,
        // not later at first use.
        target.txtDeliveryLocation = Utils.findRequiredViewAsType(source, R.id.txtDeliveryLocation, "field 'txtDeliveryLocation'", TextView.class);
        target.txtDeliveryMode = Utils.findRequiredViewAsType(source, R.id.txtDeliveryMode, "field 'txtDeliveryMode'", TextView.class);
        target.txtDeliverySlot = Utils.findRequiredViewAsType(source, R.id.txtDeliverySlot, "field 'txtDeliverySlot'", TextView.class);
        target.txtSelectedLanguage = Utils.findRequiredViewAsType(source, R.id.txtSelectedLanguage, "field 'txtSelectedLanguage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnDeliveryLocation, "method 'onDeliveryLocation'");
        btnDeliveryLocation = view;
        // Butter Knife's debouncing listener forwards the click to the activity, whose own
        // two-second flag then applies on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeliveryLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDeliveryMode, "method 'onDeliveryMode'");
        btnDeliveryMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeliveryMode();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDeliverySlot, "method 'onDeliverySlot'");
        btnDeliverySlot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeliverySlot();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLanguage, "method 'onLanguage'");
        btnLanguage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLanguage();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
        btnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared first, so a second call finds null and throws
        // instead of running again.
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDeliveryLocation = null;
        target.txtDeliveryMode = null;
        target.txtDeliverySlot = null;
        target.txtSelectedLanguage = null;

        // Listeners are removed before the references are dropped, so a view that outlives this
        // binding no longer calls into the activity.
        btnDeliveryLocation.setOnClickListener(null);
        btnDeliveryLocation = null;
        btnDeliveryMode.setOnClickListener(null);
        btnDeliveryMode = null;
        btnDeliverySlot.setOnClickListener(null);
        btnDeliverySlot = null;
        btnLanguage.setOnClickListener(null);
        btnLanguage = null;
        btnBack.setOnClickListener(null);
        btnBack = null;
    }
}
