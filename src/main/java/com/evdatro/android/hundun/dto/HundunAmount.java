/*
 * Holds an amount with a currency string and formats the amount to exactly two decimals, rounding
 * half up, in the English locale. formatToGroup returns a display string with thousands
 * separators, and format returns a BigDecimal rebuilt from the ungrouped text. A Parcel carries
 * the object by writing the BigDecimal as Serializable and then the currency, and it reads them
 * back in that order.
 */
package com.evdatro.android.hundun.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class HundunAmount implements Parcelable, Serializable {

    public final BigDecimal amount;
    public final String currency;

    public HundunAmount(BigDecimal amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public static HundunAmount with(BigDecimal amount, String currency) {
        return new HundunAmount(amount, currency);
    }

    /**
     * For example, 1234567.005 becomes "1,234,567.01".
     */
    public String formatToGroup() {
        return getNumberFormat(true).format(amount);
    }

    public BigDecimal format() {
        NumberFormat numberFormat = getNumberFormat(false);
        // Grouping must stay off here, because commas would make the BigDecimal constructor throw.
        // For example, 2.5 becomes 2.50 with scale 2.
        return new BigDecimal(numberFormat.format(amount));
    }

    /**
     * Builds a new NumberFormat on each call, so no formatter state is shared. Locale.ENGLISH
     * keeps '.' as the decimal separator, which the BigDecimal parse in format needs.
     */
    private NumberFormat getNumberFormat(boolean groupingUsed) {
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
        numberFormat.setGroupingUsed(groupingUsed);
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        numberFormat.setMinimumIntegerDigits(1);
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat;
    }


    public static final Creator<HundunAmount> CREATOR = new Creator<HundunAmount>() {
        @Override
        public HundunAmount createFromParcel(Parcel p) {
            return new HundunAmount(p);
        }

        @Override
        public HundunAmount[] newArray(int size) {
            return new HundunAmount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeSerializable(amount);
        p.writeString(currency);
    }

    protected HundunAmount(Parcel p) {
        amount = (BigDecimal) p.readSerializable();
        currency = p.readString();
    }

    @Override
    public String toString() {
        return "{\n" +
                "  \"amount\": " + amount + ",\n" +
                "  \"currency\": \"" + currency + "\"\n" +
                '}';
    }
}
