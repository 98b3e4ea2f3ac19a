package com.talrevo.base.ywall.ybean

/**
 * 动态壁纸事件（EventBus）：code 为事件码
 */
data class YWallMsg(val code: Int)
