package com.talrevo.base.mode;

/**
 * A game level result for analytics: the level, whether it was passed and the time spent on it.
 */
public final class GamePass {
    private int gameLevel;
    private boolean isPass;
    private long stayTime;

    public GamePass(int gameLevel, boolean isPass, long stayTime) {
        super();
        this.gameLevel = gameLevel;
        this.isPass = isPass;
        this.stayTime = stayTime;
    }

    public final int getGameLevel() {
        return gameLevel;
    }

    public final boolean isPass() {
        return isPass;
    }

    public final long getStayTime() {
        return stayTime;
    }
}
