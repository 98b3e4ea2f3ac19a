/*
 * Holds one shared executor that runs tasks on the Android main thread, plus pool sizes derived
 * from the processor count.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public final static TaskExecutors INSTANCE = new TaskExecutors();
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors, corePoolSize is 5 and maxPoolSize is 9.
     */
    public static final int corePoolSize = cpuCount + 1;
    public static final int maxPoolSize = cpuCount * 2 + 1;
    public final Executor mainExecutor;

    public TaskExecutors() {
        mainExecutor = new MainThreadExecutor();
    }


    // Posts every task to the main thread's looper.
    public static class MainThreadExecutor implements Executor {

        @Override
        public void execute(Runnable command) {

            // post queues the task on the main looper instead of running it inline, even when
            // called from the main thread.
            new Handler(Looper.getMainLooper()).post(command);

        }

    }

}
