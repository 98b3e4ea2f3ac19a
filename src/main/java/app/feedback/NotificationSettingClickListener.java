/*
 * Sends the user to this app's notification settings when notifications are off, and then posts a
 * runnable to the activity's handler 500 ms later. On Android O and later the click also acts when
 * channelEnabled is false, and it passes the package in the platform's APP_PACKAGE extra. Older
 * versions pass "app_package" and "app_uid" extras instead. Both paths start settings for a result
 * under notificationRequestCode.
 */
package app.feedback;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.jy.energy.surging.ui.mine.ProtectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingClickListener implements View.OnClickListener {
    public final ProtectActivity activity;

    public NotificationSettingClickListener(ProtectActivity protectActivity) {
        this.activity = protectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProtectActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // When both flags are true, nothing happens: no settings screen and no delayed
            // runnable.
            if (!activity.notificationsEnabled || !activity.channelEnabled) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivityForResult(intent, activity.notificationRequestCode);
                activity.handler.postDelayed(new ProtectUsageDelayRunnable(activity), 500);
            }
        } else if (!activity.notificationsEnabled) {
            Intent intent2 = new Intent();
            intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent2.putExtra("app_package", activity.getPackageName());
            // The uid is read from the app's ApplicationInfo and sent with the package name.
            intent2.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivityForResult(intent2, activity.notificationRequestCode);
            // Half a second after the settings intent is sent, UsageDialogDelayRunnable starts
            // UsageDialogActivity.
            activity.handler.postDelayed(new UsageDialogDelayRunnable(activity), 500);
        }
    }
}
