/*
 * Runnable that opens UsageDialogActivity on top of the ProtectActivity it holds when run, the
 * same steps ProtectUsageTask takes.
 */
package app.feedback;

import android.app.Activity;
import android.content.Intent;

import com.jy.energy.surging.ui.mine.ProtectActivity;
import com.jy.energy.surging.ui.mine.UsageDialogActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectUsageRunnable2 implements Runnable {
    public final ProtectActivity activity;

    @Override
    public final void run() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The intent is started from an activity context, so it needs no new-task flag.
        activity.startActivity(new Intent(activity, UsageDialogActivity.class));
    }

    public ProtectUsageRunnable2(ProtectActivity activity) {
        this.activity = activity;
    }
}
