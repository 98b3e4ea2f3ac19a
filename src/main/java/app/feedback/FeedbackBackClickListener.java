/*
 * Closes the FeedbackActivity it was built with when its view is clicked.
 */
package app.feedback;

import android.app.Activity;
import android.view.View;

import com.jy.energy.surging.ui.mine.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackBackClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackBackClickListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        // Throws if the stored activity is null, before finish() is reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // finish() ends this screen, and the previous screen on the back stack shows again.
        activity.finish();
    }
}
