/*
 * Holds one status and message pair and flattens it into a Parcel so it can travel in an intent.
 * CREATOR rebuilds it through the Parcel constructor.
 */
package app.iap.internal.widget.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment status (S, P or F) and the message that goes with it; travels between screens as an
 * intent extra.
 */
public class PaymentStatusInfo implements Parcelable {
    public final String status;
    public final String message;

    public PaymentStatusInfo(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public static PaymentStatusInfo create(String status, String message) {
        return new PaymentStatusInfo(status, message);
    }

    /**
     * Reads the fields in the order writeToParcel writes them, status then message. Changing the
     * order on only one side would swap the two strings.
     */
    protected PaymentStatusInfo(Parcel in) {
        status = in.readString();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries only strings and no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by name when it unparcels the object, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<PaymentStatusInfo> CREATOR = new Creator<PaymentStatusInfo>() {
        @Override
        public PaymentStatusInfo createFromParcel(Parcel in) {
            return new PaymentStatusInfo(in);
        }

        @Override
        public PaymentStatusInfo[] newArray(int size) {
            return new PaymentStatusInfo[size];
        }
    };
}
