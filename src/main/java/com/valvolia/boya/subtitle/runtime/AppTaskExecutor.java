package com.valvolia.boya.subtitle.runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors of the subtitle module.
 */
public class AppTaskExecutor {

    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private AppTaskExecutor() {
    }

    /**
     * Runs each task on the main (UI) thread, in order.
     */
    public static Executor mainThread() {
        return MAIN_THREAD;
    }
}
