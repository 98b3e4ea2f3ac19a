package com.talrevo.base.mode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A task consumption record for analytics: the amount (kept as a String) plus optional fields,
 * which start as empty strings.
 */
public final class YConsumption {

    @NotNull()
    private String amount;

    @Nullable()
    private String act_cd;

    @Nullable()
    private String desc;

    @Nullable()
    private String launch_plan_id;

    @Nullable()
    private String product_id;

    @Nullable()
    private String product_name;

    @Nullable()
    private String product_value;

    @Nullable()
    private String biz_id;

    public YConsumption(@NotNull() String amount) {
        super();
        this.amount = amount;
        act_cd = "";
        desc = "";
        launch_plan_id = "";
        product_id = "";
        product_name = "";
        product_value = "";
        biz_id = "";
    }

    @NotNull()
    public final String getAmount() {
        return amount;
    }

    @Nullable()
    public final String getAct_cd() {
        return act_cd;
    }

    @Nullable()
    public final String getDesc() {
        return desc;
    }

    @Nullable()
    public final String getLaunch_plan_id() {
        return launch_plan_id;
    }

    @Nullable()
    public final String getProduct_id() {
        return product_id;
    }

    @Nullable()
    public final String getProduct_name() {
        return product_name;
    }

    @Nullable()
    public final String getProduct_value() {
        return product_value;
    }

    @Nullable()
    public final String getBiz_id() {
        return biz_id;
    }
}
