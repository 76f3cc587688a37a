/*
 * Shows a scrolling list in a plain dialog. onCreate sets the layout and binds rView, then
 * setAdapter attaches a CountryPhoneCodeAdapter that receives both the context and this dialog
 * instance.
 */
package com.evvara.commerce.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.adapters.CountryPhoneCodeAdapter;

public class CountryPhoneCodeDialog extends Dialog {

    @BindView(R.id.rView)
    RecyclerView rView;

    private Context mContext;

    public CountryPhoneCodeDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country_phone_code);
        // Binding has to come before setAdapter, because rView stays null until this call fills
        // it.
        ButterKnife.bind(this);

        setAdapter();
    }

    private void setAdapter() {
        rView.setLayoutManager(new LinearLayoutManager(mContext));

        CountryPhoneCodeAdapter adapter = new CountryPhoneCodeAdapter(mContext, this);
        rView.setAdapter(adapter);
    }

}
