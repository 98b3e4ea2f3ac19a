package com.talrevo.base.mode;

/**
 * 广告类型：开屏、插屏、激励视频、信息流
 */
public enum LuckTypeId {
    SPLASH,
    INSERT,
    REWARD,
    NATIVE
}
