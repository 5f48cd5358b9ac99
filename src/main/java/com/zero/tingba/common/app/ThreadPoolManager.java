/*
 * Runs background tasks on one shared cached pool, which reuses idle threads and creates new ones
 * with no cap.
 */
package com.zero.tingba.common.app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {

    private static final ExecutorService mExecutor = Executors.newCachedThreadPool();

    public static void start(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
