/*
 * Runs tasks on the Android main thread by posting them to a Handler bound to the main Looper,
 * created lazily on the first run() call.
 */
package com.evdatro.lego.biz.common.misc;

import android.os.Handler;
import android.os.Looper;

public final class UIExecutor {

    private static UIExecutor instance;
    private Handler handler;

    private UIExecutor() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creation happens under the class lock, so concurrent first calls still build only one
     * instance.
     */
    private static UIExecutor getInstance() {
        synchronized (UIExecutor.class) {
            if (instance == null) {
                synchronized (UIExecutor.class) {
                    if (instance == null) {
                        instance = new UIExecutor();
                    }
                }
            }
            return instance;
        }
    }

    public static void run(Runnable runnable) {
        // post() queues the task and returns at once; tasks run later on the main thread in the
        // order posted.
        getInstance().handler.post(runnable);
    }
}
