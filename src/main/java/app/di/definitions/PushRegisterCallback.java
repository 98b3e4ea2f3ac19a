package app.di.definitions;

import android.util.Log;

import com.talrevo.base.ext.XCallback;
import com.blankj.utilcode.util.LogUtils;
import com.talrevo.base.yuts.YMmkvUtils;

import org.json.JSONObject;

import kotlin.Metadata;

@Metadata(
    mv = {1, 7, 1},
    d1 = {"\0\u001f\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0016J\u0010\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a8\u0006\t"},
    d2 = {"com/jy/energy/surging/app/MyApplication$initJLConfig$1", "Lcom/talrevo/base/ext/XCallback;", "error", "", "info", "", "successful", "registerId", "Lorg/json/JSONObject;", "app_oppoRelease"},
    xi = 48
)
public final class PushRegisterCallback
        implements XCallback {
  @Override
  public void error(String info) {
    LogUtils.e("启动失败" + info);
  }

  @Override
  public void successful(JSONObject registerId) {
    LogUtils.e("successful1");
    LogUtils.e("successful2");
    long firstTime = YMmkvUtils.getLong("bt_rigst_pop_first_time");
    // Store the first registration time only once.
    if (firstTime <= 0) {
      YMmkvUtils.set("bt_rigst_pop_first_time", System.currentTimeMillis());
      Log.e("dst:", "存储时间");
    }
  }
}
