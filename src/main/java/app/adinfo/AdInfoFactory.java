package app.adinfo;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.mode.YAdError;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/talrevo/luck/mode/YATAdInfoFactory;", "", "()V", "Companion", "jljz-gd_release"}, mv = {1, 7, 1}, xi = 48)
public final class AdInfoFactory {

    public static final YAdError createErrorInfo(String luckId, AdError adError, String errorMsg, String code) {
        Intrinsics.checkNotNullParameter(luckId, "luckId");
        Intrinsics.checkNotNullParameter(code, "code");
        return new YAdError(luckId, code, errorMsg);
    }

    public static final YAdError fromAdError(String luckId, AdError adError) {
        Intrinsics.checkNotNullParameter(luckId, "luckId");
        if (adError != null) {
            YAdError error = new YAdError(luckId, adError.getCode(), adError.getFullErrorInfo());
            error.setPlatformCode(adError.getPlatformCode());
            error.setPlatformMSG(adError.getPlatformMSG());
            return error;
        }
        return new YAdError(luckId, "-1", "");
    }

    public static final YATAdInfo fromAdInfo(String luckId, ATAdInfo atAdInfo) {
        try {
            Intrinsics.checkNotNullParameter(luckId, "luckId");
            if (atAdInfo == null) {
                return new YATAdInfo(luckId, "", "", 0.0, 0);
            }
            YATAdInfo yATAdInfo = new YATAdInfo(luckId, atAdInfo.getNetworkPlacementId(),
                    atAdInfo.getAdsourceId(), atAdInfo.getEcpm(), atAdInfo.getNetworkFirmId()
                    );


            yATAdInfo.setTpBidId(atAdInfo.getTpBidId());
            yATAdInfo.setTopOnPlacementId(atAdInfo.getTopOnPlacementId());
            yATAdInfo.setLocalExtra(atAdInfo.getLocalExtra());
            yATAdInfo.setScenarioRewardNumber(atAdInfo.getScenarioRewardNumber());
            yATAdInfo.setSubChannel(atAdInfo.getSubChannel());
            yATAdInfo.setRewardUserCustomData(atAdInfo.getRewardUserCustomData());
            yATAdInfo.setAdsourceId(atAdInfo.getAdsourceId());
            yATAdInfo.setAbTestId(atAdInfo.getABTestId());
            yATAdInfo.setShowId(atAdInfo.getShowId());
            yATAdInfo.setAdNetworkType(atAdInfo.getAdNetworkType());
            yATAdInfo.setAdsourceIndex(atAdInfo.getAdsourceIndex());
            yATAdInfo.setChannel(atAdInfo.getChannel());
            yATAdInfo.setCountry(atAdInfo.getCountry());
            yATAdInfo.setCurrency(atAdInfo.getCurrency());
            yATAdInfo.setCustomRule(atAdInfo.getCustomRule());
            yATAdInfo.setDismissType(atAdInfo.getDismissType());
            yATAdInfo.setEcpmLevel(atAdInfo.getEcpmLevel());
            yATAdInfo.setEcpmPrecision(atAdInfo.getEcpmPrecision());
            yATAdInfo.setExtInfoMap(atAdInfo.getExtInfoMap());
            yATAdInfo.setHeaderBiddingAdsource(atAdInfo.isHeaderBiddingAdsource());
            yATAdInfo.setPublisherRevenue(atAdInfo.getPublisherRevenue());
            yATAdInfo.setScenarioId(atAdInfo.getScenarioId());
            yATAdInfo.setScenarioRewardName(atAdInfo.getScenarioRewardName());
            yATAdInfo.setSegmentId(atAdInfo.getSegmentId());
            yATAdInfo.setTopOnAdFormat(atAdInfo.getTopOnAdFormat());
            if(new JSONObject(atAdInfo.toString()).has("wf_id"))
                yATAdInfo.setWfId(new JSONObject(atAdInfo.toString()).getString("wf_id"));
            else yATAdInfo.setWfId("");

            return yATAdInfo;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
