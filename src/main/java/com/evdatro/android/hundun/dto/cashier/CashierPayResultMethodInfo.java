/*
 * Makes a result's pay method type, description and PayMethodExtension Parcelable;
 * CashierPayResultInfo nests it the same way CashierPayMethod nests the extension.
 */
package com.evdatro.android.hundun.dto.cashier;

import android.os.Parcel;
import android.os.Parcelable;

public class CashierPayResultMethodInfo implements Parcelable {
    public String type;
    public String description;
    public PayMethodExtension extension;

    /**
     * Two strings come first, then the extension, mirroring writeToParcel; the extension reads
     * back as null if it was written as null.
     */
    protected CashierPayResultMethodInfo(Parcel in) {
        type = in.readString();
        description = in.readString();
        extension = in.readParcelable(PayMethodExtension.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(description);
        dest.writeParcelable(extension, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CashierPayResultMethodInfo> CREATOR = new Creator<CashierPayResultMethodInfo>() {
        @Override
        public CashierPayResultMethodInfo createFromParcel(Parcel in) {
            return new CashierPayResultMethodInfo(in);
        }

        @Override
        public CashierPayResultMethodInfo[] newArray(int size) {
            return new CashierPayResultMethodInfo[size];
        }
    };
}
