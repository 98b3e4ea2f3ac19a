package com.talrevo.base.ybuts;

/**
 * 对象判空工具，交给 blankj utilcode 的 ObjectUtils
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean isEmpty(Object obj) {
        return com.blankj.utilcode.util.ObjectUtils.isEmpty(obj);
    }
}
