/*
 * Click handler that closes the permission screen. The field is read as a plain Activity because
 * only finish is called on it.
 */
package app.feedback;

import android.app.Activity;
import android.view.View;

import com.jy.energy.surging.ui.mine.PremissActivity;

public final class PermissionFinishClickListener implements View.OnClickListener {
    public final PremissActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }

    public PermissionFinishClickListener(PremissActivity activity) {
        this.activity = activity;
    }
}
