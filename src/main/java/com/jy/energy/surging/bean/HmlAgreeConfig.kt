package com.jy.energy.surging.bean

/**
 * 协议列表中的一项：protocolType 1 用户协议，2 隐私协议
 */
class HmlAgreeConfig(
    val protocolType: Int,
    val protocolUrl: String?
)
