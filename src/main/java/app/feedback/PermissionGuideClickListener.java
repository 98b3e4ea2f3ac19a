/*
 * On click, opens a brand-specific permission page. The page is picked by comparing the activity's
 * manufacturer string with two hard-coded values; a string matching neither makes the click do
 * nothing.
 */
package app.feedback;

import android.view.View;

import com.jy.energy.surging.ui.mine.PremissActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionGuideClickListener implements View.OnClickListener {
    public final PremissActivity activity;

    public PermissionGuideClickListener(PremissActivity premissActivity) {
        this.activity = premissActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PremissActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // areEqual is an exact, case-sensitive equals. One string can equal at most one of the two
        // values, so at most one open method runs.
        boolean isXiaomi = Intrinsics.areEqual("Xiaomi", activity.manufacturer);
        if (isXiaomi) {
            activity.openXiaomiPermission(activity);
        }
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            activity.openVivoPermission(activity);
        }
    }
}
