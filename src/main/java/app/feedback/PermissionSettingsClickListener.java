/*
 * On click, calls one of the activity's two brand-specific permission methods, chosen by an exact
 * match of its manufacturer string. Any other manufacturer leaves the click with no effect.
 */
package app.feedback;

import android.view.View;

import com.jy.energy.surging.ui.mine.PremissActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionSettingsClickListener implements View.OnClickListener {
    public final PremissActivity activity;

    public PermissionSettingsClickListener(PremissActivity premissActivity) {
        this.activity = premissActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PremissActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean isXiaomi = Intrinsics.areEqual("Xiaomi", activity.manufacturer);
        if (isXiaomi) {
            activity.openXiaomiPermission(activity);
        }
        // This check runs even when the first matched, but the same string cannot equal both
        // values, so only one page opens.
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            activity.openVivoPermission(activity);
        }
    }
}
