/*
 * Finishes the FeedbackActivity it was built with when clicked; the body matches
 * FeedbackBackClickListener.
 */
package app.feedback;

import android.app.Activity;
import android.view.View;

import com.jy.energy.surging.ui.mine.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackFinishClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackFinishClickListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Ends the screen; the activity below it on the back stack becomes visible again.
        activity.finish();
    }
}
