package app.feedback;

import com.jy.energy.surging.ui.mine.PremissActivity;

import dialog.placeholder.BatteryChangeEvent;
import event.callback.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback that takes a BatteryChangeEvent; a value of any other type fails the cast.
 */
public final class PremissResultCallback implements ValueCallback {
    public final PremissActivity activity;

    @Override
    public final void accept(Object o) {
        PremissActivity activity = this.activity;
        BatteryChangeEvent event = (BatteryChangeEvent) o;
        int code = PremissActivity.defaultValue;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The level is read but nothing is done with it.
        int level = event.level;
    }

    public PremissResultCallback(PremissActivity activity) {
        this.activity = activity;
    }
}
