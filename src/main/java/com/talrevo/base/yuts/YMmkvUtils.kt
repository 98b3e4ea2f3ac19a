package com.talrevo.base.yuts

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * SDK 的键值存储，基于 MMKV 默认实例（需先 MMKV.initialize）
 */
object YMmkvUtils {

    /**
     * This is a getter, not a stored field, so the default instance is fetched on every call and
     * loading this object never touches MMKV.
     */
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    /**
     * 按值的类型写入；null 表示删除该键
     */
    @JvmStatic
    fun set(key: String, value: Any?) {
        // A Float is saved as a Double, so read it back with getDouble. Any unlisted type is saved
        // as its toString and read with getString.
        when (value) {
            null -> mmkv.removeValueForKey(key)
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value.toDouble())
            is Parcelable -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value.toString())
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, defaultValue: String = ""): String {
        // decodeString may return null, so the elvis keeps the return non-null.
        return mmkv.decodeString(key, defaultValue) ?: defaultValue
    }

    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = 0): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    @JvmStatic
    @JvmOverloads
    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    @JvmStatic
    @JvmOverloads
    fun getDouble(key: String, defaultValue: Double = 0.0): Double {
        return mmkv.decodeDouble(key, defaultValue)
    }

    @JvmStatic
    fun setParcelable(key: String, value: Parcelable?) {
        mmkv.encode(key, value)
    }

    @JvmStatic
    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return mmkv.decodeParcelable(key, clazz)
    }
}
