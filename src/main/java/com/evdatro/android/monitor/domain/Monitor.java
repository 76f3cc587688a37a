/*
 * Wraps the Countly analytics SDK behind static methods that report failures as ModelError results
 * instead of throwing. init must run first: it configures and starts Countly once, creates the
 * application service that logEvent delegates to, and registers activity callbacks that forward
 * create, start and stop to Countly. The lifecycle methods and logEvent call check and so throw if
 * init has not run. The timed-event methods skip check and instead turn a null or blank key into a
 * successful no-op.
 */
package com.evdatro.android.monitor.domain;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.evdatro.android.env.Env;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.monitor.domain.service.ApplicationService;
import com.evdatro.android.monitor.domain.value.AppEvent;
import com.evdatro.android.monitor.domain.value.CountlyAppKey;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Result;

import java.util.Map;
import java.util.Objects;

import ly.count.android.sdk.Countly;
import ly.count.android.sdk.CountlyConfig;
import ly.count.android.sdk.CrashFilterCallback;

public final class Monitor {
    private static final String countlyServiceUrl = "https://countly.monitor.example/";
    private static ApplicationService model;
    private static Context context;

    /**
     * Guarded by the stored context, so only the first call configures anything; later calls, even
     * with a different key, are ignored. The application context is kept rather than the one
     * passed in.
     */
    public static void init(Context context, CountlyAppKey countlyAppKey) {
        if (Monitor.context == null) {
            Monitor.context = context.getApplicationContext();
            CountlyConfig config = new CountlyConfig(Monitor.context, countlyAppKey.value, countlyServiceUrl);
            config.setLoggingEnabled(true);
            config.enableCrashReporting();
            config.setRecordAllThreadsWithCrash();
            config.setViewTracking(true);
            config.setAutoTrackingUseShortName(true);
            config.setRecordAppStartTime(true);
            config.setHttpPostForced(true);
            // The device id is set only when Env yields one; otherwise no id is passed to the
            // config.
            Env.findDeviceID().rightValue()
                    .map(id -> id.value)
                    .foreach(deviceId -> config.setDeviceId(deviceId));
            // A send threshold of one queued event means each recorded event can be sent on its
            // own rather than in batches.
            config.setEventQueueSizeToSend(1);
            // Countly calls this per crash with the stack trace text; the answer depends only on
            // whether that text contains the given substring.
            config.setCrashFilterCallback(new CrashFilterCallback() {
                @Override
                public boolean filterCrash(String stackTrace) {
                    return !stackTrace.contains("payby");
                }
            });

            Countly.sharedInstance().init(config);
            Countly.applicationOnCreate();
            // The model must be set before the callbacks are registered, because each forwarded
            // callback runs check and would throw while the model is still null.
            Monitor.model = new ApplicationService();
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            Log.d("LIB_MONITOR", "Monitor initialized.");
        }
    }

    /**
     * Only created, started and stopped are forwarded. Their Result values are dropped, so a
     * Countly failure there does not reach the activity.
     */
    private static Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Monitor.onCreate(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Monitor.onStart(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            Monitor.onStop();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    /**
     * Delegates to the application service; check throws first if init has not run.
     */
    public static Result<ModelError, Nothing> logEvent(AppEvent appEvent) {
        check();
        return model.logAppEvent(appEvent);
    }

    public static Result<ModelError, Nothing> onStart(Activity activity) {
        check();
        // Any exception from Countly is captured by Result.trying and turned into a ModelError
        // with code "0" and the exception's message.
        return Result.trying(() -> {
            Countly.sharedInstance().onStart(activity);
            return Nothing.instance;
        }).mapLeft(ModelError::fromLocalException);
    }

    public static Result<ModelError, Nothing> onCreate(Activity activity) {
        check();
        return Result.trying(() -> {
            Countly.onCreate(activity);
            return Nothing.instance;
        }).mapLeft(ModelError::fromLocalException);
    }

    public static Result<ModelError, Nothing> onStop() {
        check();
        return Result.trying(() -> {
            Countly.sharedInstance().onStop();
            return Nothing.instance;
        }).mapLeft(ModelError::fromLocalException);
    }
    /**
     * There is no check here: a null key, or one that trims to empty such as "  ", returns a
     * lifted Nothing without calling Countly.
     */
    public static Result<ModelError, Nothing> startEvent(String key){
        return key != null && key.trim().length() > 0 ?
        Result.trying(() -> {
            Countly.sharedInstance().events().startEvent(key);
            return Nothing.instance;
        }).mapLeft(ModelError::fromLocalException)
        : Result.lift(Nothing.instance);
    }
    public static Result<ModelError, Nothing> endEvent(String key){
        return key != null && key.trim().length() > 0 ?
        Result.trying(() -> {
            Countly.sharedInstance().events().endEvent(key);
            return Nothing.instance;
        }).mapLeft(ModelError::fromLocalException)
        : Result.lift(Nothing.instance);
    }
    /**
     * Segmentation, count and sum go to Countly unchanged; the same blank-key rule applies.
     */
    public static Result<ModelError, Nothing> endEvent(String key, Map<String, Object> segmentation, int count, int sum){
        return key != null && key.trim().length() > 0 ?
        Result.trying(() -> {
            Countly.sharedInstance().events().endEvent(key, segmentation, count, sum);
            return Nothing.instance;
        }).mapLeft(ModelError::fromLocalException)
        : Result.lift(Nothing.instance);
    }
    public static Result<ModelError, Nothing> cancelEvent(String key) {
        return key != null && key.trim().length() > 0 ?
        Result.trying(() -> {
            Countly.sharedInstance().events().cancelEvent(key);
            return Nothing.instance;
        }).mapLeft(ModelError::fromLocalException)
        : Result.lift(Nothing.instance);
    }
    /**
     * Throws NullPointerException with "Monitor not initialized" while the model is still null,
     * that is, before init.
     */
    private static void check(){
        Objects.requireNonNull(model, "Monitor not initialized");
    }

}
