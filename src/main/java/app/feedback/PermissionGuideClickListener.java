package app.feedback;

import android.view.View;

import com.jy.energy.surging.ui.mine.PremissActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the user to the vendor permission page for the current manufacturer. It does nothing on
 * devices that are neither "Xiaomi" nor "vivo".
 */
public final class PermissionGuideClickListener implements View.OnClickListener {
    public final PremissActivity activity;

    public PermissionGuideClickListener(PremissActivity premissActivity) {
        this.activity = premissActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PremissActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The match is exact and case-sensitive, so "xiaomi" or "Vivo" would fall through with no
        // action.
        boolean areEqual = Intrinsics.areEqual("Xiaomi", this$0.manufacturer);
        if (areEqual) {
            this$0.openXiaomiPermission(this$0);
        }
        if (Intrinsics.areEqual("vivo", this$0.manufacturer)) {
            this$0.openVivoPermission(this$0);
        }
    }
}
