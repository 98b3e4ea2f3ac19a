package com.talrevo.base.yuts

import java.security.MessageDigest

object XMD5Utils {

    /**
     * 字符串的 MD5（32 位小写十六进制）；null 返回空串
     */
    @JvmStatic
    fun stringToMD5(text: String?): String {
        if (text == null) return ""
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(digest.size * 2)
        for (b in digest) {
            // Masking stops negative bytes sign-extending (byte -1 becomes 255), and the '0' pad
            // keeps two hex chars per byte.
            val v = b.toInt() and 0xFF
            if (v < 0x10) sb.append('0')
            sb.append(Integer.toHexString(v))
        }
        return sb.toString()
    }
}
