/*
 * Handles toolbar menu clicks by treating the home item as back. For home, it calls the activity's
 * onBackPressed and reports the click as handled; any other item returns false, so other handling
 * can proceed.
 */
package app.web;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.elrono.market_review.CommonWebsActivity;

public final class ToolbarHomeListener implements Toolbar.OnMenuItemClickListener {
    public final CommonWebsActivity activity;

    public ToolbarHomeListener(CommonWebsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        // A null item maps to a null id, which falls through to false.
        Integer itemId = item == null ? null : item.getItemId();
        if (itemId != null) {
            int id = itemId;
            if (id != android.R.id.home) {
                return false;
            }
            activity.onBackPressed();
            return true;
        } else {
            return false;
        }
    }
}
