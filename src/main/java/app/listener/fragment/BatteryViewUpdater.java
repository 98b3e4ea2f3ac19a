/*
 * Observer that redraws HomeFragment's battery panel each time a BatteryChangeEvent arrives. It
 * writes the level as text and as the pb_power progress, and switches the panel between a
 * low-battery and a normal set of colours and images. It then estimates the remaining time from
 * the fragment's batteryCapacity and writes the hours and minutes into two text views.
 */
package app.listener.fragment;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.energy.surging.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import androidx.lifecycle.Observer;

import dialog.placeholder.BatteryChangeEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryViewUpdater implements Observer {
    public final HomeFragment fragment;

    public BatteryViewUpdater(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        HomeFragment fragment = this.fragment;
        BatteryChangeEvent event = (BatteryChangeEvent) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The level is written as its decimal digits, so a level of 57 shows as "57", and the same
        // value sets the progress bar.
        int tvBatterySize = R.id.tv_battery_size;
        ((TextView) fragment.findCachedViewById(tvBatterySize)).setText(String.valueOf(event.level));
        ((ProgressBar) fragment.findCachedViewById(R.id.pb_power)).setProgress(event.level);
        Intrinsics.checkNotNull(event);
        // Level 20 still counts as low, while 21 switches to the normal look; 0 and any negative
        // level also take the normal branch.
        int level = event.level;
        // Levels from 1 to 20 use the low-battery look.
        if (level > 0 && level <= 20) {
            ((RelativeLayout) fragment.findCachedViewById(R.id.ll)).setBackgroundResource(R.color.color_low_battery_bg);
            ((ImageView) fragment.findCachedViewById(R.id.iv_battery_bg)).setImageResource(R.mipmap.ic_battery_bg_low);
            ((ImageView) fragment.findCachedViewById(R.id.iv_ddgrgs_battery_sd)).setImageResource(R.mipmap.ic_battery_charging_low);
            ((TextView) fragment.findCachedViewById(tvBatterySize)).setTextColor(fragment.getResources().getColor(R.color.color_low_battery_text));
            ((TextView) fragment.findCachedViewById(R.id.tv_battery_size1)).setTextColor(fragment.getResources().getColor(R.color.color_low_battery_text));
            // The top background image is swapped as well, so the header follows the same low or
            // normal theme as the panel.
            ImageView topBg = (ImageView) fragment.findCachedViewById(R.id.iv_top_bg);
            Intrinsics.checkNotNullExpressionValue(topBg, "iv_top_bg");
            Intrinsics.checkNotNullExpressionValue(topBg, "receiver$0");
            topBg.setImageResource(R.mipmap.bg_top_low);
        } else {
            ((RelativeLayout) fragment.findCachedViewById(R.id.ll)).setBackgroundResource(R.color.color_tab_select);
            ((ImageView) fragment.findCachedViewById(R.id.iv_battery_bg)).setImageResource(R.mipmap.ic_battery_bg_normal);
            ((ImageView) fragment.findCachedViewById(R.id.iv_ddgrgs_battery_sd)).setImageResource(R.mipmap.ic_battery_charging_normal);
            ((TextView) fragment.findCachedViewById(tvBatterySize)).setTextColor(fragment.getResources().getColor(R.color.color_battery_normal));
            ((TextView) fragment.findCachedViewById(R.id.tv_battery_size1)).setTextColor(fragment.getResources().getColor(R.color.color_battery_normal));
            ImageView topBg = (ImageView) fragment.findCachedViewById(R.id.iv_top_bg);
            Intrinsics.checkNotNullExpressionValue(topBg, "iv_top_bg");
            Intrinsics.checkNotNullExpressionValue(topBg, "receiver$0");
            topBg.setImageResource(R.mipmap.bg_top_normal);
        }
        new DecimalFormat(".0");
        // Remaining time estimate, shown as hours and minutes.
        double hoursLeft = fragment.batteryCapacity * event.level / 100 / 120;
        int hours = (int) Math.floor(hoursLeft);
        // Minutes come from the estimate rounded half-up to one decimal place, minus the whole
        // hours, times 60, so they move in steps of 6. For example, 2.46 rounds to 2.5, giving 2
        // hours and 30 minutes, while 2.96 rounds to 3.0 and shows 2 hours and 60 minutes.
        int minutes = (int) Math.round((new BigDecimal(hoursLeft).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() - hours) * 60);
        ((TextView) fragment.findCachedViewById(R.id.tv_100)).setText(String.valueOf(hours));
        ((TextView) fragment.findCachedViewById(R.id.tv_102)).setText(String.valueOf(minutes));
    }
}
