/*
 * Makes an icon URL, main text and subtitle Parcelable so the item can travel nested inside a
 * Parcel, as CashierPayMethod carries it.
 */
package com.evdatro.android.hundun.dto.cashier;

import android.os.Parcel;
import android.os.Parcelable;

public class CashierDisplayItem implements Parcelable {
    public String preIconUrl;
    public String mainText;
    public String subtitle;

    /**
     * Reads the strings in the same order writeToParcel writes them; reordering only one side
     * shifts every field into the wrong slot.
     */
    protected CashierDisplayItem(Parcel in) {
        preIconUrl = in.readString();
        mainText = in.readString();
        subtitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(preIconUrl);
        dest.writeString(mainText);
        dest.writeString(subtitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * readParcelable in CashierPayMethod finds this CREATOR to rebuild instances.
     */
    public static final Creator<CashierDisplayItem> CREATOR = new Creator<CashierDisplayItem>() {
        @Override
        public CashierDisplayItem createFromParcel(Parcel in) {
            return new CashierDisplayItem(in);
        }

        @Override
        public CashierDisplayItem[] newArray(int size) {
            return new CashierDisplayItem[size];
        }
    };
}
