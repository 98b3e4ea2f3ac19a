/*
 * Click handler that closes the settings screen by finishing its activity; only finish is needed,
 * so the field is read as a plain Activity.
 */
package app.feedback;

import android.app.Activity;
import android.view.View;

import com.jy.energy.surging.ui.mine.SettingActivity;

public final class SettingFinishClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }

    public SettingFinishClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
