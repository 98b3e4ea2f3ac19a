/*
 * Holds one ad record: an eCPM value, a LuckTypeId and a luckId set by the constructor, plus
 * optional network, class, error, placement, completion and duration details. The constructor
 * reads a stored unit setting through YMmkvUtils and scales the eCPM once, so getEcpm returns the
 * scaled figure. The optional fields start as empty strings, FALSE or 0 rather than null. They can
 * be filled with the plain setters or with the F-suffixed setters, which return the same instance
 * so calls can be chained after construction.
 */
package com.talrevo.base.mode;

import com.talrevo.base.yuts.YMmkvUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YAdInfos {
    /**
     * Holds the value after the constructor has scaled it; setEcpm overwrites it exactly as given
     * and applies no scaling.
     */
    private double ecpm;
    
    @NotNull()
    private LuckTypeId luckTypeId;
    
    @NotNull()
    private String luckId;
    
    @Nullable()
    private String networkFirmId;
    
    @Nullable()
    private String networkPlacementId;
    
    @Nullable()
    private String javaClass;
    
    @Nullable()
    private String error_info;
    
    @Nullable()
    private String ad_placement_name;
    
    @Nullable()
    private Boolean complete;
    
    @Nullable()
    private Long duration;
    
    public YAdInfos(double ecpm, @NotNull()
    LuckTypeId luckTypeId, @NotNull()
    String luckId) {
        super();
        this.ecpm = ecpm;
        this.luckTypeId = luckTypeId;
        this.luckId = luckId;
        // Scale the eCPM by the configured analytics unit (1 = x10, 2 = x100)
        int unit = YMmkvUtils.getInt("analytice_unit", 0);
        if (unit != 1) {
            if (unit == 2) {
                this.ecpm *= 100;
            }
        } else {
            this.ecpm *= 10;
        }
        // These defaults are non-null even though the fields are marked @Nullable, so a fresh
        // object returns "", FALSE and 0 instead of null; the plain setters below can still store
        // null.
        networkFirmId = "";
        networkPlacementId = "";
        javaClass = "";
        error_info = "";
        ad_placement_name = "";
        complete = Boolean.FALSE;
        duration = 0L;
    }
    
    public final double getEcpm() {
        return ecpm;
    }
    
    public final void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }
    
    @NotNull()
    public final LuckTypeId getLuckTypeId() {
        return luckTypeId;
    }
    
    public final void setLuckTypeId(@NotNull()
    LuckTypeId luckTypeId) {
        this.luckTypeId = luckTypeId;
    }
    
    @NotNull()
    public final String getLuckId() {
        return luckId;
    }
    
    public final void setLuckId(@NotNull()
    String luckId) {
        this.luckId = luckId;
    }
    
    @Nullable()
    public final String getNetworkFirmId() {
        return networkFirmId;
    }
    
    public final void setNetworkFirmId(@Nullable()
    String networkFirmId) {
        this.networkFirmId = networkFirmId;
    }
    
    @Nullable()
    public final String getNetworkPlacementId() {
        return networkPlacementId;
    }
    
    public final void setNetworkPlacementId(@Nullable()
    String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }
    
    @Nullable()
    public final String getJavaClass() {
        return javaClass;
    }
    
    public final void setJavaClass(@Nullable()
    String javaClass) {
        this.javaClass = javaClass;
    }
    
    @Nullable()
    public final String getError_info() {
        return error_info;
    }
    
    public final void setError_info(@Nullable()
    String error_info) {
        this.error_info = error_info;
    }
    
    @Nullable()
    public final String getAd_placement_name() {
        return ad_placement_name;
    }
    
    public final void setAd_placement_name(@Nullable()
    String ad_placement_name) {
        this.ad_placement_name = ad_placement_name;
    }
    
    @Nullable()
    public final Boolean getComplete() {
        return complete;
    }
    
    public final void setComplete(@Nullable()
    Boolean complete) {
        this.complete = complete;
    }
    
    @Nullable()
    public final Long getDuration() {
        return duration;
    }
    
    public final void setDuration(@Nullable()
    Long duration) {
        this.duration = duration;
    }
    
    /**
     * Chainable variant that assigns the same field as setNetworkFirmId and returns this, so
     * several F setters can follow the constructor in one expression.
     */
    @NotNull()
    public final YAdInfos setNetworkFirmIdF(@NotNull()
    String networkFirmId) {
        this.networkFirmId = networkFirmId;
        return this;
    }
    
    @NotNull()
    public final YAdInfos setNetworkPlacementIdF(@NotNull()
    String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
        return this;
    }
    
    @NotNull()
    public final YAdInfos setJavaClassF(@NotNull()
    String javaClass) {
        this.javaClass = javaClass;
        return this;
    }
    
    @NotNull()
    public final YAdInfos setErrorInfoF(@NotNull()
    String error_info) {
        this.error_info = error_info;
        return this;
    }
    
    @NotNull()
    public final YAdInfos setAdPlacementNameF(@NotNull()
    String ad_placement_name) {
        this.ad_placement_name = ad_placement_name;
        return this;
    }
    
    /**
     * The boolean argument is autoboxed to Boolean, so unlike setComplete this setter cannot store
     * null.
     */
    @NotNull()
    public final YAdInfos setCompleteF(boolean complete) {
        this.complete = complete;
        return this;
    }
    
    /**
     * The long argument is autoboxed to Long, so a duration set here is never null.
     */
    @NotNull()
    public final YAdInfos setDurationF(long duration) {
        this.duration = duration;
        return this;
    }
}
