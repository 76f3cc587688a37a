/*
 * Saves a host app config's items to an app-private file and returns the config as a Result,
 * turning any thrown error into a BizError.
 */
package com.evdatro.android.iap.domain.repo;

import android.content.Context;

import com.evdatro.android.iap.domain.values.HostAppConfig;
import com.evdatro.lego.biz.common.error.BizError;
import com.evdatro.lego.biz.common.error.SystemBizError;
import com.calrinia.rm.unbreakable.Result;

import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Writes the config's items to the private file iap_config with Java serialization.
 */
public class HostAppConfigLocalRepoImpl implements HostAppConfigLocalRepo {
    private final Context context;

    public HostAppConfigLocalRepoImpl(Context context) {
        this.context = context;
    }

    @Override
    public Result<BizError, HostAppConfig> saveHostAppConfig(HostAppConfig config) {
        // Any Throwable from opening or writing the file becomes a left, which SystemBizError.with
        // wraps into the BizError callers see.
        return Result.<Throwable, HostAppConfig>trying(() -> {
            // MODE_PRIVATE replaces any earlier file, and try-with-resources closes the stream
            // even when writing throws.
            try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput("iap_config", Context.MODE_PRIVATE))) {
                // The items are copied into a new ArrayList, so the stored object is an ArrayList
                // whatever collection type items has.
                out.writeObject(new ArrayList<>(config.items));
            }
            return config;
        }).mapLeft(SystemBizError::with);
    }
}
