package com.talrevo.base.ext

import com.talrevo.base.yuts.YMmkvUtils

/**
 * 隐藏字符串的解码。这里没有可用的解码器，原样返回输入。
 */
fun decode(value: String): String {
    return value
}

/**
 * 读取规则列表，如 "1,3,5"：key 不为空时取 MMKV 中该键的值，否则解析 value
 */
fun getList(key: String?, value: String?): MutableList<Int> {
    val text = if (key != null) YMmkvUtils.getString(key) else value ?: ""
    val list = mutableListOf<Int>()
    text.replace("[", "").replace("]", "").split(",").forEach {
        val item = it.trim()
        if (item.isNotEmpty()) {
            list.add(item.toInt())
        }
    }
    return list
}
