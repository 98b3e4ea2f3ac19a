package app.feedback;

import android.view.View;

import com.jy.energy.surging.ui.mine.SJWFZSPhoneCoolingActivity;

import app.cooling.CoolingManagerProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cancels cooling: it stops the countdown, closes the screen and stops the cooling task.
 */
public final class CoolingCancelClickListener implements View.OnClickListener {
    public final SJWFZSPhoneCoolingActivity activity;

    public CoolingCancelClickListener(SJWFZSPhoneCoolingActivity coolingActivity) {
        this.activity = coolingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SJWFZSPhoneCoolingActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The timer is cancelled first so its callbacks cannot run against a finished activity.
        this$0.cdTimer.cancel();
        this$0.finish();
        // The activity is still usable as a context right after finish(), so getting the manager
        // here works.
        CoolingManagerProvider instance = CoolingManagerProvider.get(this$0);
        instance.manager.getCooling(this$0).stop();
    }
}
