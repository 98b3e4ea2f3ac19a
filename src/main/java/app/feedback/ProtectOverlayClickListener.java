/*
 * Click handler on the protect screen that sends vivo devices to the vendor auto-start page and
 * all other devices to the system overlay permission page for this app. In both cases it then
 * posts a follow-up task on the activity's handler 500 ms later.
 */
package app.feedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jy.energy.surging.ui.mine.ProtectActivity;

import app.time.fetch.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectOverlayClickListener implements View.OnClickListener {
    public final ProtectActivity activity;

    @Override
    public final void onClick(View view) {
        ProtectActivity activity = this.activity;
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            CommonUtils.autoStartVivo(activity);
        } else {
            // Started with startActivity rather than for a result, so nothing reports back whether
            // the permission was granted.
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intent.setData(Uri.parse(new StringBuilder("package:").append(activity.getPackageName()).toString()));
            activity.startActivity(intent);
        }
        activity.handler.postDelayed(new UsageDialogStartRunnable(activity), 500);
    }

    public ProtectOverlayClickListener(ProtectActivity activity) {
        this.activity = activity;
    }
}
