package ad.sdk.core.report;

import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.ybase.JuliangAnalytics;

import org.json.JSONObject;

/**
 * 广告事件上报：把广告加载结果整理成埋点字段交给 JuliangAnalytics。
 */
public final class AdEventReporter {
    /**
     * The one shared Companion; Java callers reach reportLoadSuccess through INSTANCE.
     */
    public static final Companion INSTANCE = new Companion();

    public static final class Companion {
        /** bit 5 of the default mask: adPlacementName takes its default */
        private static final int DEFAULT_PLACEMENT_NAME = 32;

        /**
         * 广告加载成功：上报页面、广告位、类型、耗时（ms），有广告信息时带上平台、代码位和 ecpm。
         */
        public void reportLoadSuccess(String adPage, String luckId, int adType, YATAdInfo adInfo,
                                      long duration, String adPlacementName) {
            try {
                JSONObject b = new JSONObject();
                b.putOpt("ad_sdk", 0);
                // Without adInfo the event is still sent: platform, ad id and placement id go out
                // as empty strings and ecpm as 0.
                b.putOpt("ad_platform", adInfo != null ? String.valueOf(adInfo.getNetworkFirmId()) : "");
                b.putOpt("ad_id", adInfo != null ? adInfo.getAdsourceId() : "");
                b.putOpt("ad_type", adType);
                b.putOpt("ad_page", adPage);
                // putOpt skips a null value, so a null adPage, luckId or adPlacementName leaves
                // that field out of the event.
                b.putOpt("ad_placement_name", adPlacementName);
                b.putOpt("ad_placement_id", adInfo != null ? adInfo.getNetworkPlacementId() : "");
                b.putOpt("ad_physical_id", luckId);
                b.putOpt("ad_ecpm", adInfo != null ? adInfo.getEcpm() : 0);
                b.putOpt("ad_app_name", "");
                b.putOpt("duration", duration);
                JuliangAnalytics.INSTANCE.ad_filled_success(b);
            } catch (Exception e) {
                // Any failure while building the fields or reporting is only printed, so callers
                // never see an exception.
                e.printStackTrace();
            }
        }

        /**
         * reportLoadSuccess with the parameters whose bit is set in mask taken at their default
         * (bit 5: adPlacementName = "").
         */
        public static void reportLoadSuccess$default(Companion reporter, String adPage, String luckId,
                                                     int adType, YATAdInfo adInfo, long duration,
                                                     String adPlacementName, int mask) {
            // Only bit 5 is read. For example, mask 32 or 33 sends "" as the placement name, and
            // mask 1 keeps the given name.
            if ((mask & DEFAULT_PLACEMENT_NAME) != 0) {
                adPlacementName = "";
            }
            reporter.reportLoadSuccess(adPage, luckId, adType, adInfo, duration, adPlacementName);
        }
    }
}
