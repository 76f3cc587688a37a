// Stand-in for Play services' advertising-id service (AdvertisingIdClient), absent on the JVM, as a Robolectric shadow
// registered for every run (src/test/resources/robolectric.properties).
package shadows;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.UUID;

/** The device's advertising id: made at random the first time it is asked and kept on the device; ad tracking allowed. */
@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {
    @Implementation
    public static synchronized AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        SharedPreferences device = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE);
        String id = device.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            device.edit().putString("id", id).commit();
        }
        return new AdvertisingIdClient.Info(id, false);
    }
}
