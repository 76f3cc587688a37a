/*
 * Contract for fetching the app configuration from the server, giving either a ModelError or the
 * config.
 */
package com.evdatro.android.env.domain.repo;

import com.evdatro.android.env.domain.value.AppConfig;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.unbreakable.Result;

public interface AppConfigRemoteRepo {
    Result<ModelError, AppConfig> queryAppConfig();
}
