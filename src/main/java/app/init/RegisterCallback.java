package app.init;

import com.talrevo.base.YSky;
import com.talrevo.base.ext.XCallback;
import com.blankj.utilcode.util.LogUtils;
import com.jy.energy.surging.app.MyApplication;

import org.json.JSONObject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u001f\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0016J\u0010\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a8\u0006\t", d2 = {"com/talrevo/luck/main/app$initJLConfig$1", "Lcom/talrevo/base/ext/XCallback;", "error", "", "info", "", "successful", "registerId", "Lorg/json/JSONObject;", "jljz-gd_release"}, mv = {1, 7, 1}, xi = 48)
public final class RegisterCallback implements XCallback {
    public final MyApplication application;

    public RegisterCallback(MyApplication application) {
        this.application = application;
    }

    @Override // com.talrevo.base.ext.XCallback
    public void error(String info) {
        Intrinsics.checkNotNullParameter(info, "info");
        LogUtils.e("启动失败： " + info);
    }

    @Override // com.talrevo.base.ext.XCallback
    public void successful(JSONObject registerId) {
        Intrinsics.checkNotNullParameter(registerId, "registerId");
        LogUtils.e("registerId： " + registerId);
        LogUtils.e("数盟ID： " + YSky.getSMId());
        LogUtils.e("OAID： " + YSky.getOaid());
        LogUtils.e("ADID： " + YSky.getAdPlan());
        LogUtils.e("渠道ID： " + YSky.getCnl());
        LogUtils.e("SourceID： " + YSky.getAppSource());
        LogUtils.e("指纹ID： " + YSky.getFingerprint());
        LogUtils.e("注册ID： " + YSky.getRegisterId());
        LogUtils.e("APP版本： " + YSky.getVersion());
        LogUtils.e("SDK版本： " + YSky.getSDK_Version(this.application.getApplicationContext()));
    }
}
