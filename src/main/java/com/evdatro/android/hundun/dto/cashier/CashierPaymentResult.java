/*
 * Packs a payment outcome, retry flag, return URL, failure text, result details and last payer
 * info into a Parcel. The boolean canTryAgain travels as a single byte, and the two nested objects
 * follow the strings.
 */
package com.evdatro.android.hundun.dto.cashier;

import android.os.Parcel;
import android.os.Parcelable;

public class CashierPaymentResult implements Parcelable {
    public String payResult;
    public boolean canTryAgain;
    public String merchantReturnUrl;
    public String failMessage;
    public CashierPayResultInfo payResultInfo;
    public LastPayerInfo lastPayerInfo;

    protected CashierPaymentResult(Parcel in) {
        payResult = in.readString();
        // Any nonzero byte reads back as true; writeToParcel only writes 1 or 0.
        canTryAgain = in.readByte() != 0;
        merchantReturnUrl = in.readString();
        failMessage = in.readString();
        // After the byte, the read order must stay merchantReturnUrl, failMessage, payResultInfo,
        // lastPayerInfo to match writeToParcel.
        payResultInfo = in.readParcelable(CashierPayResultInfo.class.getClassLoader());
        lastPayerInfo = in.readParcelable(LastPayerInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payResult);
        dest.writeByte((byte) (canTryAgain ? 1 : 0));
        dest.writeString(merchantReturnUrl);
        dest.writeString(failMessage);
        dest.writeParcelable(payResultInfo, flags);
        dest.writeParcelable(lastPayerInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CashierPaymentResult> CREATOR = new Creator<CashierPaymentResult>() {
        @Override
        public CashierPaymentResult createFromParcel(Parcel in) {
            return new CashierPaymentResult(in);
        }

        @Override
        public CashierPaymentResult[] newArray(int size) {
            return new CashierPaymentResult[size];
        }
    };
}
