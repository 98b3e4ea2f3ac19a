package app.shared.core.power.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Reads whether this app may show notifications, as a whole and per channel.
 */
public final class NotificationUtils {

    private NotificationUtils() {
    }

    /**
     * The app-level notification switch from the system settings.
     */
    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Android 8.0+ only. A channel counts as enabled when it exists and the user has not set its
     * importance to none; a channel the app never created cannot show anything, so it is off.
     */
    public static boolean isNotifaChannelEnabled(Context context, String channelId) {
        // getNotificationChannel does not exist below API 26, so callers check the version first.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        // The app-level switch is not read here. A channel can count as enabled while
        // areNotificationsEnabled is false.
        return channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
