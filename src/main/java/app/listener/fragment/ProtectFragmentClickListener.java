/*
 * Click listener that launches ProtectActivity through ActivityLauncher from the activity hosting
 * the given HomeFragment, passing an empty Pair array.
 */
package app.listener.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jy.energy.surging.ui.mine.ProtectActivity;

import kotlin.Pair;

import app.util.launch.ActivityLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectFragmentClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ProtectFragmentClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Pair[] pairs = new Pair[0];
        // requireActivity throws IllegalStateException when the fragment has no host activity, so
        // a click after detachment starts nothing.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ActivityLauncher.start(activity, ProtectActivity.class, pairs);
    }
}
