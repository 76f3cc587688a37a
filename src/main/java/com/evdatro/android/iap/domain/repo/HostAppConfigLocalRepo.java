package com.evdatro.android.iap.domain.repo;

import com.evdatro.android.iap.domain.values.HostAppConfig;
import com.evdatro.lego.biz.common.error.BizError;
import com.calrinia.rm.unbreakable.Result;

/**
 * Keeps the last host app config on the device.
 */
public interface HostAppConfigLocalRepo {
    Result<BizError, HostAppConfig> saveHostAppConfig(HostAppConfig config);
}
