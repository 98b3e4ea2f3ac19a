/*
 * Click listener that opens ProtectActivity from the MainActivity it was created with.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jy.energy.surging.ui.MainActivity;
import com.jy.energy.surging.ui.mine.ProtectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ProtectClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The stored activity is both the Intent's context and the caller of startActivity, so the
        // new screen opens on the activity's own task and no new-task flag is needed.
        activity.startActivity(new Intent(activity, ProtectActivity.class));
    }
}
