package com.talrevo.base.data

/**
 * token 请求返回的数据
 */
data class TokenBean(
    val token: String? = null
)
