/*
 * Makes a single payerMobileMask string Parcelable so CashierPaymentResult can carry it nested in
 * its own Parcel.
 */
package com.evdatro.android.hundun.dto.cashier;

import android.os.Parcel;
import android.os.Parcelable;

public class LastPayerInfo implements Parcelable {
    public String payerMobileMask;

    /**
     * Reads the one string that writeToParcel wrote; adding a field means extending both methods
     * in the same order.
     */
    protected LastPayerInfo(Parcel in) {
        payerMobileMask = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payerMobileMask);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LastPayerInfo> CREATOR = new Creator<LastPayerInfo>() {
        @Override
        public LastPayerInfo createFromParcel(Parcel in) {
            return new LastPayerInfo(in);
        }

        @Override
        public LastPayerInfo[] newArray(int size) {
            return new LastPayerInfo[size];
        }
    };
}
