/*
 * Confirms restoring a saved cart. onCreate shows the cart's name and product count. Continue
 * closes the dialog and hands the CartModel, the guid and the keep-saved-cart checkbox state to
 * the hosting activity's restoreOrPurchaseSavedCart. MySavedCartActivity or
 * SavedCartDetailsActivity can host it; with any other context, Continue just closes the dialog,
 * like Cancel.
 */
package com.evvara.commerce.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvara.commerce.MySavedCartActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.SavedCartDetailsActivity;
import com.evvara.commerce.models.CartModel;

public class RestoreCartDialog extends Dialog {

    private Context context;
    private CartModel cartModel;
    private String guid;
    private String savedCartName;
    /**
     * Used only for display: for example, 3 becomes "Number Of Products : 3". It is not passed on.
     */
    private int cartNumber;

    @BindView(R.id.cartName)
    TextView cartName;

    @BindView(R.id.cartCount)
    TextView cartCount;

    @BindView(R.id.keepSaveCartCheckbox)
    CheckBox keepSaveCartCheckbox;

    public RestoreCartDialog(Context context, CartModel cartModel, String guid, String savedCartName, int counts) {
        super(context);
        this.context = context;
        this.cartModel = cartModel;
        this.guid = guid;
        this.savedCartName = savedCartName;
        this.cartNumber = counts;
        // Back and outside taps are ignored, so one of the two buttons has to close the dialog.
        this.setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_restore_cart);
        ButterKnife.bind(this);

        cartName.setText("Cart Name : " + savedCartName);
        cartCount.setText("Number Of Products : " + cartNumber);
    }

    @OnClick(R.id.btnCancel)
    public void onBtnCancel() {
        dismiss();
    }

    @OnClick(R.id.btnContinue)
    public void onBtnContinue() {
        dismiss();

        if (context instanceof MySavedCartActivity) {
            ((MySavedCartActivity) context).restoreOrPurchaseSavedCart(cartModel, guid, keepSaveCartCheckbox.isChecked());
        }

        if (context instanceof SavedCartDetailsActivity) {
            ((SavedCartDetailsActivity) context).restoreOrPurchaseSavedCart(cartModel, guid, keepSaveCartCheckbox.isChecked());
        }
    }
}
