/*
 * Sends a tap to handleBackPress on the WebFragment held by the web activity. The fragment field
 * is read at click time, and the tap does nothing while it is null.
 */
package app.web;

import android.view.View;

import com.elrono.market_review.CommonWebsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebActivityClickListener implements View.OnClickListener {
    public final CommonWebsActivity activity;

    public WebActivityClickListener(CommonWebsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        WebFragment baseFragment = activity.webFragment;
        if (baseFragment != null) {
            baseFragment.handleBackPress();
        }
    }
}
