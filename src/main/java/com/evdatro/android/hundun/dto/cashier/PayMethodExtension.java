/*
 * Makes seven strings about a pay method Parcelable: card brand, last four digits, masked holder
 * name, host app details, deep link and scan URL. Both CashierPayMethod and
 * CashierPayResultMethodInfo nest it, so they share its parcel layout.
 */
package com.evdatro.android.hundun.dto.cashier;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayMethodExtension implements Parcelable {
    public String cardBrand;
    public String lastFour;
    public String holderNameMask;
    public String hostApp;
    public String deepLink;
    public String scanPayUrl;
    public String hostPackage;

    /**
     * Fields are read in exactly the order writeToParcel writes them, from cardBrand through
     * hostPackage; any null string reads back as null.
     */
    protected PayMethodExtension(Parcel in) {
        cardBrand = in.readString();
        lastFour = in.readString();
        holderNameMask = in.readString();
        hostApp = in.readString();
        deepLink = in.readString();
        scanPayUrl = in.readString();
        hostPackage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardBrand);
        dest.writeString(lastFour);
        dest.writeString(holderNameMask);
        dest.writeString(hostApp);
        dest.writeString(deepLink);
        dest.writeString(scanPayUrl);
        dest.writeString(hostPackage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayMethodExtension> CREATOR = new Creator<PayMethodExtension>() {
        @Override
        public PayMethodExtension createFromParcel(Parcel in) {
            return new PayMethodExtension(in);
        }

        @Override
        public PayMethodExtension[] newArray(int size) {
            return new PayMethodExtension[size];
        }
    };
}
