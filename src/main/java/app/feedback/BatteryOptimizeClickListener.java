/*
 * Asks the user to exempt this app from battery optimizations. It opens the system request screen
 * for the app's own package and waits for a result under the activity's batteryRequestCode.
 */
package app.feedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jy.energy.surging.ui.mine.ProtectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryOptimizeClickListener implements View.OnClickListener {
    public final ProtectActivity activity;

    public BatteryOptimizeClickListener(ProtectActivity protectActivity) {
        this.activity = protectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProtectActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            // If building or launching the intent throws, the exception is printed and swallowed.
            // For example, a device with no screen for this action leaves the current screen as it
            // was.
            activity.startActivityForResult(intent, activity.batteryRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
