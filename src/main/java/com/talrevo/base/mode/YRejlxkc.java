/*
 * Holds a record made of an amount kept as a String and a pay_channel of type RejlxkcTypeId, both
 * required by the constructor. It also carries optional strings for act_cd, the launch link and
 * plan ids, the product id, name and value, desc and biz_id. The optional strings start as "" and
 * each has a plain getter and setter with no checks, so the object is filled field by field after
 * construction.
 */
package com.talrevo.base.mode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YRejlxkc {
    
    /**
     * The amount is stored as text exactly as given; nothing here parses or validates it, so any
     * format rules rest with the callers.
     */
    @NotNull()
    private String amount;
    
    @NotNull()
    private RejlxkcTypeId pay_channel;
    
    @Nullable()
    private String act_cd;
    
    @Nullable()
    private String launch_link_id;
    
    @Nullable()
    private String launch_plan_id;
    
    @Nullable()
    private String product_id;
    
    @Nullable()
    private String product_name;
    
    @Nullable()
    private String product_value;
    
    @Nullable()
    private String desc;
    
    @Nullable()
    private String biz_id;
    
    public YRejlxkc(@NotNull()
    String amount, @NotNull()
    RejlxkcTypeId pay_channel) {
        super();
        this.amount = amount;
        this.pay_channel = pay_channel;
        // Because every optional field starts at "", a fresh instance returns empty strings rather
        // than null from its getters; a field becomes null only through an explicit setter call
        // with null.
        act_cd = "";
        launch_link_id = "";
        launch_plan_id = "";
        product_id = "";
        product_name = "";
        product_value = "";
        desc = "";
        biz_id = "";
    }
    
    @NotNull()
    public final String getAmount() {
        return amount;
    }
    
    public final void setAmount(@NotNull()
    String amount) {
        this.amount = amount;
    }
    
    @NotNull()
    public final RejlxkcTypeId getPay_channel() {
        return pay_channel;
    }
    
    public final void setPay_channel(@NotNull()
    RejlxkcTypeId pay_channel) {
        this.pay_channel = pay_channel;
    }
    
    @Nullable()
    public final String getAct_cd() {
        return act_cd;
    }
    
    /**
     * These setters return void, so unlike the F setters in YAdInfos they cannot be chained; each
     * field is set in its own statement.
     */
    public final void setAct_cd(@Nullable()
    String act_cd) {
        this.act_cd = act_cd;
    }
    
    @Nullable()
    public final String getLaunch_link_id() {
        return launch_link_id;
    }
    
    public final void setLaunch_link_id(@Nullable()
    String launch_link_id) {
        this.launch_link_id = launch_link_id;
    }
    
    @Nullable()
    public final String getLaunch_plan_id() {
        return launch_plan_id;
    }
    
    public final void setLaunch_plan_id(@Nullable()
    String launch_plan_id) {
        this.launch_plan_id = launch_plan_id;
    }
    
    @Nullable()
    public final String getProduct_id() {
        return product_id;
    }
    
    public final void setProduct_id(@Nullable()
    String product_id) {
        this.product_id = product_id;
    }
    
    @Nullable()
    public final String getProduct_name() {
        return product_name;
    }
    
    public final void setProduct_name(@Nullable()
    String product_name) {
        this.product_name = product_name;
    }
    
    @Nullable()
    public final String getProduct_value() {
        return product_value;
    }
    
    public final void setProduct_value(@Nullable()
    String product_value) {
        this.product_value = product_value;
    }
    
    @Nullable()
    public final String getDesc() {
        return desc;
    }
    
    public final void setDesc(@Nullable()
    String desc) {
        this.desc = desc;
    }
    
    @Nullable()
    public final String getBiz_id() {
        return biz_id;
    }
    
    public final void setBiz_id(@Nullable()
    String biz_id) {
        this.biz_id = biz_id;
    }
}
