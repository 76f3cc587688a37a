/*
 * Contract for the on-device app configuration: loading under a MaxAge may give no config, and
 * saving hands back the stored config.
 */
package com.evdatro.android.env.domain.repo;

import com.evdatro.android.env.domain.value.AppConfig;
import com.evdatro.android.env.domain.value.MaxAge;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

public interface AppConfigLocalRepo {
    Result<ModelError, Option<AppConfig>> loadAppConfig(MaxAge maxAge);

    Result<ModelError, AppConfig> saveAppConfig(AppConfig appConfig);
}
