package com.talrevo.base.ybuts;

/**
 * 吐司工具，交给 blankj utilcode 的 ToastUtils
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }
}
