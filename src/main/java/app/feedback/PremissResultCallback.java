/*
 * Lifecycle observer holding a PremissActivity. It null-checks the activity, casts each delivered
 * value to BatteryChangeEvent and reads its level.
 */
package app.feedback;

import com.jy.energy.surging.ui.mine.PremissActivity;

import dialog.placeholder.BatteryChangeEvent;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PremissResultCallback implements Observer<Object> {
    public final PremissActivity activity;

    @Override
    public final void onChanged(Object o) {
        PremissActivity activity = this.activity;
        // A value of another type throws ClassCastException here, and a null value fails when
        // level is read.
        BatteryChangeEvent event = (BatteryChangeEvent) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int level = event.level;
    }

    public PremissResultCallback(PremissActivity activity) {
        this.activity = activity;
    }
}
