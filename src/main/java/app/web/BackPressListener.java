/*
 * Forwards a tap on a view to the web activity's onBackPressed, so that view behaves like the
 * system back key.
 */
package app.web;

import android.view.View;

import com.elrono.market_review.CommonWebsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressListener implements View.OnClickListener {
    public final CommonWebsActivity activity;

    public BackPressListener(CommonWebsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(activity, "$this_run");
        activity.onBackPressed();
    }
}
