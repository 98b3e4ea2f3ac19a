/*
 * Click handler that empties the activity's handler queue and then closes the activity.
 */
package app.ui.finish;

import android.view.View;

import com.talrevo.base.dev.AQActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final AQActivity activity;

    public FinishActivityClickListener(AQActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Drop pending callbacks before closing the activity.
        this.activity.handler.removeCallbacksAndMessages(null);
        // Finishing only after the queue is emptied means earlier posted work won't run against a
        // closing activity.
        this.activity.finish();
    }
}
