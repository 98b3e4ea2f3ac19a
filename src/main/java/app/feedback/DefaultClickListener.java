package app.feedback;

import android.view.View;

import com.jy.energy.surging.ui.mine.SettingActivity;

/**
 * A shared listener that does nothing. Use it where a click must be consumed with no effect.
 */
public final class DefaultClickListener implements View.OnClickListener {
    public static final DefaultClickListener instance = new DefaultClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SettingActivity.initialState;
    }
}
