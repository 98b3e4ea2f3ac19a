/*
 * Logs a registration result and a set of identifiers read from YSky when the SDK reports success;
 * error callbacks are ignored. Each value is read at the moment success arrives.
 */
package app.main.init;

import com.talrevo.base.YSky;
import com.talrevo.base.ext.XCallback;
import com.jy.energy.surging.app.MyApplication;
import com.blankj.utilcode.util.LogUtils;

import org.json.JSONObject;

public final class RegisterIdCallback implements XCallback {
    /**
     * Kept only to supply an application context for the SDK version lookup.
     */
    public final MyApplication app;

    public RegisterIdCallback(MyApplication app) {
        this.app = app;
    }

    @Override
    public void successful(JSONObject registerId) {
        // Logs use error level, so they survive filters that hide lower-priority output.
        LogUtils.e("registerId： " + registerId);
        LogUtils.e("数盟ID： " + YSky.getSMId());
        LogUtils.e("OAID： " + YSky.getOaid());
        LogUtils.e("ADID： " + YSky.getAdPlan());
        LogUtils.e("渠道ID： " + YSky.getCnl());
        LogUtils.e("SourceID： " + YSky.getAppSource());
        LogUtils.e("指纹ID： " + YSky.getFingerprint());
        LogUtils.e("注册ID： " + YSky.getRegisterId());
        LogUtils.e("APP版本： " + YSky.getVersion());
        LogUtils.e("SDK版本： " + YSky.getSDK_Version(this.app.getApplicationContext()));
    }

    @Override
    public void error(String info) {
    }
}
