/*
 * Click handler for the agree button that calls the dialog callback's onAgree and then dismisses
 * the dialog.
 */
package app.splash;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AgreeConfirmListener implements View.OnClickListener {
    public final AgreementDialog dialog;

    @Override
    public final void onClick(View view) {
        AgreementDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        AgreementDialog.AgreementCallBack callBack = dialog.callBack;
        Intrinsics.checkNotNull(callBack);
        // If the callback is null, the check above throws and dismiss is skipped, so the dialog
        // stays on screen.
        callBack.onAgree();
        dialog.dismiss();
    }

    public AgreeConfirmListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }
}
