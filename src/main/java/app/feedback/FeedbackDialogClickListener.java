/*
 * Shows the contact dialog for the feedback screen. The Dialog is kept in the activity's dialog
 * field and reused. Each click sets its layout again, attaches close and copy listeners bound to
 * the same activity, enables cancel on outside touch and shows it.
 */
package app.feedback;

import android.app.Dialog;
import android.view.View;

import com.jy.energy.surging.R;
import com.jy.energy.surging.ui.mine.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDialogClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackDialogClickListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedbackActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.dialog == null) {
            // Created only on the first click for a given activity; later clicks reuse the stored
            // instance.
            activity.dialog = new Dialog(activity, R.style.FeedbackDialogTheme);
        }
        Dialog dialog = activity.dialog;
        Intrinsics.checkNotNull(dialog);
        // The layout is inflated again on every click, so the close and copy listeners below must
        // be attached to the new views each time.
        dialog.setContentView(R.layout.dialog_feedback_contact);
        Dialog dialog2 = activity.dialog;
        Intrinsics.checkNotNull(dialog2);
        dialog2.findViewById(R.id.iv_close).setOnClickListener(new FeedbackDismissClickListener(activity));
        Dialog dialog3 = activity.dialog;
        Intrinsics.checkNotNull(dialog3);
        dialog3.findViewById(R.id.tv_copy).setOnClickListener(new QqCopyListener(activity));
        Dialog dialog4 = activity.dialog;
        Intrinsics.checkNotNull(dialog4);
        // With this set, a touch outside the dialog window cancels it.
        dialog4.setCanceledOnTouchOutside(true);
        Dialog dialog5 = activity.dialog;
        Intrinsics.checkNotNull(dialog5);
        dialog5.show();
    }
}
