/*
 * Binds ContactUsActivity's layout through ButterKnife. It looks up three text fields and two
 * buttons in the given root view, assigns the fields on the target, and wires the buttons' clicks
 * to the target's onClose and onSend. unbind reverses all of this and may run only once.
 */
package com.evvara.commerce;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Each instance serves one target; after unbind it can't be used again.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
    private ContactUsActivity target;

    private View view_btnBack;

    private View view_btnSend;

    public ContactUsActivity_ViewBinding(ContactUsActivity target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a
        // MaterialEditText. The quoted text names the field in that error.
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", MaterialEditText.class);
        target.formTxtTitle = Utils.findRequiredViewAsType(source, R.id.formTxtTitle, "field 'formTxtTitle'", MaterialEditText.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", MaterialEditText.class);
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClose'");
        // Each button view is kept so unbind can remove its listener.
        view_btnBack = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has handled
        // the previous one, so a quick double tap calls onClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSend, "method 'onSend'");
        view_btnSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSend();
            }
        });
    }

    @Override
    public void unbind() {
        ContactUsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as cleared before any field is touched.
        this.target = null;

        target.txtEmail = null;
        target.formTxtTitle = null;
        target.txtMessage = null;
        // Removing each listener drops the anonymous class that holds target, so the buttons no
        // longer keep the activity reachable.
        view_btnBack.setOnClickListener(null);
        view_btnBack = null;
        view_btnSend.setOnClickListener(null);
        view_btnSend = null;
    }
}
