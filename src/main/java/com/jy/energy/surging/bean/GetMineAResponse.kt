package com.jy.energy.surging.bean

/**
 * 悬浮（float）接口返回列表中的一项
 */
class GetMineAResponse
