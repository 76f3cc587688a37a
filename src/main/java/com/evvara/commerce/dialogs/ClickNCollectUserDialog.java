/*
 * Dialog that collects a pickup person's name and email for click-and-collect, prefilled from the
 * UserModel's name and uid. Save checks the fields and hands the trimmed values to
 * PurchaseProcessActivity.saveClickNCollectData before closing, and does nothing when hosted by
 * any other context. Cancel only dismisses.
 */
package com.evvara.commerce.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.Patterns;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvara.commerce.PurchaseProcessActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.UserModel;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Objects;

public class ClickNCollectUserDialog extends Dialog {

    private Context mContext;
    private UserModel userModel;
    @BindView(R.id.pickUpPersonEmail)
    MaterialEditText pickUpPersonEmail;
    @BindView(R.id.pickUpPersonName)
    MaterialEditText pickUpPersonName;

    public ClickNCollectUserDialog(Context mContext, UserModel userModel) {
        super(mContext);
        this.mContext = mContext;
        // userModel must be non-null, because onCreate reads its name and uid without a null
        // check.
        this.userModel = userModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_click_n_collect_user);
        ButterKnife.bind(this);
        // Only a non-empty name is copied into the field; an empty or null name leaves the field
        // as the layout defines it.
        if (userModel.getName() != null && !userModel.getName().equalsIgnoreCase("")){
            if (pickUpPersonName != null) {
                pickUpPersonName.setText(userModel.getName());
            }
        }
        // The uid is used as the email prefill.
        if (userModel.getUid() != null && !userModel.getUid().equalsIgnoreCase("")){
            if (pickUpPersonEmail != null) {
                pickUpPersonEmail.setText(userModel.getUid());
            }
        }
    }

    @OnClick(R.id.btnSave)
    public void onSave() {
        // The host check comes first because formValidation casts mContext to
        // PurchaseProcessActivity to show its toasts.
        if (mContext instanceof PurchaseProcessActivity) {
            if (formValidation()) {
                // requireNonNull throws if the field returns null text; formValidation has already
                // read the same text.
                String email = Objects.requireNonNull(pickUpPersonEmail.getText()).toString().trim();
                String name = Objects.requireNonNull(pickUpPersonName.getText()).toString().trim();
                ((PurchaseProcessActivity) mContext).saveClickNCollectData(email,name, false, true);
                 // The dialog closes only after a save that passed validation; a failed check
                 // leaves it open with a toast.
                 dismiss();
            }
        }
    }

    @OnClick(R.id.btnCancel)
    public void onCancel() {
        dismiss();
    }

    /**
     * Checks run in order (empty email, empty name, email pattern), and the first failure shows
     * one toast and returns false. For example an email of "ann" with a filled name passes the
     * first two checks and fails the pattern.
     */
    private boolean formValidation() {
        if (Objects.requireNonNull(pickUpPersonEmail.getText()).toString().trim().length() == 0) {
            ((PurchaseProcessActivity) mContext).toast("Please Enter a valid email id !");
            return false;
        } else if (Objects.requireNonNull(pickUpPersonName.getText()).toString().trim().length() == 0) {
            ((PurchaseProcessActivity) mContext).toast("Please Enter a valid Name !");
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(pickUpPersonEmail.getText().toString().trim()).matches()) {
            ((PurchaseProcessActivity) mContext).toast("Please Enter a valid email id !");
            return false;
        }
        return true;
    }
}
