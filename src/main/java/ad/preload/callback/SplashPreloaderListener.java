package ad.preload.callback;

import android.app.Activity;

import com.talrevo.base.mode.YAdError;
import com.talrevo.base.ybase.JuliangAnalytics;
import com.talrevo.luck.listener.YResultCallBack;

import org.json.JSONObject;

import ad.sdk.core.report.AdEventReporter;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 开屏预加载监听器
 */
@Metadata(
        d1 = {"\u0000\u001F\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u000E\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003*\u0001\u0000\b\n\u0018\u00002\u00020\u0001J\u001C\u0010\u0002\u001A\u00020\u00032\b\u0010\u0004\u001A\u0004\u0018\u00010\u00052\b\u0010\u0006\u001A\u0004\u0018\u00010\u0007H\u0016J\u0012\u0010\b\u001A\u00020\u00032\b\u0010\t\u001A\u0004\u0018\u00010\u0005H\u0016¨\u0006\n"},
        d2 = {"com/talrevo/luck/ts/Preload$Companion$getSplashPreloaderListener$1", "Lcom/talrevo/luck/listener/YResultCallBack;", "onAdLoadFail", "", "placementId", "", "adError", "Lcom/talrevo/base/mode/YAdError;", "onAdLoadSuccess", "luckId", "jljz-gd_release"},
        mv = {1, 7, 1},
        xi = 48
)
public final class SplashPreloaderListener extends YResultCallBack {
    public final Activity activity;
    public final int adType;
    public final long startTime;

    public SplashPreloaderListener(Activity activity, int adType, long startTime) {
        this.activity = activity;
        this.adType = adType;
        this.startTime = startTime;
    }

    @Override
    public void onAdLoadSuccess(String luckId) {
        long end_time = System.currentTimeMillis();
        AdEventReporter.Companion reporter = AdEventReporter.INSTANCE;
        Activity currentActivity = this.activity;
        String adPage = currentActivity != null ? currentActivity.getClass().getSimpleName() : null;
        Intrinsics.checkNotNull(luckId);
        AdEventReporter.Companion.reportLoadSuccess$default(reporter, adPage, luckId, this.adType, null, Math.abs(end_time - this.startTime), null, 32);
    }

    @Override
    public void onAdLoadFail(String placementId, YAdError adError) {
        Activity currentActivity = this.activity;
        String ad_page = currentActivity != null ? currentActivity.getClass().getSimpleName() : null;
        Intrinsics.checkNotNull(placementId);
        int type = this.adType;
        Intrinsics.checkNotNullParameter(placementId, "luckId");

        try {
            JSONObject b = new JSONObject();
            b.putOpt("ad_sdk", 0);
            b.putOpt("ad_platform", "");
            b.putOpt("ad_id", "");
            b.putOpt("ad_type", type);
            b.putOpt("ad_page", ad_page);
            b.putOpt("ad_placement_name", "");
            b.putOpt("ad_placement_id", "");
            b.putOpt("ad_physical_id", placementId);
            b.putOpt("ad_ecpm", 0);
            b.putOpt("ad_app_name", "");
            b.putOpt("error_info", adError.getErrorInfo());
            JuliangAnalytics.INSTANCE.ad_show_failed(b);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
