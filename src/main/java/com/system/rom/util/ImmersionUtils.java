package com.system.rom.util;

import android.content.res.Resources;

/**
 * Device bar checks used by the immersion delegates.
 */
public class ImmersionUtils {

    /**
     * Whether the device shows an on-screen navigation bar (the system's config_showNavigationBar).
     */
    public static boolean hasNavigationBar() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id != 0 && res.getBoolean(id);
    }
}
