/*
 * Takes a picked time for the power-save screen and formats it as 24-hour "HH:mm". It writes the
 * time to the start label when type is 1 and to the end label otherwise, marks the reminder image
 * selected, and calls enableButton. Each instance updates one fixed label, chosen by the type
 * given at construction.
 */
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

public final class TimePickCallback {
    public final PowerSaveActivity activity;
    public final int type;

    public TimePickCallback(PowerSaveActivity powerSaveActivity, int type) {
        this.activity = powerSaveActivity;
        this.type = type;
    }

    public final void updateTime(Date date, View view) {
        PowerSaveActivity activity = this.activity;
        final int type = this.type;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The date is turned into its millisecond string and parsed back into a new Date. The
        // formatted result is the same as formatting the date directly: 21:05 local time gives
        // "21:05".
        String millis = String.valueOf(date.getTime());
        Intrinsics.checkNotNullParameter(millis, "time");
        // SimpleDateFormat uses the device's default time zone, so the label shows local
        // wall-clock time.
        String time = new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(millis)));
        ((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind)).setSelected(true);
        // Any type other than 1, such as 0 or 2, writes the end label.
        if (type == 1) {
            ((TextView) activity._$_findCachedViewById(R.id.tv_start)).setText(time);
        } else {
            ((TextView) activity._$_findCachedViewById(R.id.tv_end)).setText(time);
        }
        // Runs after the label and image are set, so enableButton sees both changes.
        activity.enableButton();
    }
}
