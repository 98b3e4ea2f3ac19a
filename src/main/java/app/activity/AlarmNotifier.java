/*
 * Provides a tag constant and a main-thread Handler. When the handler receives message code 1010,
 * it cancels one notification, fixed by tag and id, through the application's NotificationManager.
 */
package app.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.jy.energy.surging.app.MyApplication;

import java.util.concurrent.TimeUnit;

public class AlarmNotifier {

    public static String ALARM_TAG;

    static {
        TimeUnit.SECONDS.toMillis(1);
        new AlarmHandler();
        ALARM_TAG = "ALARM_INTENT_TAG_YUN";
    }

    /**
     * The handler is bound to the main looper, so handleMessage runs on the UI thread whichever
     * thread sends the message.
     */
    public static class AlarmHandler extends Handler {

        public AlarmHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1010) {
                NotificationManager notificationManager = (NotificationManager) MyApplication.Companion.getInstance().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                // Cancelling matches on both tag and id. A notification posted with the same id
                // under another tag stays shown.
                notificationManager.cancel("AA_TAG1_XY_SUPER_YUN", 101100);
            }
        }
    }

}
