package com.evdatro.android.iap.domain.repo;

import android.content.Context;

/**
 * Host app details read through the given context.
 */
public abstract class HostAppDetailsBaseRepo implements HostAppDetailsLocalRepo {
    protected final Context context;

    public HostAppDetailsBaseRepo(Context context) {
        this.context = context;
    }
}
