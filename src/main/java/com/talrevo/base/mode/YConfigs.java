package com.talrevo.base.mode;

import android.app.Application;

/**
 * SDK 初始化配置，交给 YConfig.setConfig。用链式 set 方法填写，未填写的项为 null（YConfig 会用默认值）。
 */
public final class YConfigs {
    private final Application application;
    private String appSource;
    private Integer platform;
    private String appPackage;
    private Integer appType;
    private String appChannel;
    private String appVersion;
    private String userId;
    private Integer env;
    private Boolean logDebug;
    private String clazzName;
    private String blackAppType;
    private String adxMode;
    private String buglyAppId;
    private EcpmUnit unit;

    public YConfigs(Application application) {
        this.application = application;
    }

    /**
     * 埋点上报 eCPM 的单位换算：0 原值，1 乘 10，2 乘 100
     */
    public enum EcpmUnit {
        ;

        private final int unit;

        EcpmUnit(int unit) {
            this.unit = unit;
        }

        public int getUnit() {
            return unit;
        }
    }

    public Application getApplication() {
        return application;
    }

    public String getAppSource() {
        return appSource;
    }

    public YConfigs setAppSource(String appSource) {
        this.appSource = appSource;
        return this;
    }

    public Integer getPlatform() {
        return platform;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public YConfigs setAppPackage(String appPackage) {
        this.appPackage = appPackage;
        return this;
    }

    public Integer getAppType() {
        return appType;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public YConfigs setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public YConfigs setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getEnv() {
        return env;
    }

    public Boolean isLogDebug() {
        return logDebug;
    }

    public String getClazzName() {
        return clazzName;
    }

    public YConfigs setClazzName(String clazzName) {
        this.clazzName = clazzName;
        return this;
    }

    public String getBlackAppType() {
        return blackAppType;
    }

    public String getAdxMode() {
        return adxMode;
    }

    public String getBuglyAppId() {
        return buglyAppId;
    }

    public EcpmUnit getUnit() {
        return unit;
    }

}
