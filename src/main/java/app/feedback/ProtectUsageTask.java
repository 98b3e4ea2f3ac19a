/*
 * Runnable that starts UsageDialogActivity from the ProtectActivity it holds, once a null check on
 * that activity passes.
 */
package app.feedback;

import android.app.Activity;
import android.content.Intent;

import com.jy.energy.surging.ui.mine.ProtectActivity;
import com.jy.energy.surging.ui.mine.UsageDialogActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectUsageTask implements Runnable {
    public final ProtectActivity activity;

    @Override
    public final void run() {
        Activity activity = this.activity;
        // A null activity throws here, and nothing is started.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, UsageDialogActivity.class));
    }

    public ProtectUsageTask(ProtectActivity activity) {
        this.activity = activity;
    }
}
