/*
 * Fetches the app configuration from the server's unauthenticated args endpoint and turns the
 * config map in the response body into an AppConfig. The request carries an empty parameter map.
 * Network failures and a failed body read both end as a ModelError built from the network error.
 */
package com.evdatro.android.env.domain.repo.impl;

import com.evdatro.android.env.domain.repo.AppConfigRemoteRepo;
import com.evdatro.android.env.domain.repo.impl.dto.AppConfigResp;
import com.evdatro.android.env.domain.value.AppConfig;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.network.CGS;
import com.evdatro.android.network.domain.error.CGSNetworkError;
import com.evdatro.android.network.domain.value.CGSEndpoint;
import com.evdatro.android.network.domain.value.CGSRequest;
import com.evdatro.android.network.domain.value.CGSResponse;
import com.evdatro.android.unbreakable.AMap;
import com.evdatro.android.unbreakable.Result;

import java.util.HashMap;

public class AppConfigRemoteRepoImpl implements AppConfigRemoteRepo {
    private static final CGSEndpoint queryAppConfigEndpoint = CGSEndpoint.with("/cms/v1/unauth/app/args");

    public AppConfigRemoteRepoImpl() {
    }

    @Override
    public Result<ModelError, AppConfig> queryAppConfig() {
        CGSRequest cgsRequest = CGSRequest.with(queryAppConfigEndpoint, new HashMap<>());
        // unAuthCall reads the body as AppConfigResp, so only its config field reaches the result.
        Result<CGSNetworkError, CGSResponse<AppConfigResp>> networkResponse = CGS.unAuthCall(cgsRequest, AppConfigResp.class);
        // safeGetBody can fail on its own, which is why it is chained with flatMap rather than
        // map.
        return networkResponse.flatMap(rsp -> rsp.safeGetBody())
                .map(resp -> AppConfig.with(AMap.with(resp.config)))
                .mapLeft(e -> {
                    return ModelError.fromNetworkError(e);
                });
    }
}
