/*
 * Observer that shows each value it receives as a short toast and then finishes the feedback
 * activity.
 */
package app.feedback;

import com.jy.energy.surging.ui.mine.FeedbackActivity;

import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.Observer;

public final class FeedbackResultCallback implements Observer<Object> {
    public final FeedbackActivity activity;

    public FeedbackResultCallback(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onChanged(Object result) {
        // The cast assumes the emitted value is a String. Any other type throws ClassCastException
        // before the toast or finish runs.
        String message = (String) result;
        FeedbackActivity activity = this.activity;
        ToastUtils.showShort(message);
        activity.finish();
    }
}
