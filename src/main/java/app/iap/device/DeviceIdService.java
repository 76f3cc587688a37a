/*
 * Stores the given Context in a public field; a null context is logged and leaves the field null.
 */
package app.iap.device;

import android.content.Context;
import android.util.Log;

public class DeviceIdService {
    public Context context;

    public DeviceIdService(Context context) {
        if (context == null) {
            Log.e("IAPDeviceIdServiceImpl", "IAPDeviceIdServiceImpl context should not be null");
            return;
        }
        this.context = context;
    }
}
