package app.time.fetch;

/**
 * Server-corrected clock. timeOffset is server time minus local time, set by timesFetchCoroutine;
 * real time is the local clock plus that offset (the local clock while no offset has been set).
 */
public class TimeUtils {
    public static final TimeUtils instance = new TimeUtils();

    public static long timeOffset = 0L;

    public static TimeUtils getInstance() {
        return instance;
    }

    public long getRealTime() {
        return System.currentTimeMillis() + timeOffset;
    }
}
