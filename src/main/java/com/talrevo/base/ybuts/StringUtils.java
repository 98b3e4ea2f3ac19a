package com.talrevo.base.ybuts;

/**
 * 字符串工具，交给 blankj utilcode 的 StringUtils
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return com.blankj.utilcode.util.StringUtils.isEmpty(s);
    }
}
