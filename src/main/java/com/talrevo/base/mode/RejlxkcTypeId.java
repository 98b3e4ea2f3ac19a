package com.talrevo.base.mode;

/**
 * 支付渠道
 */
public enum RejlxkcTypeId {
    WECHAT,
    ALIPAY
}
