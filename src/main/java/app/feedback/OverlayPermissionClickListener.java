package app.feedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jy.energy.surging.ui.mine.PremissActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the overlay permission screen. On vivo this is replaced by the vendor permission page.
 */
public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final PremissActivity activity;

    public OverlayPermissionClickListener(PremissActivity premissActivity) {
        this.activity = premissActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PremissActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The early return makes sure vivo never also gets the standard overlay intent.
        if (Intrinsics.areEqual("vivo", this$0.manufacturer)) {
            this$0.openVivoPermission(this$0);
            return;
        }
        Intrinsics.checkNotNullParameter(this$0, "context");
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        // The data URI must be "package:<name>" so the screen opens for this app and not a list of
        // all apps.
        intent.setData(Uri.parse(new StringBuilder("package:").append(this$0.getPackageName()).toString()));
        this$0.startActivity(intent);
    }
}
