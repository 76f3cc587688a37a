/*
 * Deprecated parcelable pair of a BigDecimal amount and a currency code string, with no
 * formatting. It parcels the amount as Serializable followed by the code, and the Parcel
 * constructor reads them back in that order.
 */
package com.evdatro.android.hundun.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

@Deprecated
public class HundunOldAmount implements Parcelable {
    public final BigDecimal amount;
    public final String currencyCode;

    public HundunOldAmount(BigDecimal amount, String currencyCode) {
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public static HundunOldAmount with(BigDecimal amount, String currencyCode) {
        return new HundunOldAmount(amount, currencyCode);
    }

    public static final Creator<HundunOldAmount> CREATOR = new Creator<HundunOldAmount>() {
        @Override
        public HundunOldAmount createFromParcel(Parcel p) {
            return new HundunOldAmount(p);
        }

        @Override
        public HundunOldAmount[] newArray(int size) {
            return new HundunOldAmount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeSerializable(amount);
        p.writeString(currencyCode);
    }

    protected HundunOldAmount(Parcel p) {
        amount = (BigDecimal) p.readSerializable();
        currencyCode = p.readString();
    }

    @Override
    public String toString() {
        return "{\n" +
                "  \"amount\": " + amount + ",\n" +
                "  \"currency\": \"" + currencyCode + "\"\n" +
                '}';
    }
}
