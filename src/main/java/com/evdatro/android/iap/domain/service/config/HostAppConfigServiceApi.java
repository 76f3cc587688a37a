package com.evdatro.android.iap.domain.service.config;

import com.evdatro.android.iap.domain.values.HostAppConfig;

/**
 * Rules applied to a host app config before it is shown.
 */
public interface HostAppConfigServiceApi {
    HostAppConfig sortItems(HostAppConfig config);
}
