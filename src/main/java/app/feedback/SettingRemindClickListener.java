/*
 * Flips the selected state of the reminder image on the settings screen on each click. It calls
 * nothing on the activity afterward, unlike the power-save version.
 */
package app.feedback;

import android.view.View;
import android.widget.ImageView;

import com.jy.energy.surging.R;
import com.jy.energy.surging.ui.mine.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingRemindClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingRemindClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ImageView imageView = (ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind);
        // Inverts the current state: selected becomes unselected and the reverse, so two clicks
        // restore the start state.
        boolean selected = true;
        if (imageView.isSelected()) {
            selected = false;
        }
        imageView.setSelected(selected);
    }
}
