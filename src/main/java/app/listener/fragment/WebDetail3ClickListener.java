package app.listener.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jy.energy.surging.ui.web.WebDetailActivity3;

import kotlin.Pair;

import uab7c.uab93.uab93.ua96a.uab93;

import uab24.ua985.uab24.uab3b_2;

/**
 * Opens the third web detail screen from the home fragment.
 */
public final class WebDetail3ClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public WebDetail3ClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        uab3b_2.ꬰ(fragment, "this$0");
        Pair[] pairs = new Pair[0];
        // Throws if the fragment is no longer attached to an activity.
        FragmentActivity activity = fragment.requireActivity();
        uab3b_2.ꬤ(activity, "requireActivity()");
        // Started with no extras, as the pair array is empty.
        uab93.ꬤ(activity, WebDetailActivity3.class, pairs);
    }
}
