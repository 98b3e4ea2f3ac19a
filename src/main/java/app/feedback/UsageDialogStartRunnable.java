/*
 * A Runnable that starts UsageDialogActivity from the ProtectActivity it holds. Its body matches
 * UsageDialogDelayRunnable, and when it runs depends on the code that posts it.
 */
package app.feedback;

import android.app.Activity;
import android.content.Intent;

import com.jy.energy.surging.ui.mine.ProtectActivity;
import com.jy.energy.surging.ui.mine.UsageDialogActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UsageDialogStartRunnable implements Runnable {
    public final ProtectActivity activity;

    public UsageDialogStartRunnable(ProtectActivity protectActivity) {
        this.activity = protectActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Uses the held activity as the context, so the new screen opens in that activity's task.
        activity.startActivity(new Intent(activity, UsageDialogActivity.class));
    }
}
