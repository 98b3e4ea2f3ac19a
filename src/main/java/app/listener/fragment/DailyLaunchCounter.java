/*
 * Keeps a per-day launch count in SharedPreferences through SPUtils, keyed by the current date
 * string from CommonUtils.formatDate. As the observer on MainViewModel's addCountLiveData, it
 * skips null events, reads today's count and writes it back incremented when it is below a limit.
 */
package app.listener.fragment;

import java.util.Date;
import java.util.Objects;

import app.time.fetch.CommonUtils;
import dialog.placeholder.DailyLaunchEvent;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.SPUtils;

public final class DailyLaunchCounter implements Observer {
    public static final DailyLaunchCounter INSTANCE = new DailyLaunchCounter();

    @Override
    public final void onChanged(Object event) {
        DailyLaunchEvent eventData = (DailyLaunchEvent) event;

        if (eventData != null) {
            SPUtils prefHelper = SPUtils.getInstance();
            String keyStr = "" + CommonUtils.formatDate(new Date());
            Objects.requireNonNull(keyStr,
                    "Argument 'key' of type String (#0 out of 1, zero-based) is marked by @androidx.annotation.NonNull but got null for it");

            // A default of -1 means today has no entry yet, so the first increment stores 0.
            int result = prefHelper.getInt(keyStr, -1);

            // The limit is null here, so unboxing it throws a NullPointerException.
            if (result < ((Integer) null).intValue() - 1) {
                SPUtils updateHelper = SPUtils.getInstance();
                // The key is built again from a fresh Date, so a day rollover between the read and
                // the write stores the count under the new day's key.
                String updateKey = "" + CommonUtils.formatDate(new Date());
                result++;
                updateHelper.put(updateKey, result);
            }
        }
    }
}
