/*
 * Click handler that closes the trans screen by finishing its activity, read here as a plain
 * Activity since only finish is called.
 */
package app.feedback;

import android.app.Activity;
import android.view.View;

import com.jy.energy.surging.ui.mine.TransActivity;

public final class TransFinishClickListener implements View.OnClickListener {
    public final TransActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }

    public TransFinishClickListener(TransActivity activity) {
        this.activity = activity;
    }
}
