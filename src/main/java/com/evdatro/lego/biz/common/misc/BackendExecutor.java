/*
 * Process-wide fixed thread pool for background work: init() must be called first, after which
 * submit() and call() hand tasks to the pool and return their Futures.
 */
package com.evdatro.lego.biz.common.misc;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BackendExecutor {
    private static ExecutorService fixedThreadPool;
    private static volatile boolean initialized;

    /**
     * A size of zero or less throws IllegalArgumentException even after initialization; only the
     * first valid call creates the pool, so later calls with another size are ignored.
     */
    public static synchronized void init(int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("backend executor size should be >= 0");
        }
        if (!initialized) {
            initialized = true;
            fixedThreadPool = Executors.newFixedThreadPool(size);
        }
    }

    /**
     * Does not clear the initialized flag, so submits after this reach a shut-down pool, which
     * rejects them with RejectedExecutionException.
     */
    public static synchronized void shutdown() {
        if (fixedThreadPool != null) fixedThreadPool.shutdown();
    }

    public static Future<?> submit(Runnable runnable) {
        if (!initialized) {
            throw new IllegalStateException("BackendExecutor not initialized");
        }
        return fixedThreadPool.submit(runnable);
    }

    public static <T> Future<T> call(Callable<T> callable) {
        if (!initialized) {
            throw new IllegalStateException("BackendExecutor not initialized");
        }
        return fixedThreadPool.submit(callable);
    }
}
