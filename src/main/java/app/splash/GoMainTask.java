/*
 * Runnable that moves from the splash screen to MainActivity once. It logs, sets the activity's
 * mainStarted flag and starts MainActivity with the tag, index and fromTag extras, then finishes
 * the splash activity.
 */
package app.splash;

import android.content.Intent;

import com.jy.energy.surging.ui.MainActivity;
import com.jy.energy.surging.ui.splash.SplashActivity;

import com.blankj.utilcode.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GoMainTask implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LogUtils.log(LogUtils.E, "splash", "goMain");
        // The flag stops a second launch when the task runs more than once; later runs only log.
        if (!activity.mainStarted) {
            activity.mainStarted = true;
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("tag", "splash");
            intent.putExtra("index", activity.index);
            intent.putExtra("fromTag", 1);
            // A MainActivity already on the stack is brought forward and those above it are
            // cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            // Finishing removes the splash screen, so back does not return to it.
            activity.finish();
        }
    }

    public GoMainTask(SplashActivity activity) {
        this.activity = activity;
    }
}
