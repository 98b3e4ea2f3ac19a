/*
 * Click handler for the agreement dialog's cancel button. It forwards the click to the dialog's
 * callback as onDelay and does not dismiss the dialog itself.
 */
package app.splash;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AgreeCancelListener implements View.OnClickListener {
    public final AgreementDialog dialog;

    @Override
    public final void onClick(View view) {
        AgreementDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        AgreementDialog.AgreementCallBack callBack = dialog.callBack;
        // Throws if no callback was set on the dialog.
        Intrinsics.checkNotNull(callBack);
        callBack.onDelay();
    }

    public AgreeCancelListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }
}
