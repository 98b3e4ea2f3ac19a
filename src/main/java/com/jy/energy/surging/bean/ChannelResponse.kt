package com.jy.energy.surging.bean

/**
 * 渠道配置（getA）接口返回的数据
 */
class ChannelResponse
