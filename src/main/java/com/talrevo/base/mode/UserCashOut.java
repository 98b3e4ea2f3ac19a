package com.talrevo.base.mode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A cash-out record for analytics: the amount (kept as a String), the activity code, how many
 * cash-outs have finished, and optional description and business id.
 */
public final class UserCashOut {

    @NotNull()
    private String amount;

    @Nullable()
    private String actCd;

    private int finCnt;

    @Nullable()
    private String desc;

    @Nullable()
    private String bizId;

    public UserCashOut(@NotNull() String amount, @Nullable() String actCd, int finCnt) {
        super();
        this.amount = amount;
        this.actCd = actCd;
        this.finCnt = finCnt;
        desc = "";
        bizId = "";
    }

    @NotNull()
    public final String getAmount() {
        return amount;
    }

    @Nullable()
    public final String getActCd() {
        return actCd;
    }

    public final int getFinCnt() {
        return finCnt;
    }

    @Nullable()
    public final String getDesc() {
        return desc;
    }

    @Nullable()
    public final String getBizId() {
        return bizId;
    }
}
