package com.talrevo.base.mode;

import java.util.List;

/**
 * The remote switch config (the decoded JSON of the switch request). Each key is named as YConfig
 * stores it; a key left out of the JSON stays null and keeps the value stored before. luck_list
 * holds the ad placements, looked up by their position id.
 */
public final class YLuckRelevantEntry {
    public Integer inter_switch;
    public Integer inter_inter_time;
    public Integer home_switch;
    public Integer home_inter_time;
    public Integer home_delay_time;
    public Integer load_switch;
    public Integer load_inter_time;
    public Integer jlxkc_switch;
    public Integer jlxkc_inter_time;
    public Integer icon_hide_switch;
    public Integer down_switch;
    public Integer wall_paper_switch;
    public Integer wall_paper_inter_time;
    public Integer float_inter_time;
    public Integer desktop_inter_time;
    public Integer device_inter_time;
    public Integer device_manager_num;
    public Integer timeout_time;
    public Integer regist_first_time;
    public Integer regist_inter_time;
    public Integer isshow_sum_switch;
    public Integer key_protoco_status;
    public Integer pay_channel;
    public Integer light_bs_switch;
    public Integer light_inter_time;
    public Integer hasTagApp;
    public Integer hasTagDesktop;
    public Integer hasTagDeviceMag;
    public Integer hasTagIcon;
    public Integer hasTagInst;
    public Integer hasTagWallpaper;
    public Integer noTagApp;
    public Integer noTagDesktop;
    public Integer noTagDeviceMag;
    public Integer noTagIcon;
    public Integer noTagInst;
    public Integer noTagWallpaper;

    public String inter_on_rules;
    public String inter_off_rules;
    public String home_rules;
    public String load_on_rules;
    public String load_off_rules;
    public String jlxkc_on_rules;
    public String jlxkc_off_rules;
    public String light_loops;
    public String light_time;
    public String ext1;
    public String ext2;
    public String ext3;
    public String jh_count;

    public Boolean blackList;

    public List<YBean> luck_list;
}
