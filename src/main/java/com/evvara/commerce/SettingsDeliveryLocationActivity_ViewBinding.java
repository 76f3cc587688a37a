/*
 * Binds SettingsDeliveryLocationActivity's twenty view fields to the views of its layout and
 * clears them on unbind. Unlike the settings screen binding, it wires no click listeners and keeps
 * no view references of its own, so unbind only has to null the activity's fields. Each lookup is
 * by id against a root view, and each result is checked against the field's declared class.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SettingsDeliveryLocationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a repeated call.
     */
    private SettingsDeliveryLocationActivity target;

    /**
     * Searches from the window's decor view, so the activity's content must be set before this
     * runs.
     */
    public SettingsDeliveryLocationActivity_ViewBinding(SettingsDeliveryLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingsDeliveryLocationActivity_ViewBinding(SettingsDeliveryLocationActivity target, View source) {
        this.target = target;

        // Each class passed must match the widget in the layout: txtArea is read as a plain
        // TextView while txtAreaIndia is a MaterialEditText, and a mismatch or missing id throws
        // naming the field.
        target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'txtCountry'", MaterialEditText.class);
        target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", MaterialEditText.class);
        target.txtCityIndia = Utils.findRequiredViewAsType(source, R.id.txtCityIndia, "field 'txtCityIndia'", MaterialEditText.class);
        target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", TextView.class);
        target.txtAreaIndia = Utils.findRequiredViewAsType(source, R.id.txtAreaIndia, "field 'txtAreaIndia'", MaterialEditText.class);
        target.txtCountryTitle = Utils.findRequiredViewAsType(source, R.id.txtCountryTitle, "field 'txtCountryTitle'", TextView.class);
        target.txtCityTitle = Utils.findRequiredViewAsType(source, R.id.txtCityTitle, "field 'txtCityTitle'", TextView.class);
        target.txtCityTitleIndia = Utils.findRequiredViewAsType(source, R.id.txtCityTitleIndia, "field 'txtCityTitleIndia'", TextView.class);
        target.txtAreaTitle = Utils.findRequiredViewAsType(source, R.id.txtAreaTitle, "field 'txtAreaTitle'", TextView.class);
        target.txtAreaTitleIndia = Utils.findRequiredViewAsType(source, R.id.txtAreaTitleIndia, "field 'txtAreaTitleIndia'", TextView.class);
        target.layoutCountries = Utils.findRequiredViewAsType(source, R.id.layoutCountries, "field 'layoutCountries'", LinearLayout.class);
        target.layoutCities = Utils.findRequiredViewAsType(source, R.id.layoutCities, "field 'layoutCities'", LinearLayout.class);
        target.layoutAreas = Utils.findRequiredViewAsType(source, R.id.layoutAreas, "field 'layoutAreas'", LinearLayout.class);
        target.btnCountry = Utils.findRequiredViewAsType(source, R.id.btnCountry, "field 'btnCountry'", RelativeLayout.class);
        target.btnCity = Utils.findRequiredViewAsType(source, R.id.btnCity, "field 'btnCity'", RelativeLayout.class);
        target.btnCityIndia = Utils.findRequiredViewAsType(source, R.id.btnCityIndia, "field 'btnCityIndia'", RelativeLayout.class);
        target.btnArea = Utils.findRequiredViewAsType(source, R.id.btnArea, "field 'btnArea'", RelativeLayout.class);
        target.btnAreaIndia = Utils.findRequiredViewAsType(source, R.id.btnAreaIndia, "field 'btnAreaIndia'", RelativeLayout.class);
        // layoutBottom expects the Material Components AppBarLayout class.
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", AppBarLayout.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the fields, so a second unbind throws
        // "Bindings already cleared." rather than running again.
        SettingsDeliveryLocationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's view references after unbind; code that touches
        // them afterwards gets null.
        target.txtCountry = null;
        target.txtCity = null;
        target.txtCityIndia = null;
        target.txtArea = null;
        target.txtAreaIndia = null;
        target.txtCountryTitle = null;
        target.txtCityTitle = null;
        target.txtCityTitleIndia = null;
        target.txtAreaTitle = null;
        target.txtAreaTitleIndia = null;
        target.layoutCountries = null;
        target.layoutCities = null;
        target.layoutAreas = null;
        target.btnCountry = null;
        target.btnCity = null;
        target.btnCityIndia = null;
        target.btnArea = null;
        target.btnAreaIndia = null;
        target.layoutBottom = null;
        target.btnSave = null;
    }
}
