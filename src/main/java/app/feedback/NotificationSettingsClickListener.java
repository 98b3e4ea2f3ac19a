package app.feedback;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.jy.energy.surging.ui.mine.SettingActivity;

/**
 * Set on the settings screen's notice row while notifications are disabled: opens this app's
 * notification settings, so that the user can turn them on.
 */
public final class NotificationSettingsClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public NotificationSettingsClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        Intent intent = new Intent();
        // Written as a literal because the Settings constant only exists from Android 8.0. Older
        // versions take the same action with the extras below.
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // Android 8.0+ takes the package as an extra; older versions use app_package and app_uid
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        } else {
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        activity.startActivity(intent);
    }
}
