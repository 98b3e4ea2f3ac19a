/*
 * Opens the screen for the draw-over-other-apps permission. If the activity's manufacturer string
 * equals one hard-coded brand value, the click hands off to the activity's own method. Otherwise
 * it starts the platform's MANAGE_OVERLAY_PERMISSION settings with a "package:" URI for this app.
 */
package app.feedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jy.energy.surging.ui.mine.PremissActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final PremissActivity activity;

    public OverlayPermissionClickListener(PremissActivity premissActivity) {
        this.activity = premissActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PremissActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            activity.openVivoPermission(activity);
            // Returning here keeps the generic overlay settings from also opening after the
            // brand-specific page.
            return;
        }
        Intrinsics.checkNotNullParameter(activity, "context");
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        // Builds a URI such as "package:" followed by this app's package name, so settings opens
        // on this app's entry.
        intent.setData(Uri.parse(new StringBuilder("package:").append(activity.getPackageName()).toString()));
        activity.startActivity(intent);
    }
}
