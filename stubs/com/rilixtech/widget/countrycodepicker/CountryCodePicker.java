// Stand-in for the rilixtech country code picker: a text view showing the selected country's phone code.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Tapping does nothing here; the library shows a flag and opens a country selection dialog.
 */
public class CountryCodePicker extends TextView {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    /**
     * Only these seven countries are known here; the library lists every country.
     */
    private static final Map<String, String> CODES = new LinkedHashMap<>();

    static {
        CODES.put("ae", "971");
        CODES.put("bh", "973");
        CODES.put("kw", "965");
        CODES.put("om", "968");
        CODES.put("qa", "974");
        CODES.put("sa", "966");
        CODES.put("in", "91");
    }

    private String defaultIso = "ae";
    private Country selected = new Country("ae", "971", "AE");
    private OnCountryChangeListener listener;
    private TextView phoneView;

    public CountryCodePicker(Context context) {
        super(context);
        show();
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        show();
    }

    public void setDefaultCountryUsingNameCode(String nameCode) {
        if (nameCode != null) defaultIso = nameCode.toLowerCase(Locale.ROOT);
    }

    public void resetToDefaultCountry() {
        select(defaultIso);
    }

    /**
     * Ignored here; in the library this limits the countries offered.
     */
    public void setCustomMasterCountries(String isoList) {
    }

    public void setSelectionDialogShowSearch(boolean show) {
    }

    /**
     * Ignored here, so the registered number view is never formatted.
     */
    public void enablePhoneAutoFormatter(boolean enable) {
    }

    public void registerPhoneNumberTextView(TextView textView) {
        phoneView = textView;
    }

    public void setOnCountryChangeListener(OnCountryChangeListener l) {
        listener = l;
    }

    public String getSelectedCountryCode() {
        return selected.getPhoneCode();
    }

    /** Picks the country whose phone code starts the number; the rest goes to the registered number view. */
    public void setFullNumber(String fullNumber) {
        if (fullNumber == null) return;
        String digits = fullNumber.replace("+", "").trim();
        for (Map.Entry<String, String> e : CODES.entrySet()) {
            if (digits.startsWith(e.getValue())) {
                select(e.getKey());
                if (phoneView != null) phoneView.setText(digits.substring(e.getValue().length()));
                return;
            }
        }
    }

    private void select(String iso) {
        String code = CODES.containsKey(iso) ? CODES.get(iso) : "971";
        selected = new Country(iso, code, iso.toUpperCase(Locale.ROOT));
        show();
        if (listener != null) listener.onCountrySelected(selected);
    }

    private void show() {
        setText("+" + selected.getPhoneCode());
    }
}
