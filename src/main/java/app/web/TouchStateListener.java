/*
 * Drives a WebFragment's back handling from touch events: a press calls handleBackPress, and a
 * release refreshes the back button's visibility.
 */
package app.web;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TouchStateListener implements View.OnTouchListener {
    public final WebFragment fragment;

    public TouchStateListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int action = event.getAction();
        // Other actions are ignored.
        if (action == MotionEvent.ACTION_DOWN) {
            fragment.handleBackPress();
        } else if (action == MotionEvent.ACTION_UP) {
            fragment.updateBackButtonVisibility();
        }
        // Returning true consumes every event, including ignored ones, so the view's own click and
        // long-click handling never runs.
        return true;
    }
}
