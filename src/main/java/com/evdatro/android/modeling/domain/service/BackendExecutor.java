/*
 * Runs background work on one shared static thread pool, four threads by default, which can be
 * replaced with a new size or shut down; every method locks on the class, so a pool swap never
 * interleaves with a submit.
 */
package com.evdatro.android.modeling.domain.service;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BackendExecutor {
    private static ExecutorService fixedThreadPool;
    static {
        fixedThreadPool = Executors.newFixedThreadPool(4);
    }
    private static volatile boolean initialized;
    /**
     * Sizes outside 1 to 8 are ignored; otherwise the old pool is shut down, letting already
     * submitted tasks finish, and a new pool takes its place.
     */
    public static synchronized void resetPoolSize(int newPoolSize){
        if(newPoolSize > 0 & newPoolSize <= 8){
            fixedThreadPool.shutdown();
            fixedThreadPool = Executors.newFixedThreadPool(newPoolSize);
        }
    }
    /**
     * After this, submit and call reject tasks until resetPoolSize installs a new pool.
     */
    public static synchronized void shutdown(){
        if(fixedThreadPool != null){
            fixedThreadPool.shutdown();
        }
    }
    public static synchronized Future<?> submit(Runnable runnable){
        return fixedThreadPool.submit(runnable);
    }
    public static synchronized <T> Future<T> call(Callable<T> callable) {
        return fixedThreadPool.submit(callable);
    }
}
