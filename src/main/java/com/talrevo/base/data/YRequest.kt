package com.talrevo.base.data

import com.google.gson.Gson
import com.talrevo.base.mode.YLuckRelevantEntry
import com.talrevo.base.yuts.YMmkvUtils

object YRequest {

    /**
     * 保存远端开关配置：整份配置存入 "switch_data"（本地策略时使用），各项写入 YConfig
     */
    @JvmStatic
    fun saveSwitchData(config: YLuckRelevantEntry) {
        YMmkvUtils.set("switch_data", Gson().toJson(config))
        val c = YConfig.instance
        config.inter_switch?.let { c.setWS(it) }
        config.inter_inter_time?.let { c.setWInterTime(it) }
        config.inter_on_rules?.let { c.setWOn(it) }
        config.inter_off_rules?.let { c.setWOff(it) }
        config.home_switch?.let { c.setHS(it) }
        config.home_inter_time?.let { c.setHInterTime(it) }
        config.home_delay_time?.let { c.setHDelayTime(it) }
        config.home_rules?.let { c.setHRules(it) }
        config.load_switch?.let { c.setIS(it) }
        config.load_inter_time?.let { c.setIInterTime(it) }
        config.load_on_rules?.let { c.setIOn(it) }
        config.load_off_rules?.let { c.setIOff(it) }
        config.jlxkc_switch?.let { c.setCS(it) }
        config.jlxkc_inter_time?.let { c.setCInterTime(it) }
        config.jlxkc_on_rules?.let { c.setCOn(it) }
        config.jlxkc_off_rules?.let { c.setCOff(it) }
        config.icon_hide_switch?.let { c.setIHS(it) }
        config.down_switch?.let { c.setDS(it) }
        config.wall_paper_switch?.let { c.setWPS(it) }
        config.wall_paper_inter_time?.let { c.setWPInterTime(it) }
        config.float_inter_time?.let { c.setFWInterTime(it) }
        config.desktop_inter_time?.let { c.setDTInterTime(it) }
        config.device_inter_time?.let { c.setDMInterTime(it) }
        config.device_manager_num?.let { c.setDeveManagerNum(it) }
        config.timeout_time?.let { c.setTOTimeout(it) }
        config.regist_first_time?.let { c.setRPFirstInterTime(it) }
        config.regist_inter_time?.let { c.setRPInterTime(it) }
        config.isshow_sum_switch?.let { c.setIsShow(it) }
        config.key_protoco_status?.let { c.setProtocoStatus(it) }
        config.pay_channel?.let { c.setPayChannel(it) }
        config.light_bs_switch?.let { c.setLightSwitch(it) }
        config.light_inter_time?.let { c.setLightInterTime(it) }
        config.light_loops?.let { c.setLightLoops(it) }
        config.light_time?.let { c.setLightTime(it) }
        config.hasTagApp?.let { c.setHasTagApp(it) }
        config.hasTagDesktop?.let { c.setHasTagDesktop(it) }
        config.hasTagDeviceMag?.let { c.setHasTagDeviceMag(it) }
        config.hasTagIcon?.let { c.setHasTagIcon(it) }
        config.hasTagInst?.let { c.setHasTagInst(it) }
        config.hasTagWallpaper?.let { c.setHasTagWallpaper(it) }
        config.noTagApp?.let { c.setNoTagApp(it) }
        config.noTagDesktop?.let { c.setNoTagDesktop(it) }
        config.noTagDeviceMag?.let { c.setNoTagDeviceMag(it) }
        config.noTagIcon?.let { c.setNoTagIcon(it) }
        config.noTagInst?.let { c.setNoTagInst(it) }
        config.noTagWallpaper?.let { c.setNoTagWallpaper(it) }
        config.blackList?.let { c.setBlackList(it) }
        config.ext1?.let { c.setExt1(it) }
        config.ext2?.let { c.setExt2(it) }
        config.ext3?.let { c.setExt3(it) }
        config.jh_count?.let { c.setJhcount(it) }
    }

    /**
     * 上次保存的开关配置，没有或无法解析时为 null
     */
    @JvmStatic
    fun getSwitchData(): YLuckRelevantEntry? {
        val json = YMmkvUtils.getString("switch_data")
        if (json.isEmpty()) return null
        return try {
            Gson().fromJson(json, YLuckRelevantEntry::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
