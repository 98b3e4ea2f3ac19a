/*
 * Click handler that finishes the About Us activity passed to its constructor, after a null check
 * on it.
 */
package app.feedback;

import android.app.Activity;
import android.view.View;

import com.jy.energy.surging.ui.mine.AboutUsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AboutUsCloseListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // A null activity throws here, so finish is never reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public AboutUsCloseListener(AboutUsActivity activity) {
        this.activity = activity;
    }
}
