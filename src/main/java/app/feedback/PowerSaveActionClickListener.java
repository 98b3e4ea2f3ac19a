/*
 * Click handler on the power-save screen that toggles the activity's time picker, creating it
 * first when none exists yet.
 */
package app.feedback;

import android.view.View;

import com.jy.energy.surging.ui.mine.PowerSaveActivity;

import app.widget.picker.view.PowerSaveController;

public final class PowerSaveActionClickListener implements View.OnClickListener {
    public final PowerSaveActivity activity;

    public PowerSaveActionClickListener(PowerSaveActivity powerSaveActivity) {
        this.activity = powerSaveActivity;
    }

    @Override
    public final void onClick(View view) {
        PowerSaveActivity activity = this.activity;
        PowerSaveController powerSaveController = activity.timePicker;
        // Later clicks reuse the existing controller instead of building another one.
        if (powerSaveController != null) {
            powerSaveController.toggle();
            return;
        }
        // The selector is created on first use
        activity.showTimeSelector(2);
        activity.timePicker.toggle();
    }
}
