package com.talrevo.base.ybuts;

/**
 * 尺寸换算，交给 blankj utilcode 的 SizeUtils
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return com.blankj.utilcode.util.SizeUtils.dp2px(dpValue);
    }
}
