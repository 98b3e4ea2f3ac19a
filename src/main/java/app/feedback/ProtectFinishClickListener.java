/*
 * Click handler that closes the protect screen by finishing its activity; only finish is needed,
 * so the field is read as a plain Activity.
 */
package app.feedback;

import android.app.Activity;
import android.view.View;

import com.jy.energy.surging.ui.mine.ProtectActivity;

public final class ProtectFinishClickListener implements View.OnClickListener {
    public final ProtectActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }

    public ProtectFinishClickListener(ProtectActivity activity) {
        this.activity = activity;
    }
}
