package app.listener.fragment;

import com.jy.energy.surging.ui.home.FinishActivity;

/**
 * Holds a FinishActivity reference that is fixed at construction.
 */
public final class FinishActivityHolder {
    public final FinishActivity activity;

    public FinishActivityHolder(FinishActivity activity) {
        this.activity = activity;
    }

}
