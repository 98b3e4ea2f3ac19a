/*
 * On click, cancels the activity's countdown and finishes the cooling screen. It then looks up the
 * cooling instance for this activity through CoolingManagerProvider and stops it.
 */
package app.feedback;

import android.view.View;

import com.jy.energy.surging.ui.mine.SJWFZSPhoneCoolingActivity;

import app.cooling.CoolingManagerProvider;
import kotlin.jvm.internal.Intrinsics;

public final class CoolingCancelClickListener implements View.OnClickListener {
    public final SJWFZSPhoneCoolingActivity activity;

    public CoolingCancelClickListener(SJWFZSPhoneCoolingActivity coolingActivity) {
        this.activity = coolingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SJWFZSPhoneCoolingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.cdTimer.cancel();
        activity.finish();
        // finish() only schedules teardown, so the activity can still be passed as the context for
        // the provider lookup right after it.
        CoolingManagerProvider provider = CoolingManagerProvider.get(activity);
        provider.manager.getCooling(activity).stop();
    }
}
