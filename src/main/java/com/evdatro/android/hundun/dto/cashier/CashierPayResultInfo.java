/*
 * Holds a payment result summary with three amounts, the paying method, order text and numbers,
 * and a login flag, and makes it Parcelable. The parcel order differs from the field declarations:
 * the four nested Parcelables come first, then the four strings, with isLogin last.
 */
package com.evdatro.android.hundun.dto.cashier;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdatro.android.hundun.dto.HundunAmount;

public class CashierPayResultInfo implements Parcelable {
    public String isLogin;
    public HundunAmount orderAmount;
    public HundunAmount payAmount;
    public HundunAmount discountAmount;
    public CashierPayResultMethodInfo paymentMethod;
    public String orderDesc;
    public String tradeSrcVoucherNo;
    public String orderNo;


    /**
     * Order must match writeToParcel exactly: orderAmount, payAmount, discountAmount,
     * paymentMethod, orderDesc, tradeSrcVoucherNo, orderNo, isLogin; each nested read uses its own
     * class's loader.
     */
    protected CashierPayResultInfo(Parcel in) {
        orderAmount = in.readParcelable(HundunAmount.class.getClassLoader());
        payAmount = in.readParcelable(HundunAmount.class.getClassLoader());
        discountAmount = in.readParcelable(HundunAmount.class.getClassLoader());
        paymentMethod = in.readParcelable(CashierPayResultMethodInfo.class.getClassLoader());
        orderDesc = in.readString();
        tradeSrcVoucherNo = in.readString();
        orderNo = in.readString();
        isLogin = in.readString();
    }

    /**
     * HundunAmount is written with writeParcelable, so it must implement Parcelable; any nested
     * value may be null, and the matching read then returns null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(orderAmount, flags);
        dest.writeParcelable(payAmount, flags);
        dest.writeParcelable(discountAmount, flags);
        dest.writeParcelable(paymentMethod, flags);
        dest.writeString(orderDesc);
        dest.writeString(tradeSrcVoucherNo);
        dest.writeString(orderNo);
        dest.writeString(isLogin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CashierPayResultInfo> CREATOR = new Creator<CashierPayResultInfo>() {
        @Override
        public CashierPayResultInfo createFromParcel(Parcel in) {
            return new CashierPayResultInfo(in);
        }

        @Override
        public CashierPayResultInfo[] newArray(int size) {
            return new CashierPayResultInfo[size];
        }
    };
}
