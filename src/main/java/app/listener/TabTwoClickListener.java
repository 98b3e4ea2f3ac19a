/*
 * Switches MainActivity's bottom navigation to its second tab when that tab is clicked. In one
 * fragment transaction it hides the current home fragment, resets the selected state, text colour
 * and icon of all three tabs, and requests dark status bar icons. It then adds the home fragment
 * on first use or shows it again, marks tab two as selected and commits. The activity's
 * homeFragment field is the shared state that lets later clicks reuse the same fragment.
 */
package app.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.energy.surging.R;
import com.jy.energy.surging.ui.MainActivity;

import app.listener.fragment.HomeFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import com.gyf.immersionbar.ImmersionBar;

public final class TabTwoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TabTwoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The ll_two selected flag is the current-tab marker: it is set to true only at the end of
        // a switch, so more clicks on the same tab change nothing.
        int llTwo = R.id.ll_two;
        // Only switch when the second tab is not already selected.
        if (!((LinearLayout) activity._$_findCachedViewById(llTwo)).isSelected()) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
            // On the very first switch homeFragment is still null, so there is nothing to hide.
            HomeFragment shown = activity.homeFragment;
            if (shown != null) {
                Intrinsics.checkNotNull(shown);
                transaction.hide(shown);
            }
            // Reset all tabs to their unselected look.
            ((LinearLayout) activity._$_findCachedViewById(R.id.ll_one)).setSelected(false);
            ((LinearLayout) activity._$_findCachedViewById(R.id.ll_three)).setSelected(false);
            ((LinearLayout) activity._$_findCachedViewById(llTwo)).setSelected(false);
            ((TextView) activity._$_findCachedViewById(R.id.tv_one)).setTextColor(activity.getResources().getColor(R.color.color_tab_normal));
            int tvTwo = R.id.tv_two;
            ((TextView) activity._$_findCachedViewById(tvTwo)).setTextColor(activity.getResources().getColor(R.color.color_tab_normal));
            ((TextView) activity._$_findCachedViewById(R.id.tv_three)).setTextColor(activity.getResources().getColor(R.color.color_tab_normal));
            ((ImageView) activity._$_findCachedViewById(R.id.iv_one)).setImageResource(R.mipmap.ic_tab_one_normal);
            int ivTwo = R.id.iv_two;
            ((ImageView) activity._$_findCachedViewById(ivTwo)).setImageResource(R.mipmap.ic_tab_home_normal);
            ((ImageView) activity._$_findCachedViewById(R.id.iv_three)).setImageResource(R.mipmap.ic_tab_three_normal);
            // Dark status bar icons are requested with 0.2F as ImmersionBar's status bar alpha;
            // init() applies the settings, so it must follow the configuration calls.
            ImmersionBar immersionBar = ImmersionBar.with(activity);
            immersionBar.statusBarDarkFont(true, 0.2F);
            immersionBar.init();
            HomeFragment existing = activity.homeFragment;
            // Lazy creation: the first switch builds the fragment, stores it on the activity so
            // later clicks find it, and adds it to fl_container. After that it is only shown
            // again, which keeps its existing state.
            if (existing == null) {
                HomeFragment created = new HomeFragment();
                activity.homeFragment = created;
                Intrinsics.checkNotNull(created);
                transaction.add(R.id.fl_container, created);
            } else {
                Intrinsics.checkNotNull(existing);
                transaction.show(existing);
            }
            ((TextView) activity._$_findCachedViewById(tvTwo)).setTextColor(activity.getResources().getColor(R.color.color_tab_select));
            ((ImageView) activity._$_findCachedViewById(ivTwo)).setImageResource(R.mipmap.ic_tab_home_select);
            ((LinearLayout) activity._$_findCachedViewById(llTwo)).setSelected(true);
            // The container does not change until commit, which schedules the hide, add or show
            // above as a single step.
            transaction.commit();
        }
    }
}
