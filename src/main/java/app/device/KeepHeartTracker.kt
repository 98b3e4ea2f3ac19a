/*
 * Sends a keep-alive analytics event every hour: after reporting, each run launches a new tracker
 * in a fresh main-dispatcher scope.
 */
package app.device

import com.talrevo.base.ybase.JuliangAnalytics
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException

class KeepHeartTracker {

    // Reports a keep-alive event once an hour and then schedules the next run
    suspend fun run() {
        try {
            LogUtils.e("startTrackKeepHeart")
            delay((60 * 1000).toLong()*60);

            try {
                JuliangAnalytics.trackKeepHeart()
                // The next run is scheduled only if trackKeepHeart returns normally, so a
                // JSONException silently ends the chain.
                CoroutineScope(Dispatchers.Main).launch {
                    KeepHeartTracker().run();
                }
            } catch (throwable: JSONException) {

            }
        } catch (throwable: JSONException) {

        }
    }
}
