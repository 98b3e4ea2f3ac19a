package com.talrevo.base.data

import com.talrevo.base.mode.YBean

object YDetailHelper {

    /**
     * 按广告位置 id 在保存的开关配置（luck_list）中查找广告位，找不到为 null
     */
    @JvmStatic
    fun findXBeanByPositionId(positionId: String?): YBean? {
        if (positionId.isNullOrEmpty()) return null
        val list = YRequest.getSwitchData()?.luck_list ?: return null
        return list.firstOrNull { it != null && it.positionId == positionId }
    }
}
