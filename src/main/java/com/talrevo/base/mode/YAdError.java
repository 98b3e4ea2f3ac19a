package com.talrevo.base.mode;

/**
 * An ad load or show failure: the placement (luckId), the error code and its description, plus the
 * ad network's own code and message when it gave them.
 */
public final class YAdError {
    private String luckId;
    private String code;
    private String errorInfo;
    private String platformCode;
    private String platformMSG;

    public YAdError(String luckId, String code, String errorInfo) {
        this.luckId = luckId;
        this.code = code;
        this.errorInfo = errorInfo;
        this.platformCode = "";
        this.platformMSG = "";
    }

    public final String getLuckId() {
        return luckId;
    }

    public final String getCode() {
        return code;
    }

    public final String getErrorInfo() {
        return errorInfo;
    }

    public final String getPlatformCode() {
        return platformCode;
    }

    public final void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public final String getPlatformMSG() {
        return platformMSG;
    }

    public final void setPlatformMSG(String platformMSG) {
        this.platformMSG = platformMSG;
    }

    @Override
    public String toString() {
        return "YAdError{luckId=" + luckId + ", code=" + code + ", errorInfo=" + errorInfo
                + ", platformCode=" + platformCode + ", platformMSG=" + platformMSG + "}";
    }
}
