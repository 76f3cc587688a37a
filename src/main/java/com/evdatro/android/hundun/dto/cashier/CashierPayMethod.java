/*
 * Describes one payment option as four strings plus a CashierDisplayItem and a PayMethodExtension,
 * and makes the whole tree Parcelable. writeToParcel nests the two child objects through
 * writeParcelable, which records their class so the matching read can find each CREATOR through
 * the given class loader. Either child may be null; it is written as null and read back as null.
 */
package com.evdatro.android.hundun.dto.cashier;

import android.os.Parcel;
import android.os.Parcelable;

public class CashierPayMethod implements Parcelable {
    public String type;
    public String payMethodShortNo;
    public String deletable;
    public String usable;
    public CashierDisplayItem displayItem;
    public PayMethodExtension payMethodExtension;

    /**
     * Leaves every field null; values must be assigned to the public fields afterward.
     */
    public CashierPayMethod() {
    }

    /**
     * Read order must match writeToParcel: four strings, then the display item, then the extension.
     */
    protected CashierPayMethod(Parcel in) {
        type = in.readString();
        payMethodShortNo = in.readString();
        deletable = in.readString();
        usable = in.readString();
        displayItem = in.readParcelable(CashierDisplayItem.class.getClassLoader());
        payMethodExtension = in.readParcelable(PayMethodExtension.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(payMethodShortNo);
        dest.writeString(deletable);
        dest.writeString(usable);
        // The same flags are passed down so the nested items are written under the same conditions
        // as this one.
        dest.writeParcelable(displayItem, flags);
        dest.writeParcelable(payMethodExtension, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CashierPayMethod> CREATOR = new Creator<CashierPayMethod>() {
        @Override
        public CashierPayMethod createFromParcel(Parcel in) {
            return new CashierPayMethod(in);
        }

        @Override
        public CashierPayMethod[] newArray(int size) {
            return new CashierPayMethod[size];
        }
    };
}
