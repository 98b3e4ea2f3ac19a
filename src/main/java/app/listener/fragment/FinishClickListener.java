/*
 * Click listener that closes the FinishActivity it holds, so the screen below it in the back stack
 * comes back into view.
 */
package app.listener.fragment;

import android.app.Activity;
import android.view.View;

import com.jy.energy.surging.ui.home.FinishActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final FinishActivity activity;

    public FinishClickListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // finish() only requests closing; the activity's onPause and onDestroy run later, after
        // this click handler has returned.
        activity.finish();
    }
}
