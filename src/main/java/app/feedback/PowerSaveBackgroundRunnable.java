/*
 * Runnable that sets the background of the power-save screen's tv_return view to the enabled
 * button shape. It touches views, so it has to run on the main thread, for example when posted to
 * a main-thread Handler.
 */
package app.feedback;

import android.widget.TextView;

import com.jy.energy.surging.R;
import com.jy.energy.surging.ui.mine.PowerSaveActivity;

public final class PowerSaveBackgroundRunnable implements Runnable {
    public final PowerSaveActivity activity;

    public PowerSaveBackgroundRunnable(PowerSaveActivity powerSaveActivity) {
        this.activity = powerSaveActivity;
    }

    @Override
    public final void run() {
        PowerSaveActivity activity = this.activity;
        TextView textView = (TextView) activity._$_findCachedViewById(R.id.tv_return);
        textView.setBackgroundResource(R.drawable.shape_button_enabled);
    }
}
