/*
 * Connects QPayFragment's btnPay view to its onPay method when ButterKnife.bind runs in
 * onCreateView, and breaks that link again in unbind.
 */
package com.evvara.commerce.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class QPayFragment_ViewBinding implements Unbinder {

    private QPayFragment target;
    /**
     * Holds the button so unbind can clear its listener.
     */
    private View view2131361984;

    public QPayFragment_ViewBinding(final QPayFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnPay,
                "method 'onPay'");
        view2131361984 = view;
        // The debouncing listener drops rapid repeat clicks before calling onPay.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPay();
            }
        });
    }


    @Override
    public void unbind() {
        QPayFragment target = this.target;
        // A second unbind call throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131361984.setOnClickListener(null);
        view2131361984 = null;

    }

}
