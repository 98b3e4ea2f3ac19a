package app.feedback;

import android.app.Dialog;
import android.view.View;

import com.jy.energy.surging.ui.mine.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the contact dialog. The dialog is created once and kept on the activity, then its layout
 * and listeners are set again on every click.
 */
public final class FeedbackDialogClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackDialogClickListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedbackActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.dialog == null) {
            // The numeric theme, layout and view ids are resource ids. Changing the resources
            // breaks them without any compile error.
            this$0.dialog = new Dialog(this$0, 2131755242);
        }
        Dialog dialog = this$0.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.setContentView(2131427399);
        Dialog dialog2 = this$0.dialog;
        Intrinsics.checkNotNull(dialog2);
        dialog2.findViewById(2131230989).setOnClickListener(new FeedbackDismissClickListener(this$0));
        Dialog dialog3 = this$0.dialog;
        Intrinsics.checkNotNull(dialog3);
        dialog3.findViewById(2131231352).setOnClickListener(new QqCopyListener(this$0));
        Dialog dialog4 = this$0.dialog;
        Intrinsics.checkNotNull(dialog4);
        // A touch outside the dialog dismisses it, as well as the close button.
        dialog4.setCanceledOnTouchOutside(true);
        Dialog dialog5 = this$0.dialog;
        Intrinsics.checkNotNull(dialog5);
        dialog5.show();
    }
}
