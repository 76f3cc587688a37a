package com.evdatro.android.iap.domain.repo;

import com.evdatro.android.iap.domain.values.HostAppConfig;
import com.evdatro.android.iap.domain.values.HostAppDetailsCondition;
import com.evdatro.lego.biz.common.error.BizError;
import com.calrinia.rm.unbreakable.Result;

/**
 * The host app config the payment server keeps for one order.
 */
public interface HostAppConfigRemoteRepo {
    Result<BizError, HostAppConfig> loadRemoteHostAppConfig(HostAppDetailsCondition condition);
}
