package dialog.placeholder;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the finish screen list. itemType picks the row layout (1 or 2); type is the cleanup
 * kind: 1 system clean, 2 phone speed-up, 3 power saving.
 */
public class CleanupItem implements MultiItemEntity {
    /**
     * Final because it picks the row layout. type is a nullable Integer and may change after
     * creation.
     */
    public final int itemType;
    public Integer type;

    public CleanupItem(int itemType, Integer type) {
        this.itemType = itemType;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
