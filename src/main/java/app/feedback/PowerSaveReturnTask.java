/*
 * Runnable that gives the power-save screen's return button the disabled button background when it
 * runs. It finds the view through the activity's cached view lookup.
 */
package app.feedback;

import android.widget.TextView;

import com.jy.energy.surging.R;
import com.jy.energy.surging.ui.mine.PowerSaveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveReturnTask implements Runnable {
    public final PowerSaveActivity activity;

    @Override
    public final void run() {
        PowerSaveActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView view = (TextView) activity._$_findCachedViewById(R.id.tv_return);
        // Both checks throw if the lookup found no view with that id, and the background is then
        // never set.
        Intrinsics.checkNotNullExpressionValue(view, "tv_return");
        Intrinsics.checkNotNullExpressionValue(view, "receiver$0");
        view.setBackgroundResource(R.drawable.shape_button_disabled);
    }

    public PowerSaveReturnTask(PowerSaveActivity activity) {
        this.activity = activity;
    }
}
