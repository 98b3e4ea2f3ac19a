/*
 * On click, opens a brand-specific settings page through CommonUtils when the manufacturer string
 * matches one of two hard-coded values. It then posts ProtectUsageRunnable2 to the activity's
 * handler to run 500 ms later.
 */
package app.feedback;

import android.view.View;

import app.time.fetch.CommonUtils;

import com.jy.energy.surging.ui.mine.ProtectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectVendorClickListener implements View.OnClickListener {
    public final ProtectActivity activity;

    public ProtectVendorClickListener(ProtectActivity protectActivity) {
        this.activity = protectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProtectActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (Intrinsics.areEqual("Xiaomi", activity.manufacturer)) {
            CommonUtils.openXiaomiSettings(activity);
        }
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            CommonUtils.openVivoSettings(activity);
        }
        // Posted on every click, even when no brand matched and no settings page opened.
        activity.handler.postDelayed(new ProtectUsageRunnable2(activity), 500);
    }
}
