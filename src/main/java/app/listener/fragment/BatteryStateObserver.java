/*
 * Switches the home screen's charging icon and status text between a charging and a not-charging
 * look whenever a battery connect event arrives, and wires up the battery change updater on
 * demand. HomeFragment registers it in initView on BatteryViewModel's connect LiveData. Each event
 * reads connected, logs at error level and updates views fetched through the fragment's view
 * cache. After the views change, it attaches a BatteryViewUpdater to the change LiveData if that
 * LiveData has no observers yet.
 */
package app.listener.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.energy.surging.R;
import com.jy.energy.surging.vm.BatteryViewModel;

import dialog.placeholder.BatteryConnectEvent;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.LogUtils;

public final class BatteryStateObserver implements Observer {
    public final HomeFragment fragment;
    public final BatteryViewModel batteryViewModel;

    public BatteryStateObserver(HomeFragment fragment, BatteryViewModel batteryViewModel) {
        this.fragment = fragment;
        this.batteryViewModel = batteryViewModel;
    }

    @Override
    public final void onChanged(Object event) {
        HomeFragment fragment = this.fragment;
        BatteryViewModel viewModel = this.batteryViewModel;
        // The cast expects the connect LiveData to carry only BatteryConnectEvent values; any
        // other type throws ClassCastException.
        BatteryConnectEvent connectEvent = (BatteryConnectEvent) event;

        // The charging icon shows only while connected.
        if (connectEvent.connected) {
            LogUtils.log(LogUtils.E, LogUtils.getConfig().getGlobalTag(), new Object[]{"battery connect"});
            ((ImageView) fragment.findCachedView(R.id.iv_ddgrgs_battery_sd)).setVisibility(View.VISIBLE);
            ((TextView) fragment.findCachedView(R.id.tv_14)).setText("充电中");
            ((TextView) fragment.findCachedView(R.id.tv_14)).setTextColor(
                    fragment.getResources().getColor(R.color.color_charging)
            );
        } else {
            LogUtils.log(LogUtils.E, LogUtils.getConfig().getGlobalTag(), new Object[]{"battery disconnect"});
            ((ImageView) fragment.findCachedView(R.id.iv_ddgrgs_battery_sd)).setVisibility(View.GONE);
            ((TextView) fragment.findCachedView(R.id.tv_14)).setText("未充电");
            ((TextView) fragment.findCachedView(R.id.tv_14)).setTextColor(
                    fragment.getResources().getColor(R.color.color_battery_normal)
            );
        }
        // The first connect event subscribes the one BatteryViewUpdater to the battery change data.
        if (!viewModel.batteryChangeEventMutableLiveData.hasObservers()) {
            // The check also runs for disconnect events, so whichever event comes first attaches
            // the updater. Since the fragment is the lifecycle owner, LiveData drops the updater
            // when the fragment is destroyed, and a later event adds a new one.
            viewModel.batteryChangeEventMutableLiveData
                    .observe(fragment, new BatteryViewUpdater(fragment));
        }
    }
}
