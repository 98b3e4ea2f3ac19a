package com.talrevo.base.ybuts;

/**
 * SDK 日志工具，交给 blankj utilcode 的 LogUtils 输出
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void d(Object... contents) {
        com.blankj.utilcode.util.LogUtils.d(contents);
    }

    public static void e(Object... contents) {
        com.blankj.utilcode.util.LogUtils.e(contents);
    }

    public static void w(Object... contents) {
        com.blankj.utilcode.util.LogUtils.w(contents);
    }
}
