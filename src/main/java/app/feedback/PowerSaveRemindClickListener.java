/*
 * Flips the selected state of the reminder image on the power-save screen, then calls the
 * activity's enableButton. The activity sees the new state when that call runs.
 */
package app.feedback;

import android.view.View;
import android.widget.ImageView;

import com.jy.energy.surging.R;
import com.jy.energy.surging.ui.mine.PowerSaveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveRemindClickListener implements View.OnClickListener {
    public final PowerSaveActivity activity;

    public PowerSaveRemindClickListener(PowerSaveActivity powerSaveActivity) {
        this.activity = powerSaveActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PowerSaveActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ImageView imageView = (ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind);
        // selected ends up the opposite of the current state: a selected image becomes unselected,
        // and an unselected one becomes selected.
        boolean selected = true;
        if (imageView.isSelected()) {
            selected = false;
        }
        imageView.setSelected(selected);
        // Called after setSelected, so enableButton runs with the toggled state already in place.
        activity.enableButton();
    }
}
