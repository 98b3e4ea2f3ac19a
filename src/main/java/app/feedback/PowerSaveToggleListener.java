/*
 * Click handler that shows the activity's time picker and creates it lazily. The picker stored on
 * the activity is reused when present; otherwise showTimeSelector(1) is called first to build it.
 */
package app.feedback;

import android.view.View;

import com.jy.energy.surging.ui.mine.PowerSaveActivity;

import app.widget.picker.view.PowerSaveController;

import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveToggleListener implements View.OnClickListener {
    public final PowerSaveActivity activity;

    @Override
    public final void onClick(View view) {
        PowerSaveActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PowerSaveController controller = activity.timePicker;
        if (controller != null) {
            Intrinsics.checkNotNull(controller);
            controller.show();
        } else {
            // Build the picker on first use, then show it
            activity.showTimeSelector(1);
            // The field is read again after showTimeSelector. If that call left it null, the check
            // below throws instead of showing anything.
            PowerSaveController controller2 = activity.timePicker;
            Intrinsics.checkNotNull(controller2);
            controller2.show();
        }
    }

    public PowerSaveToggleListener(PowerSaveActivity activity) {
        this.activity = activity;
    }
}
