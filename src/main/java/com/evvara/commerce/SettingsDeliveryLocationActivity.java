/*
 * Holds the views of the delivery location settings screen, which the matching binding class
 * injects into its fields; some fields and buttons carry an India suffix alongside the plain city
 * and area ones. There is no other logic: onCreate only defers to the superclass, and
 * getLayoutResource names the layout.
 */
package com.evvara.commerce;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SettingsDeliveryLocationActivity extends BaseActivity {


    /**
     * Filled only by the binding class and null after unbind, so read these only while the screen
     * is bound.
     */
    @BindView(R.id.txtCountry)
    MaterialEditText txtCountry;

    @BindView(R.id.txtCity)
    MaterialEditText txtCity;
    @BindView(R.id.txtCityIndia)
    MaterialEditText txtCityIndia;

    @BindView(R.id.txtArea)
    TextView txtArea;

    @BindView(R.id.txtAreaIndia)
    MaterialEditText txtAreaIndia;

    @BindView(R.id.txtCountryTitle)
    TextView txtCountryTitle;

    @BindView(R.id.txtCityTitle)
    TextView txtCityTitle;
    @BindView(R.id.txtCityTitleIndia)
    TextView txtCityTitleIndia;

    @BindView(R.id.txtAreaTitle)
    TextView txtAreaTitle;

    @BindView(R.id.txtAreaTitleIndia)
    TextView txtAreaTitleIndia;

    @BindView(R.id.layoutCountries)
    LinearLayout layoutCountries;

    @BindView(R.id.layoutCities)
    LinearLayout layoutCities;
    @BindView(R.id.layoutAreas)
    LinearLayout layoutAreas;

    @BindView(R.id.btnCountry)
    RelativeLayout btnCountry;

    @BindView(R.id.btnCity)
    RelativeLayout btnCity;


    @BindView(R.id.btnCityIndia)
    RelativeLayout btnCityIndia;

    @BindView(R.id.btnArea)
    RelativeLayout btnArea;

    @BindView(R.id.btnAreaIndia)
    RelativeLayout btnAreaIndia;

    @BindView(R.id.layoutBottom)
    AppBarLayout layoutBottom;
    @BindView(R.id.btnSave)
    TextView btnSave;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Supplies the layout id; every id bound to the fields above must exist in that layout.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.activity_settings_delivery_location;
    }
}
