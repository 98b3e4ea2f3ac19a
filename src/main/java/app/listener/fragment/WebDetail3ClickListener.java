/*
 * Click listener that launches WebDetailActivity3 through ActivityLauncher from the activity
 * hosting the given HomeFragment, with an empty Pair array.
 */
package app.listener.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jy.energy.surging.ui.web.WebDetailActivity3;

import kotlin.Pair;

import app.util.launch.ActivityLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class WebDetail3ClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public WebDetail3ClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Pair[] pairs = new Pair[0];
        // A fragment that is no longer attached makes requireActivity throw IllegalStateException,
        // so a late click launches nothing.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ActivityLauncher.start(activity, WebDetailActivity3.class, pairs);
    }
}
