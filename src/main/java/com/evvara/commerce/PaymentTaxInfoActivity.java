/*
 * Shows the tax information layout, with a back button whose handler just finishes the activity
 * and returns to the previous screen.
 */
package com.evvara.commerce;

import android.os.Bundle;

import butterknife.OnClick;

public class PaymentTaxInfoActivity extends BaseActivity {

    @Override
    public int getLayoutResource() {
        return R.layout.activity_payment_tax_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }
}
