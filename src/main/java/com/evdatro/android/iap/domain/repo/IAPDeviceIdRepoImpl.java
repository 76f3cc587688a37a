/*
 * Keeps one device identifier in the private "pb" SharedPreferences file under key "iapId". The
 * first read with nothing stored generates an id through IAPDeviceIdService and stores it. Reads
 * and saves use the same file and key, so a saved id replaces the generated one.
 */
package com.evdatro.android.iap.domain.repo;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evdatro.android.iap.domain.service.deviceid.IAPDeviceIdService;
import com.evdatro.android.iap.domain.service.deviceid.IAPDeviceIdServiceImpl;
import com.evdatro.android.iap.domain.values.IAPDeviceID;
import com.evdatro.lego.biz.common.error.BizError;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;

public class IAPDeviceIdRepoImpl implements IAPDeviceIdRepo {

    private Context context;
    private IAPDeviceIdService deviceIdService;

    public IAPDeviceIdRepoImpl(Context context) {
        this.context = context;
        this.deviceIdService = new IAPDeviceIdServiceImpl(context);
    }

    private Result<BizError, IAPDeviceID> saveToPrefs(IAPDeviceID iapDeviceID) {
        SharedPreferences pref = context.getSharedPreferences("pb", Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        pref.edit().putString("iapId", iapDeviceID.value).apply();
        return Result.lift(iapDeviceID);
    }

    @Override
    public Result<BizError, Option<IAPDeviceID>> getIAPDeviceID() {
        // @formatter:off
        return loadOrCreateId();
        // @formatter:on
    }

    @Override
    public Result<BizError, IAPDeviceID> saveIAPDeviceID(IAPDeviceID iapDeviceID) {
        return saveToPrefs(iapDeviceID);
    }

    /**
     * When nothing is stored, the generator's right value is taken, saved and returned, so the
     * Option built here is never empty.
     */
    private Result<BizError, Option<IAPDeviceID>> loadOrCreateId() {
        SharedPreferences pref = context.getSharedPreferences("pb", Context.MODE_PRIVATE);
        String iapId = pref.getString("iapId", "");
        if (TextUtils.isEmpty(iapId)) {
            iapId = deviceIdService.generateDeviceId().rightValue().unsafeGet().value;
            pref.edit().putString("iapId", iapId).apply();
        }
        return Result.lift(Option.lift(IAPDeviceID.with(iapId)));
    }

}
