package com.talrevo.base.mode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One ad placement: its type and the ad network's placement id (luckId). Beans from the switch
 * config also carry the app's position id they are looked up by.
 */
public final class YBean {
    @Nullable()
    private String positionId;

    @NotNull()
    private LuckTypeId luckTypeId;

    @NotNull()
    private String luckId;

    public YBean(@NotNull() LuckTypeId luckTypeId, @NotNull() String luckId) {
        super();
        this.luckTypeId = luckTypeId;
        this.luckId = luckId;
    }

    @Nullable()
    public final String getPositionId() {
        return positionId;
    }

    @NotNull()
    public final LuckTypeId getLuckTypeId() {
        return luckTypeId;
    }

    @NotNull()
    public final String getLuckId() {
        return luckId;
    }
}
