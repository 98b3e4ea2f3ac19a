/*
 * When run, invokes the click callback currently set on a WebViewClickCheckView, if there is one.
 * The callback is read at run time, so a callback set after this runnable was posted is still the
 * one used.
 */
package app.web;

import com.elrono.market_review.WebViewClickCheckView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CheckViewClickRunnable implements Runnable {
    public final WebViewClickCheckView view;

    public CheckViewClickRunnable(WebViewClickCheckView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(view, "this$0");
        Function0<Unit> clickAction = view.getOnCheckViewClick();
        if (clickAction != null) {
            clickAction.invoke();
        }
    }
}
