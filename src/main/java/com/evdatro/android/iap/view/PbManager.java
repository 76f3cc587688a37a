/*
 * Entry point for host apps, kept as one static instance. getInstance keeps a weak reference to
 * the caller's activity and initializes Env on every call, Countly once, and Hundun plus the
 * network language header on every call; other members rely on that reference. pay starts
 * IAPCashierActivity with the credentials as extras, while payWithOrderCallback starts PayActivity
 * so the host creates the order first. Results flow back through onGetPayResult and
 * onGetProtocolResult to onPayResultListener.
 */
package com.evdatro.android.iap.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.iap.cashier.IapDeviceIdStore;
import app.iap.internal.CountlyMonitor;
import app.iap.internal.PayResultCallback;

import com.evdatro.android.env.Env;
import com.evdatro.android.hundun.api.MiscApi;
import com.evdatro.android.iap.domain.value.HostAppDetailsCondition;
import com.evdatro.android.iap.domain.value.IAPAppId;
import com.evdatro.android.iap.domain.value.IAPDeviceID;
import com.evdatro.android.iap.domain.value.IAPSign;
import com.evdatro.android.iap.domain.value.PartnerId;
import com.evdatro.android.iap.domain.value.PayOrderToken;
import com.evdatro.android.iap.view.sdk.GlobalTheme;
import com.evdatro.android.iap.view.sdk.HundunInitializer;
import com.evdatro.android.monitor.domain.value.CountlyAppKey;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class PbManager implements PayResultCallback {
    public static final String TAG = "PbManager";
    public OnPayResultListener onPayResultListener;
    /**
     * Weak, so the manager does not keep an activity alive; getInstance must run first with a live
     * activity before language, device id or pay calls.
     */
    public static WeakReference<Activity> currentActivity = new WeakReference<Activity>(null);
    /**
     * Constructing the instance at class load runs the constructor, which registers it as
     * PayActivity.payResultCallback.
     */
    public static PbManager instance = new PbManager();
    /**
     * Keeps Countly initialization to once per process, while the other setup in getInstance
     * repeats on each call.
     */
    public static boolean initialized = false;

    public static PbManager getInstance(Activity context) {
        Objects.requireNonNull(context, "context should not be null");
        currentActivity = new WeakReference<Activity>(context);
        Env.init(context);
        if (!initialized) {
            CountlyMonitor.initCountly(context, CountlyAppKey.with("YOUR_COUNTLY_APP_KEY"));
            initialized = true;
        }
        HundunInitializer.getInstance().init(context, instance.getIAPDeviceID());
        MiscApi.inst.setNetworkHeader("Content-Language", instance.getLanguage());
        return instance;
    }

    public PbManager() {
        PayActivity.payResultCallback = this;
    }

    public String getLanguage(){
        return GlobalTheme.getInstance().getLan(currentActivity.get());
    }

    public IapDeviceIdStore deviceIdStore;
    /**
     * The store is created lazily from the application context of the current activity and reused
     * afterwards.
     */
    public String getIAPDeviceID() {
        if(deviceIdStore == null) {
            deviceIdStore = new IapDeviceIdStore(currentActivity.get().getApplicationContext());
        }
        Result<?, Option<IAPDeviceID>> iapDeviceId = deviceIdStore.getIapDeviceId();
        if(iapDeviceId.isRight()){
            return iapDeviceId.rightValue().map(iapdeviceIDOption -> iapdeviceIDOption.unsafeGet().value).unsafeGet();
        }
        // Reached when the store returns a non-Right result, surfacing the failure as an unchecked
        // exception.
        throw new NullPointerException("get DeviceID Error.....");
    }

    public void clearIAPDeviceID() {
        try {
            if(deviceIdStore == null) {
                deviceIdStore = new IapDeviceIdStore(currentActivity.get().getApplicationContext());
            }
            // Stores "" under key "iapId" in the private preferences file "pb"; apply writes
            // asynchronously, and any exception is printed and swallowed.
            deviceIdStore.context.getSharedPreferences("pb", Context.MODE_PRIVATE).edit().putString("iapId", "").apply();
            Result.lift(Boolean.TRUE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pay(PayTask task, Environment environment) {
        IAPCashierActivity.payCallback = this;
        // Wrapping in the value types runs their factories before the raw values are copied into
        // extras whose keys match those read by PayActivity.onCreate.
        HostAppDetailsCondition condition =
                HostAppDetailsCondition.with(PayOrderToken.with(task.payOrderToken)
                        , IAPDeviceID.with(task.iapDeviceId)
                        , IAPSign.with(task.iapSign)
                        , PartnerId.with(task.partnerId)
                        , IAPAppId.with(task.iapAppId));
        Activity activity = currentActivity.get();
        Intent intent = new Intent(activity, IAPCashierActivity.class);

        intent.putExtra("tokenUrl", condition.payOrderToken.value);
        intent.putExtra("iapDeviceId", condition.iapDeviceId.value);
        intent.putExtra("iapSign", condition.iapSign.value);
        intent.putExtra("partnerId", condition.iapPartnerId.value);
        intent.putExtra("iapAppId", condition.iapAppId.value);
        Bundle bundle = new Bundle();
        // Stored as a Serializable under "env", the key PayActivity reads back with
        // getSerializable.
        bundle.putSerializable("env", environment);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onGetPayResult(String result) {
        // With no listener set, results are dropped.
        if (onPayResultListener != null) {
            onPayResultListener.onGetPayState(result);
        }
    }

    @Override
    public void onGetProtocolResult(String result) {
        if (onPayResultListener != null) {
            onPayResultListener.onGetProtocolState(result);
        }
    }

    public void payWithOrderCallback(Activity context) {
        // Copies the listener into PayActivity's static field at launch, so a listener assigned
        // later does not reach a screen that is already open.
        PayActivity.payResultListener = onPayResultListener;
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("hasOrderCallback", true);
        context.startActivity(intent);
    }
}
