/*
 * Stand-in for the Juliang (ThinkingData-based) analytics SDK's cn.juliangdata.android.TDConfig
 * (SDK not served): the project id and the server URL that events are sent to.
 */
package cn.juliangdata.android;

import android.content.Context;

public class TDConfig {
    private final String appId;
    private final String serverUrl;

    private TDConfig(String appId, String serverUrl) {
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        return new TDConfig(appId, serverUrl);
    }

    public String getAppId() {
        return appId;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
