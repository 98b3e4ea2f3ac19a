/*
 * Click handler that finishes the given AQVivoActivity without clearing any pending handler
 * callbacks first.
 */
package app.ui.finish;

import android.view.View;

import com.talrevo.base.dev.AQVivoActivity;

public final class FinishVivoClickListener implements View.OnClickListener {
    public final AQVivoActivity activity;

    public FinishVivoClickListener(AQVivoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
