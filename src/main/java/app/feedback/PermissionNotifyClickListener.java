/*
 * Click handler on the permission screen that opens the system notification settings for this app.
 * It does so only while the activity reports notifications as disabled or, on Android 8.0 and
 * later, reports the channel as disabled. The screen is started for a result, so the outcome is
 * delivered to the activity under notificationRequestCode.
 */
package app.feedback;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.jy.energy.surging.ui.mine.PremissActivity;

public final class PermissionNotifyClickListener implements View.OnClickListener {
    public final PremissActivity activity;

    @Override
    public final void onClick(View view) {
        PremissActivity activity = this.activity;
        // Android 8.0+ takes the package as an extra; older versions use app_package and app_uid
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Both branches build the same intent. The channel check is reached only when
            // notifications as a whole are enabled, and when both flags are true the click opens
            // nothing.
            if (!activity.notificationEnabled) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivityForResult(intent, activity.notificationRequestCode);
            } else if (!activity.channelEnabled) {
                Intent intent2 = new Intent();
                intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent2.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivityForResult(intent2, activity.notificationRequestCode);
            }
        } else if (!activity.notificationEnabled) {
            Intent intent3 = new Intent();
            intent3.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent3.putExtra("app_package", activity.getPackageName());
            intent3.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivityForResult(intent3, activity.notificationRequestCode);
        }
    }

    public PermissionNotifyClickListener(PremissActivity activity) {
        this.activity = activity;
    }
}
