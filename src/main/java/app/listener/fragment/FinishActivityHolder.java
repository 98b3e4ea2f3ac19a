package app.listener.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jy.energy.surging.ui.home.FinishActivity;

/**
 * Holds a FinishActivity reference that is fixed at construction.
 */
public final class FinishActivityHolder implements OnItemChildClickListener {
    public final FinishActivity activity;

    public FinishActivityHolder(FinishActivity activity) {
        this.activity = activity;
    }

    /**
     * Set as the adapter's item child listener only to hand the activity to AdapterItemClickListener,
     * which the adapter puts on the child views in place of this callback.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
