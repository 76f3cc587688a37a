/*
 * Connects the activity's view fields and back button to the views found under a root view, and
 * clears them again on unbind. The constructor must run before those fields are used, and unbind
 * may run only once.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class PinCodeAreaSearchingActivity_ViewBinding implements Unbinder {

    private PinCodeAreaSearchingActivity target;

    private View backButton;

    public PinCodeAreaSearchingActivity_ViewBinding(PinCodeAreaSearchingActivity target) {
        // Uses the activity window's decor view as the root, so every bound view is looked up
        // across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public PinCodeAreaSearchingActivity_ViewBinding(final PinCodeAreaSearchingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type; the quoted name
        // identifies the field in that error.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.noResultTv = Utils.findRequiredViewAsType(source, R.id.no_result_tv, "field 'noResultTv'", TextView.class);
        target.txtCityIndia = Utils.findRequiredViewAsType(source, R.id.txtCityIndia, "field 'txtCityIndia'", MaterialEditText.class);
        target.suggestionList = Utils.findRequiredViewAsType(source, R.id.suggestionList, "field 'suggestionList'", RecyclerView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        View view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
        // Kept so that unbind can detach the click listener later.
        backButton = view;
        // The debouncing listener keeps rapid repeated taps from calling onBack several times at
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        PinCodeAreaSearchingActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.noResultTv = null;
        target.txtCityIndia = null;
        target.suggestionList = null;
        target.progress = null;

        // Removing the listener stops a later tap from reaching the released activity.
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
