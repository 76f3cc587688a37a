/*
 * Sorts a config's host apps by ascending sortIndex and returns them in a new config.
 */
package com.evdatro.android.iap.domain.service.config;

import com.evdatro.android.iap.domain.values.HostAppConfig;
import com.evdatro.android.iap.domain.values.HostAppDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Orders the host apps by ascending sortIndex.
 */
public class HostAppConfigServiceImpl implements HostAppConfigServiceApi {
    @Override
    public HostAppConfig sortItems(HostAppConfig config) {
        // Copies the list so the caller's config keeps its order. Collections.sort is stable, so
        // apps with equal sortIndex keep their incoming order: 3,1,1 gives 1,1,3.
        List<HostAppDetail> items = new ArrayList<>(config.items);
        Collections.sort(items, (o1, o2) -> o1.sortIndex - o2.sortIndex);
        // loadingPic and section carry over unchanged.
        return HostAppConfig.with(items, config.loadingPic, config.section);
    }
}
