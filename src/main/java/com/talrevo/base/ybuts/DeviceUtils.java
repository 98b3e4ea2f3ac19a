package com.talrevo.base.ybuts;

import android.annotation.SuppressLint;

/**
 * 设备信息，交给 blankj utilcode 的 DeviceUtils
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    @SuppressLint("MissingPermission")
    public static String getMacAddress() {
        return com.blankj.utilcode.util.DeviceUtils.getMacAddress();
    }

    public static String getManufacturer() {
        return com.blankj.utilcode.util.DeviceUtils.getManufacturer();
    }

    public static String getModel() {
        return com.blankj.utilcode.util.DeviceUtils.getModel();
    }

    public static int getSDKVersionCode() {
        return com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode();
    }
}
