/*
 * Click handler on the power-save screen that flips the selected state of the iv_setting_remind4
 * switch image and then calls enableButton on the activity.
 */
package app.feedback;

import android.view.View;
import android.widget.ImageView;

import com.jy.energy.surging.R;
import com.jy.energy.surging.ui.mine.PowerSaveActivity;

public final class PowerSaveToggleClickListener implements View.OnClickListener {
    public final PowerSaveActivity activity;

    public PowerSaveToggleClickListener(PowerSaveActivity powerSaveActivity) {
        this.activity = powerSaveActivity;
    }

    @Override
    public final void onClick(View view) {
        PowerSaveActivity activity = this.activity;
        ((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind4)).setSelected(!((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind4)).isSelected());
        // Called after the flip, so anything enableButton reads from the switch already reflects
        // this click.
        activity.enableButton();
    }
}
