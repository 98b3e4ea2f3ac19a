package app.init;

import com.google.gson.Gson;
import com.talrevo.base.mode.YLuckRelevantEntry;
import com.blankj.utilcode.util.LogUtils;
import com.talrevo.base.yok.YSwitchCallBack;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the outcome of the switch-config request that MyApplication.initJLConfig starts; the config itself
 * is stored by the request (YRequest.saveSwitchData).
 */
public final class SwitchConfigCallback extends YSwitchCallBack {
    @Override // com.talrevo.base.yok.YSwitchCallBack
    public void success(YLuckRelevantEntry config) {
        // A null config fails here before anything is logged.
        Intrinsics.checkNotNullParameter(config, "config");
        // The whole config is serialised on every success. Nothing here stores or applies it.
        LogUtils.e("开关配置： " + new Gson().toJson(config));
    }

    @Override // com.talrevo.base.yok.YSwitchCallBack
    public void error() {
        LogUtils.e("开关配置获取失败");
    }
}
