package com.talrevo.base.ybuts;

/**
 * 线程工具，交给 blankj utilcode 的 ThreadUtils
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread(runnable);
    }
}
