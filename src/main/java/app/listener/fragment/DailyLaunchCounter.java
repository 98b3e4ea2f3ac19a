package app.listener.fragment;

import java.util.Date;
import java.util.Objects;

import app.time.fetch.CoroutineResults;
import dialog.placeholder.PowerEvent2;
import ua989.uab2a.ua9e3;
import uab3b.ua96a.uab93.uab93.uab3b_2;

/**
 * Observer that keeps a per-day launch count in preferences, keyed by the formatted current date.
 */
public final class DailyLaunchCounter implements ua9e3 {
    public static final DailyLaunchCounter INSTANCE = new DailyLaunchCounter();

    @Override
    public final void ꮓ(Object event) {
        PowerEvent2 eventData = (PowerEvent2) event;

        int key = HomeFragment.defaultValue;
        if (eventData != null) {
            uab3b_2 prefHelper = uab3b_2.ꬤ();
            String keyStr = "" + CoroutineResults.formatDate(new Date());
            Objects.requireNonNull(keyStr,
                    "Argument 'key' of type String (#0 out of 1, zero-based) is marked by @androidx.annotation.NonNull but got null for it");

            // A value of -1 means no count has been stored for today yet.
            int result = prefHelper.ꬤ.getInt(keyStr, -1);

            // The limit is null here, so unboxing it throws a NullPointerException.
            if (result < ((Integer) null).intValue() - 1) {
                uab3b_2 updateHelper = uab3b_2.ꬤ();
                String updateKey = "" + CoroutineResults.formatDate(new Date());
                // The date is formatted twice, so a call that spans midnight reads one day's key
                // and writes the next day's.
                result++;
                updateHelper.ꬰ(updateKey, result);
            }
        }
    }
}
