package com.talrevo.base.ybase

import org.json.JSONObject

object JsonHelper {

    /**
     * 合并两个 JSONObject：先放入 first 的键值，second 中的同名键覆盖之
     */
    @JvmStatic
    fun combineJson(first: JSONObject?, second: JSONObject?): JSONObject {
        val result = JSONObject()
        first?.keys()?.forEach { key -> result.put(key, first.opt(key)) }
        second?.keys()?.forEach { key -> result.put(key, second.opt(key)) }
        return result
    }
}
