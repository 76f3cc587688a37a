/*
 * Dialog holding a host context and a list of CountryModel items; on creation it inflates
 * dialog_countries and binds layoutCountries through Butter Knife.
 */
package com.evvara.commerce.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.models.CountryModel;

import java.util.List;

public class CountriesDialog extends Dialog {

    @BindView(R.id.layoutCountries)
    LinearLayout layoutCountries;
    private Context mContext;
    /**
     * Package-private, so other classes in this package can read or replace the list after
     * construction.
     */
    List<CountryModel> countryModels;

    public CountriesDialog(Context mContext, List<CountryModel> countryModels) {
        super(mContext);
        this.mContext = mContext;
        this.countryModels = countryModels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_countries);
        // Binding has to follow setContentView, because the lookup searches the inflated layout
        // for layoutCountries.
        ButterKnife.bind(this);

    }
}
