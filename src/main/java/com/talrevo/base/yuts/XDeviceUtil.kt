package com.talrevo.base.yuts

import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.webkit.WebSettings

import androidx.core.content.ContextCompat

import com.talrevo.base.YSky
import com.talrevo.base.data.YConfig
import com.talrevo.base.ext.XResult
import com.talrevo.base.ext.decode
import com.talrevo.base.ext.initDeviceId
import com.talrevo.base.ext.initDeviceId2
import com.talrevo.base.ext.isPhoneState
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.base.ybase.YBastApp
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils

import device.info.phone.util.ImeiUtils

import java.io.File
import java.io.RandomAccessFile
import java.util.Locale

object XDeviceUtil {

    fun getAzem(): String {
        if (ObjectUtils.isEmpty(YMmkvUtils.getString("Imei")) && isPhoneState) {
            if (!ImeiUtils.getImei().isNullOrEmpty()) {
                YMmkvUtils.set("Imei", XMD5Utils.stringToMD5(ImeiUtils.getImei()))
            }
        }
        return YMmkvUtils.getString("Imei")
    }

    private fun getAndoidId(): String? {
        if (StringUtils.isEmpty(YMmkvUtils.getString("device_device_id"))) {
            val androidId = Settings.System.getString(YBastApp.yApp.contentResolver, Settings.Secure.ANDROID_ID)
            if (StringUtils.isEmpty(androidId)) {
                YMmkvUtils.set("device_device_id", "default")
            } else {
                YMmkvUtils.set("device_device_id", androidId)
            }
        }
        val deviceId = YMmkvUtils.getString("device_device_id")
        return if ("default" == deviceId) "" else deviceId
    }

    fun getMd5Oaid(oaid: String): String =
        if (oaid.isEmpty()) "" else XMD5Utils.stringToMD5(oaid)

    fun getDeviceId(): String {
        if (ObjectUtils.isEmpty(YMmkvUtils.getString("DeviceId"))) {
            // Once the id is available, refresh the fingerprint
            initDeviceId(object : XResult {
                override fun result(oaid: String) {
                    JuliangAnalytics.setFingerprint()
                }
            }, { it })
        }
        return YMmkvUtils.getString("DeviceId", "")
    }

    fun getDeviceTrackRegiste(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["oaid"] = YMmkvUtils.getString("rT8gVjhtUHNr2pvVPRmDqQ==", "")
        map["azid"] = "" + getAndoidId()
        map["sn"] = "" + Build.SERIAL
        map["imei"] = "" + getAzem()
        map["mac"] = "" + getMac()
        map["ua"] = WebSettings.getDefaultUserAgent(YBastApp.yApp)
        map["brand"] = DeviceUtils.getManufacturer().lowercase(Locale.getDefault())
        map["model"] = Build.MODEL
        map["type"] = "android"
        map["fingerprint"] = getDeviceId()
        map["app_source"] = YConfig.instance.getAppSource()
        map["channel"] = YConfig.instance.getChannel()
        map["platform"] = YConfig.instance.getPlatform()
        map["fid"] = YSky.getRegisterId()
        map["app_ver"] = YConfig.instance.getVersion()
        map["os_ver"] = DeviceUtils.getSDKVersionCode()
        map["sm_id"] = YSky.getSMId()
        map["pkg"] = YSky.getPkg()
        map["adx_mode"] =
            YMmkvUtils.getString("adx_mode", JuliangAnalytics.adx_mode)
        return map
    }

    fun getChannelTag(oaid: String): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["appSource"] = YConfig.instance.getAppSource()
        map["channel"] = YConfig.instance.getChannel()
        map["appver"] = YConfig.instance.getVersion()
        map["od"] = getMd5Oaid(oaid)
        map["azidm"] = XMD5Utils.stringToMD5(getAndoidId() ?: "android_id")
        map["azem"] = getAzem()
        map["os"] = "0"
        map["uua"] = WebSettings.getDefaultUserAgent(YBastApp.yApp)
        map["ts"] = System.currentTimeMillis()
        map["ml"] = DeviceUtils.getModel()
        map["mc"] = XMD5Utils.stringToMD5(getMac())
        map["muid"] = getDeviceId()
        map["brand"] = DeviceUtils.getManufacturer().lowercase(Locale.getDefault())
        if (!YSky.getUserId().isNullOrEmpty()) map["uid"] =
            YSky.getUserId()
        if (!YConfig.instance.getFigerprint().isNullOrEmpty()) map["fingerprint"] =
            YConfig.instance.getFigerprint()
        map["pkg"] = YSky.getPkg()
        return map
    }

    fun getMac(): String? {
        if (ObjectUtils.isEmpty(YMmkvUtils.getString("Mac"))) {
            val mac = DeviceUtils.getMacAddress()
            if (mac != "02:00:00:00:00:00" && !mac.isNullOrEmpty()) {
                val s = mac.replace(":", "").uppercase(Locale.getDefault())
                YMmkvUtils.set("Mac", s)
            }
        }
        return YMmkvUtils.getString("Mac")
    }

    fun initFingerprinterId(callBack: XResult) {
        initDeviceId2(callBack)
    }

    fun isBjFileExist(): Boolean {
        try {
            val BjPath = Environment.getExternalStorageDirectory().path + File.separator +
                    YConfig.instance.getPackage() + decode("")
            val file1 = File(BjPath)
            var exist = file1.exists()
            if (exist && YConfig.instance.getIsMarker() == decode("").toInt()) {
                YConfig.instance.setIsMarker(decode("").toInt())
            } else if (YConfig.instance.getIsMarker() == decode("").toInt() && !exist) {
                writeBjFile(YBastApp.yApp)
                exist = file1.exists()
            }

            return exist
        } catch (ex: Exception) {
            return false
        }
    }

    /**
     * 生成文件
     */
    fun makeFilePath(filePath: String, fileName: String): File? {
        var file: File? = null
        try {
            file = File(filePath + fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    fun writeTxtToFile(strContent: String, filePath: String, fileName: String) {
        val strFilePath = filePath + fileName
        makeFilePath(filePath, fileName)
        try {
            val myFile = File(strFilePath)
            if (!myFile.exists()) {
                myFile.parentFile.mkdirs()
                myFile.createNewFile()
            }
            RandomAccessFile(myFile, "rwd").use { raf ->
                raf.seek(myFile.length())
                raf.write(strContent.toByteArray())
            }
        } catch (e: Exception) {
        }
    }

    fun writeBjFile(context: Context) {
        if (ContextCompat.checkSelfPermission(
                context,
                decode("")
            ) == decode("").toInt()
        ) {
            try {
                val extraDir = "/${context.packageName}${decode("iDj25h+qDz0iA1KKPn73Dg==")}"
                val extraDirPath = Environment.getExternalStorageDirectory().path + extraDir
                val dir = File(extraDirPath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                writeTxtToFile("log:error", extraDirPath, "/log.txt")
            } catch (e: Exception) {
            }
        }
    }
}
