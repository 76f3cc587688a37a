/*
 * Entry point for a host app. A single instance registers itself as PayActivity's static result
 * listener when the class loads. It turns a PayTask into a launch condition, starts PayActivity
 * from the activity last given to getInstance, and forwards each result to onPayResultListener.
 * getInstance must be called with a live activity before pay or getIAPDeviceID.
 */
package com.evdatro.android.payment.iap.view.x;

import android.app.Activity;

import com.evdatro.android.iap.domain.repo.IAPDeviceIdRepoImpl;
import com.evdatro.android.iap.domain.values.HostAppDetailsCondition;
import com.evdatro.android.iap.domain.values.IAPAppId;
import com.evdatro.android.iap.domain.values.IAPDeviceID;
import com.evdatro.android.iap.domain.values.IAPSign;
import com.evdatro.android.iap.domain.values.PartnerId;
import com.evdatro.android.iap.domain.values.PayOrderToken;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class PbManager implements PayResultListener {
    /**
     * Created when the class loads, so PayActivity.resultListener is set at that point.
     */
    private static PbManager instance = new PbManager();

    /**
     * Held weakly and statically. It starts empty and is replaced on every getInstance call.
     */
    private static WeakReference<Activity> activity = new WeakReference<Activity>(null);

    private IAPDeviceIdRepoImpl deviceIdRepo;
    public OnPayResultListener onPayResultListener;

    private PbManager() {
        PayActivity.resultListener = this;
    }

    private HostAppDetailsCondition toCondition(PayTask task) {
        PayOrderToken payOrderToken = PayOrderToken.with(task.payOrderToken);
        IAPDeviceID deviceId = IAPDeviceID.with(task.iapDeviceId);
        IAPSign iapSign = IAPSign.with(task.iapSign);
        PartnerId partnerId = PartnerId.with(task.partnerId);
        IAPAppId iapAppId = IAPAppId.with(task.iapAppId);
        return HostAppDetailsCondition.with(payOrderToken, deviceId, iapSign, partnerId, iapAppId);
    }

    private static String deviceIdOf(Option<IAPDeviceID> deviceIDOption) {
        IAPDeviceID deviceID = deviceIDOption.unsafeGet();
        return deviceID.value;
    }

    public static PbManager getInstance(Activity context) {
        Objects.requireNonNull(context, "context should not be null");
        activity = new WeakReference<Activity>(context);
        return instance;
    }

    public String getIAPDeviceID() {
        if (deviceIdRepo == null) {
            // The repo is built once from the application context of the current activity. If that
            // activity has been collected, get() returns null and this throws.
            deviceIdRepo = new IAPDeviceIdRepoImpl(activity.get().getApplicationContext());
        }
        Result<?, Option<IAPDeviceID>> iapDeviceIdResult = deviceIdRepo.getIAPDeviceID();
        // A left result throws NullPointerException. A right result is unwrapped with unsafeGet,
        // which expects the ID to be present.
        if (iapDeviceIdResult.isRight()) {
            return iapDeviceIdResult.rightValue().<String>map(PbManager::deviceIdOf).unsafeGet();
        } else {
            throw new NullPointerException("get DeviceID Error.....");
        }
    }

    @Override
    public void onGetPayResult(String payState) {
        // With no listener set, the result is dropped.
        if (onPayResultListener != null) {
            onPayResultListener.onGetPayState(payState);
        }
    }

    public void pay(PayTask task, Environment environment) {
        HostAppDetailsCondition condition = toCondition(task);
        // Uses the activity stored by the latest getInstance call.
        PayActivity.start(activity.get(), condition, environment);
    }

}
