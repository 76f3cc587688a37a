/*
 * Each call makes a new random UUID string and returns it as the device id inside a Result.
 */
package com.evdatro.android.iap.domain.service.deviceid;

import android.content.Context;

import com.evdatro.android.iap.domain.values.IAPDeviceID;
import com.evdatro.lego.biz.common.error.BizError;
import com.calrinia.rm.unbreakable.Result;

import java.util.UUID;

/**
 * A new id is a random UUID.
 */
public class IAPDeviceIdServiceImpl implements IAPDeviceIdService {
    private final Context context;

    public IAPDeviceIdServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public Result<BizError, IAPDeviceID> generateDeviceId() {
        // A random UUID's text form is 36 characters, 32 hex digits and four hyphens. Nothing here
        // builds an error result.
        return Result.lift(IAPDeviceID.with(UUID.randomUUID().toString()));
    }
}
