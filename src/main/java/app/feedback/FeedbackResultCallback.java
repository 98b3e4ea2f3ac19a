package app.feedback;

import com.jy.energy.surging.ui.mine.FeedbackActivity;

import app.base.common.util.ToastHelper;
import result.callback.ValueCallback;

/**
 * Callback for the feedback result: shows the returned string as a toast and then closes the
 * feedback screen.
 */
public final class FeedbackResultCallback implements ValueCallback {
    public final FeedbackActivity activity;

    public FeedbackResultCallback(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onResult(Object obj) {
        // The result is cast to String, so any other type throws ClassCastException here.
        String str = (String) obj;
        FeedbackActivity activity = this.activity;
        int requestCode = FeedbackActivity.requestCode;
        ToastHelper.show(str, 0);
        activity.finish();
    }
}
