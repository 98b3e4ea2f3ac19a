package com.talrevo.base.ybuts;

/**
 * SharedPreferences 工具，交给 blankj utilcode 的 SPUtils（默认文件）
 */
public final class SPUtils {
    private SPUtils() {
    }

    public static com.blankj.utilcode.util.SPUtils getInstance() {
        return com.blankj.utilcode.util.SPUtils.getInstance();
    }
}
