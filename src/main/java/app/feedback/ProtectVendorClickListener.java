package app.feedback;

import android.view.View;

import app.time.fetch.CoroutineResults;

import com.jy.energy.surging.ui.mine.ProtectActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the vendor auto-start or background settings, then shows a follow-up guide.
 */
public final class ProtectVendorClickListener implements View.OnClickListener {
    public final ProtectActivity activity;

    public ProtectVendorClickListener(ProtectActivity protectActivity) {
        this.activity = protectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProtectActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (Intrinsics.areEqual("Xiaomi", this$0.manufacturer)) {
            CoroutineResults.openXiaomiSettings(this$0);
        }
        if (Intrinsics.areEqual("vivo", this$0.manufacturer)) {
            CoroutineResults.openVivoSettings(this$0);
        }
        // The 500 ms delay lets the settings screen start before the follow-up runnable runs. It
        // is posted even on other vendors.
        this$0.handler.postDelayed(new ProtectUsageRunnable2(this$0), 500);
    }
}
