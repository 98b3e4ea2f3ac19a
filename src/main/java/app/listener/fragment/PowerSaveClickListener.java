/*
 * Click handler for the home screen's power-save tile that opens PowerSaveActivity from the
 * fragment's host activity through ActivityLauncher, passing an empty array of extras.
 */
package app.listener.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jy.energy.surging.ui.mine.PowerSaveActivity;

import kotlin.Pair;
import app.util.launch.ActivityLauncher;

public final class PowerSaveClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public PowerSaveClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;

        Pair[] pairs = new Pair[0];
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives.
        FragmentActivity activity = fragment.requireActivity();
        ActivityLauncher.start(activity, PowerSaveActivity.class, pairs);
    }
}
