/*
 * Shows the saved delivery location, delivery mode and delivery slot, read from a private
 * SharedPreferences file, and opens the screens that change them. onResume reopens the preferences
 * and calls updateUI, which runs the three setters in turn, so values saved on a child screen
 * appear as soon as the user returns. The four navigation buttons share one isSaveButtonClicked
 * flag, so a tap on any of them blocks all four for two seconds.
 */
package com.evvara.commerce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvara.commerce.utils.CommonUtills;

// Settings screen showing the stored delivery location, delivery mode and delivery slot.
public class SettingsActivity extends BaseActivity {

    /**
     * Opened in onCreate and again in every onResume; the setters read it, so it must be set
     * before updateUI runs.
     */
    public SharedPreferences mSharedPreferences;
    @BindView(R.id.txtDeliveryLocation)
    TextView txtDeliveryLocation;

    @BindView(R.id.txtDeliveryMode)
    TextView txtDeliveryMode;

    @BindView(R.id.txtDeliverySlot)
    TextView txtDeliverySlot;
    @BindView(R.id.txtSelectedLanguage)
    TextView txtSelectedLanguage;
    /**
     * Shared tap guard for the navigation buttons; set true on a tap and cleared by a Handler two
     * seconds later.
     */
    private boolean isSaveButtonClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reopened here because onResume also runs when a child screen finishes, and updateUI
        // needs the handle before it reads.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        updateUI();
    }

    private void updateUI() {
        setLocationSelections();
        setDeliveryMethodSelection();
        setDeliverySlotSelection();
    }

    /**
     * Builds "country / city / area" with a prompt in place of each empty part. A missing country
     * key falls back to "AE", so with nothing stored the label is "UAE / Choose City / Choose
     * Area". An empty stored country gives "Choose Country". An unknown code adds nothing, so city
     * "Dubai" with no area gives " / Dubai / Choose Area".
     */
    private void setLocationSelections() {
        String country = mSharedPreferences.getString("selected_country", "AE");
        String city = mSharedPreferences.getString("selected_city", "");
        String area = mSharedPreferences.getString("selected_area", "");
        String label = "";
        if (country != null && country.length() > 0)
            label += getCountryName(country);
        else
            label = "Choose Country";

        if (city != null && city.length() > 0)
            label += " / " + city;
        else
            label += " / Choose City";

        if (area != null && area.length() > 0)
            label += " / " + area;
        else
            label += " / Choose Area";

        txtDeliveryLocation.setText(label);
    }

    /**
     * Maps a two-letter code to its display name; any other code returns an empty string. Callers
     * pass only non-null codes, since a switch on a null String throws NullPointerException.
     */
    private String getCountryName(String countryCode) {
        String countryName = "";
        switch (countryCode) {
            case "KW":
                countryName = "Kuwait";
                break;
            case "QA":
                countryName = "Qatar";
                break;
            case "OM":
                countryName = "Oman";
                break;
            case "AE":
                countryName = "UAE";
                break;
            case "SA":
                countryName = "Saudi Arabia";
                break;
            case "BH":
                countryName = "Bahrain";
                break;
            case "IN":
                countryName = "India";
                break;
        }
        return countryName;
    }

    /**
     * With no stored mode, home delivery is shown. Click and collect appends " - " and the store
     * name only when a name is stored. A mode that matches no case leaves the text as it was.
     */
    private void setDeliveryMethodSelection() {
        String method = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
        String storeName = mSharedPreferences.getString("delivery_mode_store_name", "");
        if (method != null)
            switch (method) {
                case "HOME_DELIVERY":
                    txtDeliveryMode.setText(getResources().getString(R.string.home_delivery));
                    break;
                case "CLICK_N_COLLECT":
                    String label = storeName != null && !storeName.equals("") ? " - " + storeName : "";
                    txtDeliveryMode.setText(getResources().getString(R.string.click_and_collect) + label);
                    break;
                case "EXPRESS_DELIVERY":
                    txtDeliveryMode.setText(getResources().getString(R.string.express_delivery));
                    break;
            }
    }

    private void setDeliverySlotSelection() {
        // Shows "-" when no slot has been stored.
        String slot = mSharedPreferences.getString("delivery_slot", "-");
        if (slot != null)
            txtDeliverySlot.setText(slot);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_settings;
    }

    /**
     * The flag is set before the network check, so even an offline tap that only toasts blocks
     * further taps for two seconds.
     */
    @OnClick(R.id.btnDeliveryLocation)
    public void onDeliveryLocation() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;

            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {
                Intent intent = new Intent(SettingsActivity.this, DeliveryLocationAndModeSettingActivity.class);
                intent.putExtra("isDeliveryMethodSet", true);
                startActivity(intent);

            } else {
                toast("No Internet Connection");
            }
        }

    }

    /**
     * Opens the same screen, with the same extra, as onDeliveryLocation.
     */
    @OnClick(R.id.btnDeliveryMode)
    public void onDeliveryMode() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {

                Intent intent = new Intent(SettingsActivity.this, DeliveryLocationAndModeSettingActivity.class);
                intent.putExtra("isDeliveryMethodSet", true);
                startActivity(intent);

            } else {
                toast("No Internet Connection");
            }
        }
    }

    @OnClick(R.id.btnDeliverySlot)
    public void onDeliverySlot() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {
                Intent intent = new Intent(SettingsActivity.this, SettingsDeliverySlotActivity.class);
                startActivity(intent);
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Uses the shared tap guard but does not check the network before opening the language screen.
     */
    @OnClick(R.id.btnLanguage)
    public void onLanguage() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            Intent intent = new Intent(SettingsActivity.this, SettingsLanguageActivity.class);
            startActivity(intent);

        }
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }
}
