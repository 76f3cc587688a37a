/*
 * Reads and stores the device id used for in-app payments, reporting failures as BizError results.
 */
package com.evdatro.android.iap.domain.repo;

import com.evdatro.android.iap.domain.values.IAPDeviceID;
import com.evdatro.lego.biz.common.error.BizError;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;

/**
 * The id this device pays with.
 */
public interface IAPDeviceIdRepo {
    /**
     * A left reports a failed read, while a right holding none keeps a missing id apart from that
     * failure.
     */
    Result<BizError, Option<IAPDeviceID>> getIAPDeviceID();

    Result<BizError, IAPDeviceID> saveIAPDeviceID(IAPDeviceID iapDeviceID);
}
