/*
 * Click handler on the permission screen that asks the system to exempt this app from battery
 * optimizations.
 */
package app.feedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jy.energy.surging.ui.mine.PremissActivity;

public final class PermissionBatteryClickListener implements View.OnClickListener {
    public final PremissActivity activity;

    @Override
    public final void onClick(View view) {
        PremissActivity activity = this.activity;
        try {
            // The package: URI names this app, and the result reaches the activity under
            // batteryRequestCode. Any exception, such as no activity handling this action, is
            // printed and the click has no other effect.
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, activity.batteryRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PermissionBatteryClickListener(PremissActivity activity) {
        this.activity = activity;
    }
}
