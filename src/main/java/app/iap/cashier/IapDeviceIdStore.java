/*
 * Supplies a per-install IAP device id kept in the "pb" preferences under "iapId". On first use it
 * copies the "deviceId" stored in the "pxr_sdk_sp" preferences, or a random UUID if there is none,
 * and saves it. It then returns the stored value wrapped as an IAPDeviceID.
 */
package app.iap.cashier;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.iap.device.DeviceIdService;

import com.evdatro.android.iap.domain.value.IAPDeviceID;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

import java.util.UUID;

public class IapDeviceIdStore {
    public Context context;
    public DeviceIdService store;

    public IapDeviceIdStore(Context context) {
        this.context = context;
        this.store = new DeviceIdService(context);
    }

    public final Result<ModelError, Option<IAPDeviceID>> getIapDeviceId() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pb", Context.MODE_PRIVATE);
        String iapId = sharedPreferences.getString("iapId", "");
        if (TextUtils.isEmpty(iapId)) {
            // Reads through the context held by store; a missing key gives null, and null leads to
            // a new UUID.
            String deviceId = store.context.getSharedPreferences("pxr_sdk_sp", Context.MODE_PRIVATE).getString("deviceId", null);
            // If the wrapped candidate yields no right value, "unknow" is stored instead.
            iapId = Result.lift(IAPDeviceID.with(deviceId == null ? UUID.randomUUID().toString() : deviceId)).rightValue().getOrElse(() -> IAPDeviceID.with("unknow")).value;
            // apply writes asynchronously; the returned id comes from the local value, not from a
            // re-read.
            sharedPreferences.edit().putString("iapId", iapId).apply();
        }
        return Result.lift(Option.lift(IAPDeviceID.with(iapId)));
    }
}
