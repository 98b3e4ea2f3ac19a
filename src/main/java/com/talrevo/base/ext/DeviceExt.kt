package com.talrevo.base.ext

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.talrevo.base.ybase.YBastApp
import com.talrevo.base.yuts.XMD5Utils
import com.talrevo.base.yuts.YMmkvUtils
import java.util.UUID

/**
 * 是否已获得读取手机状态的权限
 */
val isPhoneState: Boolean
    get() = ContextCompat.checkSelfPermission(
        YBastApp.yApp,
        Manifest.permission.READ_PHONE_STATE
    ) == PackageManager.PERMISSION_GRANTED

/**
 * 设备指纹ID：首次由设备信息生成并存入 "DeviceId"，之后一直使用存储的值
 */
fun initDeviceId(callback: XResult, block: (String) -> String? = { it }) {
    var deviceId = YMmkvUtils.getString("DeviceId")
    if (deviceId.isEmpty()) {
        deviceId = makeDeviceFingerprint("")
        YMmkvUtils.set("DeviceId", deviceId)
    }
    callback.result(block(deviceId) ?: deviceId)
}

/**
 * 数盟指纹ID：首次由设备信息生成并存入 "mmkv_fingerprint_sm"，之后一直使用存储的值
 */
fun initDeviceId2(callback: XResult) {
    var smId = YMmkvUtils.getString("mmkv_fingerprint_sm")
    if (smId.isEmpty()) {
        smId = makeDeviceFingerprint("sm")
        YMmkvUtils.set("mmkv_fingerprint_sm", smId)
    }
    callback.result(smId)
}

/**
 * 由 ANDROID_ID 与硬件信息生成 MD5 指纹；没有 ANDROID_ID 时用随机 UUID（存储后保持不变）
 */
private fun makeDeviceFingerprint(salt: String): String {
    val androidId = Settings.Secure.getString(YBastApp.yApp.contentResolver, Settings.Secure.ANDROID_ID)
    val seed = if (androidId.isNullOrEmpty()) {
        UUID.randomUUID().toString()
    } else {
        androidId + Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT
    }
    return XMD5Utils.stringToMD5(salt + seed)
}
