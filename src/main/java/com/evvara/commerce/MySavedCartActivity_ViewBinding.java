/*
 * Binds MySavedCartActivity's list and empty-text views into its fields and routes taps on btnBack
 * to onBack through a debounced listener. unbind may run only once; it clears those fields and
 * removes the listener so the views no longer reference the activity.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MySavedCartActivity_ViewBinding implements Unbinder {
    private MySavedCartActivity target;

    private View view_btnBack;

    public MySavedCartActivity_ViewBinding(MySavedCartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MySavedCartActivity_ViewBinding(final MySavedCartActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if either id is missing from source or belongs to another
        // widget type.
        target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
        target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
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
        MySavedCartActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rView = null;
        target.txtEmpty = null;
        view_btnBack.setOnClickListener(null);
        view_btnBack = null;
    }
}
