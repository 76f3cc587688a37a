/*
 * Non-cancelable dialog with two choices. Each button closes it and then, if the context is a
 * SettingsDeliverySlotActivity, calls close for cancel or removeGroceryProducts for continue.
 */
package com.evvara.commerce.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvara.commerce.R;
import com.evvara.commerce.SettingsDeliverySlotActivity;

public class NoSlotDialog extends Dialog {

    private Context context;

    public NoSlotDialog(Context context) {
        super(context);
        this.context = context;
        // With back and outside taps disabled, the two buttons are the only way out.
        this.setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_slot);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnCancel)
    public void onBtnCancel() {
        // The dialog is dismissed before the activity acts. With any other context, the button
        // only closes the dialog.
        dismiss();

        if (context instanceof SettingsDeliverySlotActivity) {
            ((SettingsDeliverySlotActivity) context).close();
        }
    }

    @OnClick(R.id.btnContinue)
    public void onBtnContinue() {
        dismiss();

        if (context instanceof SettingsDeliverySlotActivity) {
            ((SettingsDeliverySlotActivity) context).removeGroceryProducts();
        }
    }
}
