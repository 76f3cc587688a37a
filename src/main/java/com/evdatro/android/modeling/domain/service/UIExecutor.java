/*
 * Posts runnables to a Handler bound to the main looper, so they run on Android's main thread; the
 * handler lives in a lazily created single instance.
 */
package com.evdatro.android.modeling.domain.service;

import android.os.Handler;
import android.os.Looper;

public final class UIExecutor {
    private static UIExecutor instance;
    private Handler handler;
    private UIExecutor() {
        handler = new Handler(Looper.getMainLooper());
    }
    private synchronized static UIExecutor getInstance() {
        if(instance == null){
            synchronized (UIExecutor.class){
                if(instance == null){
                    instance = new UIExecutor();
                }
            }
        }
        return instance;
    }
    /**
     * Callable from any thread; the runnable is queued on the main thread and runs later, not
     * before this method returns.
     */
    public static void submit(Runnable runnable){
        UIExecutor uiExecutor = UIExecutor.getInstance();
        uiExecutor.handler.post(runnable);
    }
}
