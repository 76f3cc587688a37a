/*
 * Holds an Android Context so HostAppConfigLoader's default methods can reach it.
 */
package app.iap.config;

import android.content.Context;

public class ContextHolder implements HostAppConfigLoader {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
