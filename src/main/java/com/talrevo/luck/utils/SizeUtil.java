package com.talrevo.luck.utils;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public final class SizeUtil {

    private SizeUtil() {
    }

    /** 屏幕宽度（px） */
    public static int getScreenWidth(Context context) {
        // These are raw pixels from the context's resources, not converted to dp.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
