/*
 * Click handler that closes the feedback screen's dialog by calling dismiss on the activity's
 * dialog field, which must already be set when the view is tapped.
 */
package app.feedback;

import android.view.View;

import com.jy.energy.surging.ui.mine.FeedbackActivity;

public final class FeedbackDismissClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.dialog.dismiss();
    }

    public FeedbackDismissClickListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }
}
