/*
 * A contact form with email, title and message fields. onSend checks the fields in order and shows
 * a toast for the first check that fails; only when all pass does it call sendMessage. The back
 * button closes the screen.
 */
package com.evvara.commerce;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvara.commerce.utils.CommonUtills;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ContactUsActivity extends BaseActivity {

    @BindView(R.id.txtEmail)
    MaterialEditText txtEmail;

    @BindView(R.id.formTxtTitle)
    MaterialEditText formTxtTitle;

    @BindView(R.id.txtMessage)
    MaterialEditText txtMessage;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.btnBack)
    public void onClose() {
        finish();
    }

    @OnClick(R.id.btnSend)
    public void onSend() {
        // Trimming makes a whitespace-only email count as empty.
        if (txtEmail.getText().toString().trim().equals("")) {
            toast("Email can't be empty!");
        }
        else if (!CommonUtills.isEmailValid(txtEmail.getText().toString().trim())) {
            toast("Email is not valid!");
        }
        else if (formTxtTitle.getText().toString().trim().equals("")) {
            toast("Title  can't be empty!");
        } else if (txtMessage.getText().toString().trim().equals("")) {
            toast("Message can't be empty!");
        }
        else {
            // The untrimmed texts are passed on; trimming is used only for the checks.
            sendMessage(txtEmail.getText().toString(), formTxtTitle.getText().toString(), txtMessage.getText().toString());
        }
    }

    private void sendMessage(final String email, final String title, final String message) {
    }

}
