/*
 * Click handler on the protect screen that opens the vendor auto-start settings on Xiaomi and vivo
 * devices, then posts a follow-up task to the activity's handler 500 ms later. On any other
 * manufacturer, only the delayed task runs.
 */
package app.feedback;

import android.view.View;

import com.jy.energy.surging.ui.mine.ProtectActivity;

import app.time.fetch.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectAutoStartClickListener implements View.OnClickListener {
    public final ProtectActivity activity;

    @Override
    public final void onClick(View view) {
        ProtectActivity activity = this.activity;
        // Manufacturer matching is an exact, case-sensitive string comparison, so "xiaomi" or
        // "Vivo" would match neither branch.
        if (Intrinsics.areEqual("Xiaomi", activity.manufacturer)) {
            CommonUtils.autoStartXiaomi(activity);
        }
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            CommonUtils.autoStartVivo(activity);
        }
        activity.handler.postDelayed(new ProtectUsageTask(activity), 500L);
    }

    public ProtectAutoStartClickListener(ProtectActivity activity) {
        this.activity = activity;
    }
}
