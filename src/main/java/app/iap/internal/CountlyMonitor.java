/*
 * Sends analytics events to Countly and sets up the shared Countly instance. initCountly must run
 * first, because recordCountlyEvent records through Countly.sharedInstance(). An event goes from
 * AppEventInput through trackAppEvent to an AppEvent2, then sendAppEvent builds a parameter map
 * from the event and the device, network and SDK details, and recordCountlyEvent records it.
 * Failures become ModelError results, and trackAppEventSilently throws even those away.
 */
package app.iap.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.evdatro.android.env.Env;
import com.evdatro.android.hundun.utils.GsonUtils;
import com.evdatro.android.iap.view.sdk.SdkVersion;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.monitor.domain.service.ApplicationService;
import com.evdatro.android.monitor.domain.value.CountlyAppKey;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Result;
import com.evdatro.lego.android.base.utils.DeviceUtils;
import com.evdatro.lego.android.base.utils.NetworkUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import ly.count.android.sdk.Countly;
import ly.count.android.sdk.CountlyConfig;

public class CountlyMonitor {


    /**
     * The Result from sendAppEvent is ignored, so callers always get Nothing.instance whether or
     * not the event was recorded.
     */
    public static Nothing trackAppEvent(AppEventInput appEventInput) {

        sendAppEvent(new AppEvent2(new EventType(appEventInput.eventName), appEventInput.pageName, appEventInput.elementName, appEventInput.bizTags));
        return Nothing.instance;
    }

    public static Map<String, Object> buildEventParams(AppEvent2 appEvent) {
        // A null event throws here, and sendAppEvent turns that into a ModelError instead of
        // letting it propagate.
        Objects.requireNonNull(appEvent, "CountlyAppEventRepo#saveAppEvent.appEvent should not be null");
        Log.d("LIB_IAP", "appEvent:" + appEvent);
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("event_name", appEvent.eventName.value);
        eventParams.put("page_name", appEvent.pageName);
        eventParams.put("element_name", appEvent.elementName);
        eventParams.put("biz_tags", appEvent.bizTags);
        // Epoch milliseconds stored as a decimal string, not as a number.
        eventParams.put("event_time", System.currentTimeMillis() + "");

        eventParams.put("device_id", DeviceUtils.getUniqueDeviceId());
        eventParams.put("device_model_name", DeviceUtils.getModel());
        // A null brand becomes an empty string, so the map never stores null for this key.
        eventParams.put("device_brand_name", Build.BRAND == null ? "" : Build.BRAND);

        eventParams.put("app_name", "InApp");
        eventParams.put("app_version", SdkVersion.IAP_2_0_0.value);
        eventParams.put("sdk_version", SdkVersion.IAP_2_0_0.value);

        eventParams.put("os_version", DeviceUtils.getSDKVersionCode());
        eventParams.put("os_platform", "Android");
        eventParams.put("ip", NetworkUtils.getIPAddress(true));

        // Only 4G, 5G, no network and Wi-Fi set "network"; for 2G, 3G and unknown networks the key
        // is left out of the map.
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_2G:
                break;
            case NETWORK_3G:
                break;
            case NETWORK_4G:
                eventParams.put("network", "4G");
                break;
            case NETWORK_5G:
                eventParams.put("network", "5G");
                break;
            case NETWORK_NO:
                eventParams.put("network", "none");
                break;
            case NETWORK_UNKNOWN:
                break;
            case NETWORK_WIFI:
                eventParams.put("network", "WIFI");
                break;
        }
        return eventParams;
    }

    public static final Application.ActivityLifecycleCallbacks activityCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };


    /**
     * Sets up the shared Countly instance with crash reporting, view tracking, app start time and
     * POST requests, then registers activityCallbacks on the Application. The context's
     * application context must be an Application, or the cast below fails.
     */
    public static void initCountly(Context context, CountlyAppKey appKey) {
        CountlyConfig countlyConfig = new CountlyConfig(context.getApplicationContext(),
                appKey.value,
                "https://countly.analytics.example/");
        countlyConfig.setLoggingEnabled(true);
        countlyConfig.enableCrashReporting();
        countlyConfig.setRecordAllThreadsWithCrash();
        countlyConfig.setViewTracking(true);
        countlyConfig.setAutoTrackingUseShortName(true);
        countlyConfig.setRecordAppStartTime(true);
        countlyConfig.setHttpPostForced(true);

        // The device id is set only when Env.findDeviceID yields a value; otherwise the config
        // keeps its own default.
        Env.findDeviceID()
           .rightValue()
           .map(d -> d.value)
           .foreach(deviceId -> countlyConfig.setDeviceId(deviceId));
        // With a queue threshold of 1, each recorded event is sent at once rather than waiting for
        // a batch.
        countlyConfig.setEventQueueSizeToSend(1);

        // Countly drops a crash when the filter returns true, so only crash reports that contain
        // the marker string are kept.
        countlyConfig.setCrashFilterCallback(crashedThread -> {
            return !crashedThread.contains("payby");
        });


        // init must come before applicationOnCreate and before any recordEvent call on this shared
        // instance.
        Countly.sharedInstance().init(countlyConfig);
        Countly.applicationOnCreate();

        ApplicationService applicationService = new ApplicationService();

        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(activityCallbacks);
        Log.d("LIB_MONITOR", "Monitor initialized.");
    }

    /**
     * Returns Left only when building the params fails; a failed record still yields
     * Right(Nothing), because the mapping discards recordCountlyEvent's Result.
     */
    public static Result<ModelError, Nothing> sendAppEvent(AppEvent2 appEvent) {
        return Result.trying(() -> buildEventParams(appEvent))
                     .mapLeft(ModelError::fromLocalException)
                     .map(eventParams -> {
                         recordCountlyEvent(appEvent, eventParams);
                         return Nothing.instance;
                     });
    }

    /**
     * Errors are turned into a Result that is then discarded, so callers see neither failures nor
     * whether the event was sent.
     */
    public static void trackAppEventSilently(AppEventInput appEventInput) {
        Result.trying(() -> trackAppEvent(appEventInput));
    }

    /**
     * Records under the event type's value with the map as segmentation, logs the map as JSON, and
     * maps any failure to a ModelError.
     */
    public static Result<ModelError, Nothing> recordCountlyEvent(AppEvent2 appEvent,
                                                                 Map<String, Object> eventParams) {
        return Result
                .trying(() -> {
                    Countly.sharedInstance().events().recordEvent(appEvent.eventName.value, eventParams);
                    Log.d("LIB_IAP", "countly:" + GsonUtils.toJson(eventParams));
                    return Nothing.instance;
                })
                .mapLeft(ModelError::fromLocalException);
    }
}
