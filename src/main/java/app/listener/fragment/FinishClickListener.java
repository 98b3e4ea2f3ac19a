package app.listener.fragment;

import android.app.Activity;
import android.view.View;

import com.jy.energy.surging.ui.home.FinishActivity;

import uab24.ua985.uab24.uab3b_2;

/**
 * Closes the finish screen when its button is tapped.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final FinishActivity activity;

    public FinishClickListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        int flag = FinishActivity.FLAG;
        // Fails fast when no activity was given.
        uab3b_2.ꬰ(activity, "this$0");
        activity.finish();
    }
}
