package com.evdatro.android.iap.domain.service;

import android.text.TextUtils;

import com.evdatro.android.iap.domain.service.config.HostAppConfigServiceApi;
import com.evdatro.android.iap.domain.values.HostAppConfig;
import com.evdatro.android.iap.domain.values.HostAppDetail;
import com.evdatro.android.iap.domain.values.HostAppDetailsCondition;
import com.evdatro.android.iap.domain.values.PayOrderToken;
import com.evdatro.android.iap.domain.values.Scheme;
import com.evdatro.lego.biz.common.error.BizError;
import com.calrinia.rm.unbreakable.Result;

/**
 * The pay flow's use cases: which host apps can pay an order, and the link that opens one.
 */
public interface HostAppService extends RepoProvider, RemoteRepoProvider {
    HostAppConfigServiceApi hostAppConfigService();

    /**
     * Loads the config from the server, keeps it on the device and returns it sorted.
     */
    default Result<BizError, HostAppConfig> queryHostAppConfig(HostAppDetailsCondition condition) {
        return hostAppConfigRemoteRepo().loadRemoteHostAppConfig(condition)
                .flatMap(config -> hostAppConfigLocalRepo().saveHostAppConfig(config))
                .map(config -> hostAppConfigService().sortItems(config));
    }

    /**
     * The payby-h5 app opens as a web page, every other one through its own scheme.
     */
    default Result<BizError, Scheme> createScheme(HostAppDetail detail, PayOrderToken token) {
        boolean isH5 = TextUtils.equals(detail.appCode, "payby-h5");
        return Result.lift(isH5 ? Scheme.h5(detail.redirectUrl, token) : Scheme.app(detail.redirectUrl, token));
    }
}
