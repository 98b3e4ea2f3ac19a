/*
 * Supplies one shared ATShakeViewListener object that declares no fields of its own.
 */
package ad.standard.impl;

import com.anythink.core.api.ATShakeViewListener;

/**
 * Shared shake-view listener instance.
 */
public final class ShakeViewListener implements ATShakeViewListener {
    /**
     * Created once when the class is first loaded.
     */
    public static final ShakeViewListener INSTANCE = new ShakeViewListener();
}
