package app.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.energy.surging.R;
import com.jy.energy.surging.ui.mine.PowerSaveActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives a picked time. A type of 1 fills the start field; any other value fills the end field.
 */
public final class TimePickCallback {
    public final PowerSaveActivity activity;
    public final int type;

    public TimePickCallback(PowerSaveActivity powerSaveActivity, int i) {
        this.activity = powerSaveActivity;
        this.type = i;
    }

    public final void updateTime(Date date, View view) {
        PowerSaveActivity this$0 = this.activity;
        final int i = this.type;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        String millis = String.valueOf(date.getTime());
        Intrinsics.checkNotNullParameter(millis, "time");
        String time = new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(millis)));
        ((ImageView) this$0._$_findCachedViewById(R.id.iv_setting_remind)).setSelected(true);
        // Picking either time also switches the remind toggle on before the button state is
        // refreshed.
        if (i == 1) {
            ((TextView) this$0._$_findCachedViewById(R.id.tv_start)).setText(time);
        } else {
            ((TextView) this$0._$_findCachedViewById(R.id.tv_end)).setText(time);
        }
        this$0.enableButton();
    }
}
