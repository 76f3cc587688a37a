/*
 * Presets two radio buttons from the saved language, using "en" when nothing is stored. On Save it
 * writes the choice back and updates the static RTL flag in Constants before closing.
 */
package com.evvara.commerce;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Language choice (English or Arabic). The choice is saved as "SELECTED_LANGUAGE" and sets the
 * right-to-left flag the screens read.
 */
public class SettingsLanguageActivity extends BaseActivity {

    @BindView(R.id.radioEnglish)
    RadioButton radioEnglish;
    @BindView(R.id.radioArabic)
    RadioButton radioArabic;
    @BindView(R.id.layoutLanguages)
    LinearLayout layoutLanguages;

    private SharedPreferences mSharedPreferences;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_settings_language;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        boolean arabic = mSharedPreferences.getString("SELECTED_LANGUAGE", "en").equals("ar");
        radioArabic.setChecked(arabic);
        radioEnglish.setChecked(!arabic);
        // The radios are kept exclusive by hand: clicking one unchecks the other, so exactly one
        // stays checked.
        radioEnglish.setOnClickListener(v -> radioArabic.setChecked(false));
        radioArabic.setOnClickListener(v -> radioEnglish.setChecked(false));
    }

    @OnClick(R.id.btnSave)
    public void onSave() {
        String language = radioArabic.isChecked() ? "ar" : "en";
        mSharedPreferences.edit().putString("SELECTED_LANGUAGE", language).apply();
        // Only the static flag changes here; no screen that is already open is redrawn by this
        // code.
        com.evvara.commerce.utils.Constants.SELECTED_LANGUAGE_IS_RTL = language.equals("ar");
        finish();
    }

    /**
     * Back leaves without writing anything, so any radio change is discarded.
     */
    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }
}
