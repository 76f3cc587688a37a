/*
 * Dialog holding a host context and a list of CityModel items; on creation it inflates
 * dialog_cities and binds layoutCities through Butter Knife.
 */
package com.evvara.commerce.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.models.CityModel;

import java.util.List;

public class CitiesDialog extends Dialog {

    @BindView(R.id.layoutCities)
    LinearLayout layoutCities;
    private Context mContext;
    /**
     * Package-private, so other classes in this package can read or replace the list after
     * construction.
     */
    List<CityModel> cityModels;

    public CitiesDialog(Context mContext, List<CityModel> cityModels) {
        super(mContext);
        this.mContext = mContext;
        this.cityModels = cityModels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cities);
        // Binding must follow setContentView, because the lookup searches the inflated layout for
        // layoutCities.
        ButterKnife.bind(this);

    }
}
