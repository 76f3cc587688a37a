// Stand-in for Google's map and fused location, whose Play services are absent on the JVM, as Robolectric shadows
// registered for every run (src/test/resources/robolectric.properties).
package shadows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.dynamic.IObjectWrapper;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.WeakHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A plain stand-in for Google's map and fused location, whose Play services are absent on the JVM
 * (with instrumentedPackages "com.google.android.gms.maps" and "com.google.android.gms.location").
 * The map fragment hands out its one map, which draws nothing: it reports itself loaded right after it is
 * asked (a real map does once laid out), its camera goes where it is sent and then reports idle,
 * and markers and settings are taken and ignored. The device's last known location is {@link #HERE}.
 */
public final class StandInMap {

    /** The device's last known location: Abu Dhabi. */
    public static final LatLng HERE = new LatLng(24.4539, 54.3773);

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final WeakHashMap<CameraUpdate, LatLng> TARGETS = new WeakHashMap<>();

    /** An implementation of [type] that does nothing: interfaces it returns are as inert, tasks succeed empty. */
    @SuppressWarnings("unchecked")
    static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == Task.class) return Tasks.forResult(null);
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            return r.isInterface() ? inert(r) : null;
        });
    }

    @Implements(SupportMapFragment.class)
    public static class ShadowSupportMapFragment {
        private GoogleMap map;

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            if (map == null) map = new GoogleMap(inert(IGoogleMapDelegate.class));
            GoogleMap ready = map;
            MAIN.post(() -> callback.onMapReady(ready));
        }
    }

    @Implements(GoogleMap.class)
    public static class ShadowGoogleMap {
        private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f);
        private GoogleMap.OnCameraIdleListener idle;

        @Implementation
        protected void setOnMapLoadedCallback(GoogleMap.OnMapLoadedCallback callback) {
            if (callback != null) MAIN.post(callback::onMapLoaded);
        }

        @Implementation
        protected void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
            idle = listener;
        }

        @Implementation
        protected CameraPosition getCameraPosition() {
            return camera;
        }

        @Implementation
        protected void animateCamera(CameraUpdate update) {
            LatLng target = TARGETS.get(update);
            if (target != null) camera = new CameraPosition(target, 16f, 0f, 0f);
            MAIN.post(() -> { if (idle != null) idle.onCameraIdle(); });
        }
    }

    @Implements(CameraUpdateFactory.class)
    public static class ShadowCameraUpdateFactory {
        @Implementation
        protected static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) throws ReflectiveOperationException {
            Constructor<CameraUpdate> make = CameraUpdate.class.getDeclaredConstructor(IObjectWrapper.class);
            make.setAccessible(true);
            CameraUpdate update = make.newInstance(ObjectWrapper.wrap(latLng));
            TARGETS.put(update, latLng);
            return update;
        }
    }

    @Implements(BitmapDescriptorFactory.class)
    public static class ShadowBitmapDescriptorFactory {
        @Implementation
        protected static BitmapDescriptor fromBitmap(Bitmap image) {
            return new BitmapDescriptor(ObjectWrapper.wrap(image));
        }
    }

    @Implements(LocationServices.class)
    public static class ShadowLocationServices {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            FusedLocationProviderClient none = inert(FusedLocationProviderClient.class);
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getLastLocation")) return method.invoke(none, args);
                    Location here = new Location("fused");
                    here.setLatitude(HERE.latitude);
                    here.setLongitude(HERE.longitude);
                    return Tasks.forResult(here);
                });
        }

        /** An activity's client is the same stand-in (the framework's would wait for Play services). */
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return getFusedLocationProviderClient((Context) activity);
        }
    }
}
