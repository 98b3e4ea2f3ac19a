/*
 * Runnable that builds an explicit intent for UsageDialogActivity and starts it from the stored
 * protect activity, behaving the same as ProtectUsageDelayRunnable.
 */
package app.feedback;

import android.content.Intent;

import com.jy.energy.surging.ui.mine.ProtectActivity;
import com.jy.energy.surging.ui.mine.UsageDialogActivity;

public final class ProtectUsageRunnable implements Runnable {
    public final ProtectActivity activity;

    @Override
    public final void run() {
        ProtectActivity activity = this.activity;
        Intent intent = new Intent(activity, UsageDialogActivity.class);
        activity.startActivity(intent);
    }

    public ProtectUsageRunnable(ProtectActivity activity) {
        this.activity = activity;
    }
}
