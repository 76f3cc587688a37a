/*
 * Connects DeliveryLocationAndModeSettingActivity to its layout. The constructor looks up each
 * view by id and stores it in the activity's fields with the expected widget type. It also
 * attaches click listeners that call the activity's handler methods. Ten of those clickable views
 * are also kept in this object's own fields so that unbind can detach their listeners later.
 * Construct it once after the layout exists, then call unbind at most once, because a second call
 * throws. Between the two calls the activity's view fields are set and each accepted tap on a
 * bound button runs one handler on the activity.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeliveryLocationAndModeSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private DeliveryLocationAndModeSettingActivity target;

    /**
     * Views that carry click listeners are held here apart from the activity's fields. unbind
     * clears the activity's fields before it detaches the listeners, so it needs its own
     * references to reach these views.
     */
    private View view_btnHomeDelivery;

    private View view_btnCNC;

    private View view_btnExpressDelivery;

    private View view_btnCountry;

    private View view_btnCity;

    private View view_btnArea;

    private View view_btnCityIndia;

    private View view_btnAreaIndia;

    private View view_btnSave;

    private View view_btnBack;

    /**
     * For an activity the whole window's decor view is the search root, so any id in the inflated
     * content can be found. The content view must already be set, or the required lookups below
     * throw.
     */
    public DeliveryLocationAndModeSettingActivity_ViewBinding(DeliveryLocationAndModeSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryLocationAndModeSettingActivity_ViewBinding(final DeliveryLocationAndModeSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // absent from source or the view is not of the given class. A layout change that drops or
        // retypes one of these ids therefore fails here at binding time, not later as a null or
        // miscast field.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", RelativeLayout.class);
        target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'txtCountry'", TextView.class);
        target.btnCountry = Utils.findRequiredViewAsType(source, R.id.btnCountry, "field 'btnCountry'", RelativeLayout.class);
        target.layoutCountries = Utils.findRequiredViewAsType(source, R.id.layoutCountries, "field 'layoutCountries'", LinearLayout.class);
        target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);
        target.txtCityIndia = Utils.findRequiredViewAsType(source, R.id.txtCityIndia, "field 'txtCityIndia'", TextView.class);
        target.btnCity = Utils.findRequiredViewAsType(source, R.id.btnCity, "field 'btnCity'", RelativeLayout.class);
        target.btnCityIndia = Utils.findRequiredViewAsType(source, R.id.btnCityIndia, "field 'btnCityIndia'", RelativeLayout.class);
        target.layoutCities = Utils.findRequiredViewAsType(source, R.id.layoutCities, "field 'layoutCities'", LinearLayout.class);
        target.btnArea = Utils.findRequiredViewAsType(source, R.id.btnArea, "field 'btnArea'", RelativeLayout.class);
        target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", TextView.class);
        target.btnAreaIndia = Utils.findRequiredViewAsType(source, R.id.btnAreaIndia, "field 'btnAreaIndia'", RelativeLayout.class);
        target.txtAreaIndia = Utils.findRequiredViewAsType(source, R.id.txtAreaIndia, "field 'txtAreaIndia'", TextView.class);
        // btnCNC is bound as a LinearLayout, while the home and express delivery buttons are
        // RelativeLayouts. The class passed here must match the widget the layout uses for that
        // id.
        target.btnCNC = Utils.findRequiredViewAsType(source, R.id.btnCNC, "field 'btnCNC'", LinearLayout.class);
        target.btnHomeDelivery = Utils.findRequiredViewAsType(source, R.id.btnHomeDelivery, "field 'btnHomeDelivery'", RelativeLayout.class);
        target.btnExpressDelivery = Utils.findRequiredViewAsType(source, R.id.btnExpressDelivery, "field 'btnExpressDelivery'", RelativeLayout.class);
        target.imgCNCSelection = Utils.findRequiredViewAsType(source, R.id.imgCNCSelection, "field 'imgCNCSelection'", ImageView.class);
        target.imgHomeDeliverySelection = Utils.findRequiredViewAsType(source, R.id.imgHomeDeliverySelection, "field 'imgHomeDeliverySelection'", ImageView.class);
        target.imgExpressDeliverySelection = Utils.findRequiredViewAsType(source, R.id.imgExpressDeliverySelection, "field 'imgExpressDeliverySelection'", ImageView.class);
        target.layoutStores = Utils.findRequiredViewAsType(source, R.id.layoutStores, "field 'layoutStores'", LinearLayout.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", TextView.class);
        target.selectDeliveryStoreLabel = Utils.findRequiredViewAsType(source, R.id.selectDeliveryStoreLabel, "field 'selectDeliveryStoreLabel'", TextView.class);
        target.selectDeliveryAreaLabel = Utils.findRequiredViewAsType(source, R.id.selectDeliveryAreaLabel, "field 'selectDeliveryAreaLabel'", TextView.class);
        target.selectDeliveryAreaLayout = Utils.findRequiredViewAsType(source, R.id.selectDeliveryAreaLayout, "field 'selectDeliveryAreaLayout'", LinearLayout.class);
        // Views with handlers are looked up a second time as plain View. The same id yields the
        // same view as the typed field above, so btnHomeDelivery is both stored on the activity
        // and wired to onBtnHomeDelivery.
        view = Utils.findRequiredView(source, R.id.btnHomeDelivery, "method 'onBtnHomeDelivery'");
        view_btnHomeDelivery = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has run
        // again after the last accepted click. That gate is shared by all debounced listeners, so
        // quick taps on two different buttons run only the first handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnHomeDelivery();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCNC, "method 'onBtnCNC'");
        view_btnCNC = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCNC();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnExpressDelivery, "method 'onBtnExpressDelivery'");
        view_btnExpressDelivery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnExpressDelivery();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCountry, "method 'onCountry'");
        view_btnCountry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCountry();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCity, "method 'onCity'");
        view_btnCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCity();
            }
        });
        // The handler called here is the activity's btnArea() method. The India area button
        // further down has its own view and calls onAreaIndia instead.
        view = Utils.findRequiredView(source, R.id.btnArea, "method 'btnArea'");
        view_btnArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnArea();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCityIndia, "method 'onCityIndia'");
        view_btnCityIndia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCityIndia();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAreaIndia, "method 'onAreaIndia'");
        view_btnAreaIndia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAreaIndia();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onBtnSave'");
        view_btnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSave();
            }
        });
        // btnBack was already stored on the activity as a RelativeLayout; this lookup only adds
        // the onBack listener.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
        view_btnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    /**
     * Detaches everything the constructor bound. The anonymous listeners capture the final target,
     * so leaving them on the views would keep the activity reachable through the view tree after
     * it is gone.
     */
    @Override
    public void unbind() {
        DeliveryLocationAndModeSettingActivity target = this.target;
        // this.target is cleared right after this check, so a second unbind fails here instead of
        // running into view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, code in the activity that touches these views gets a
        // NullPointerException rather than acting on a detached layout.
        target.btnBack = null;
        target.txtCountry = null;
        target.btnCountry = null;
        target.layoutCountries = null;
        target.txtCity = null;
        target.txtCityIndia = null;
        target.btnCity = null;
        target.btnCityIndia = null;
        target.layoutCities = null;
        target.btnArea = null;
        target.txtArea = null;
        target.btnAreaIndia = null;
        target.txtAreaIndia = null;
        target.btnCNC = null;
        target.btnHomeDelivery = null;
        target.btnExpressDelivery = null;
        target.imgCNCSelection = null;
        target.imgHomeDeliverySelection = null;
        target.imgExpressDeliverySelection = null;
        target.layoutStores = null;
        target.btnSave = null;
        target.selectDeliveryStoreLabel = null;
        target.selectDeliveryAreaLabel = null;
        target.selectDeliveryAreaLayout = null;
        // The listener is removed before the reference is dropped, because afterwards this object
        // has no other way back to the view.
        view_btnHomeDelivery.setOnClickListener(null);
        view_btnHomeDelivery = null;
        view_btnCNC.setOnClickListener(null);
        view_btnCNC = null;
        view_btnExpressDelivery.setOnClickListener(null);
        view_btnExpressDelivery = null;
        view_btnCountry.setOnClickListener(null);
        view_btnCountry = null;
        view_btnCity.setOnClickListener(null);
        view_btnCity = null;
        view_btnArea.setOnClickListener(null);
        view_btnArea = null;
        view_btnCityIndia.setOnClickListener(null);
        view_btnCityIndia = null;
        view_btnAreaIndia.setOnClickListener(null);
        view_btnAreaIndia = null;
        view_btnSave.setOnClickListener(null);
        view_btnSave = null;
        view_btnBack.setOnClickListener(null);
        view_btnBack = null;
    }
}
