/*
 * Binds the two slot lists of SettingsDeliverySlotActivity and routes taps on btnSave and btnBack
 * to onSave and onBack through debounced listeners. Taps that arrive before the main thread has
 * run again are dropped, so a fast double tap on Save runs onSave once. unbind may run only once;
 * it clears the list fields and removes both listeners.
 */
package com.evvara.commerce;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsDeliverySlotActivity_ViewBinding implements Unbinder {
    private SettingsDeliverySlotActivity target;

    private View view_btnSave;

    private View view_btnBack;

    public SettingsDeliverySlotActivity_ViewBinding(SettingsDeliverySlotActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingsDeliverySlotActivity_ViewBinding(final SettingsDeliverySlotActivity target, View source) {
        this.target = target;

        View view;
        target.rViewDays = Utils.findRequiredViewAsType(source, R.id.rViewDays, "field 'rViewDays'", RecyclerView.class);
        target.rViewHours = Utils.findRequiredViewAsType(source, R.id.rViewHours, "field 'rViewHours'", RecyclerView.class);
        // btnSave and btnBack are not stored on the activity. The only references to them are kept
        // here, for unbind.
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSave'");
        view_btnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave();
            }
        });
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
        SettingsDeliverySlotActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching listener views
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rViewDays = null;
        target.rViewHours = null;
        view_btnSave.setOnClickListener(null);
        view_btnSave = null;
        view_btnBack.setOnClickListener(null);
        view_btnBack = null;
    }
}
