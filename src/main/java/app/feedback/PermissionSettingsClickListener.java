package app.feedback;

import android.view.View;

import com.jy.energy.surging.ui.mine.PremissActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Uses the same vendor routing as the permission guide. Unknown manufacturers get no response.
 */
public final class PermissionSettingsClickListener implements View.OnClickListener {
    public final PremissActivity activity;

    public PermissionSettingsClickListener(PremissActivity premissActivity) {
        this.activity = premissActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PremissActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both checks run, but one value can match only one of them.
        boolean areEqual = Intrinsics.areEqual("Xiaomi", this$0.manufacturer);
        if (areEqual) {
            this$0.openXiaomiPermission(this$0);
        }
        if (Intrinsics.areEqual("vivo", this$0.manufacturer)) {
            this$0.openVivoPermission(this$0);
        }
    }
}
