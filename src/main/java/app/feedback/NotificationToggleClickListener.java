/*
 * Click handler on the settings screen that flips the selected state of the notice switch image
 * and saves the new state as notice_show in the app_config preferences. When the saved value is
 * false, it cancels all notifications this app has posted.
 */
package app.feedback;

import android.app.NotificationManager;
import android.view.View;
import android.widget.ImageView;

import com.jy.energy.surging.R;
import com.jy.energy.surging.ui.mine.SettingActivity;

import com.blankj.utilcode.util.SPUtils;

public final class NotificationToggleClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final NotificationManager manager;

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        NotificationManager notificationManager = this.manager;
        ((ImageView) activity._$_findCachedViewById(R.id.iv_setting_notice)).isSelected();
        ((ImageView) activity._$_findCachedViewById(R.id.iv_setting_notice)).setSelected(!((ImageView) activity._$_findCachedViewById(R.id.iv_setting_notice)).isSelected());
        boolean isSelected = ((ImageView) activity._$_findCachedViewById(R.id.iv_setting_notice)).isSelected();
        // Stored before the check below, which reads the value back from preferences rather than
        // from the view, so the cancel decision follows the saved setting.
        SPUtils.getInstance("app_config").put("notice_show", isSelected);
        // Clear shown notifications once they are switched off
        if (!SPUtils.getInstance("app_config").getBoolean("notice_show", false)) {
            notificationManager.cancelAll();
        }
    }

    public NotificationToggleClickListener(SettingActivity settingActivity, NotificationManager notificationManager) {
        this.activity = settingActivity;
        this.manager = notificationManager;
    }
}
