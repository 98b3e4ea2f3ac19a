package app.time.fetch;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Server-corrected clock. timeOffset is server time minus local time, set by timesFetchCoroutine, which
 * the first read of real time starts once, off the main thread; real time is the local clock plus that
 * offset (the local clock while no offset has been set).
 */
public class TimeUtils {
    public static final TimeUtils instance = new TimeUtils();

    /**
     * volatile so every reader sees the offset the fetch writes. For example, a server 1000 ms
     * ahead gives offset 1000.
     */
    public static volatile long timeOffset = 0L;

    /** Whether this process has started the server-time fetch. */
    public static final AtomicBoolean fetchStarted = new AtomicBoolean();

    public static TimeUtils getInstance() {
        return instance;
    }

    public long getRealTime() {
        // compareAndSet starts the fetch once per process, even when first reads race. Until it
        // sets the offset, the local clock is returned.
        if (fetchStarted.compareAndSet(false, true)) {
            TimesFetchCoroutineKt.startTimesFetch();
        }
        return System.currentTimeMillis() + timeOffset;
    }
}
