/*
 * Contract for producing a device id, returned as a Result so an implementation can report a
 * BizError.
 */
package com.evdatro.android.iap.domain.service.deviceid;

import com.evdatro.android.iap.domain.values.IAPDeviceID;
import com.evdatro.lego.biz.common.error.BizError;
import com.calrinia.rm.unbreakable.Result;

/**
 * Makes a new device id.
 */
public interface IAPDeviceIdService {
    Result<BizError, IAPDeviceID> generateDeviceId();
}
