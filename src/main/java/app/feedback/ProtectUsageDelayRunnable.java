/*
 * Runnable that starts UsageDialogActivity from the protect screen with an explicit intent. The
 * stored protect activity serves as both the intent's context and the caller of startActivity.
 */
package app.feedback;

import android.content.Intent;

import com.jy.energy.surging.ui.mine.ProtectActivity;
import com.jy.energy.surging.ui.mine.UsageDialogActivity;

public final class ProtectUsageDelayRunnable implements Runnable {
    public final ProtectActivity activity;

    @Override
    public final void run() {
        ProtectActivity activity = this.activity;
        activity.startActivity(new Intent(activity, UsageDialogActivity.class));
    }

    public ProtectUsageDelayRunnable(ProtectActivity activity) {
        this.activity = activity;
    }
}
