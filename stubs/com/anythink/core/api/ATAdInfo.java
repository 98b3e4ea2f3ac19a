/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.core.api.ATAdInfo (SDK not served).
 * Describes one placeholder ad filled by the stand-in: the placement it filled, and neutral values
 * for the network fields the app reads (no real ad network is behind it).
 */
package com.anythink.core.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ATAdInfo {
    private final String topOnPlacementId;
    private final String topOnAdFormat;
    private final String showId;
    private Map<String, Object> localExtra = new HashMap<>();

    public ATAdInfo(String topOnPlacementId, String topOnAdFormat, String showId) {
        this.topOnPlacementId = topOnPlacementId == null ? "" : topOnPlacementId;
        this.topOnAdFormat = topOnAdFormat;
        this.showId = showId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra == null ? new HashMap<>() : new HashMap<>(localExtra);
    }

    public String getTopOnPlacementId() { return topOnPlacementId; }
    public String getTopOnAdFormat() { return topOnAdFormat; }
    public String getShowId() { return showId; }
    public Map<String, Object> getLocalExtra() { return localExtra; }

    /** The placeholder comes from no network: firm id 0, its own source id, no revenue. */
    public int getNetworkFirmId() { return 0; }
    public String getNetworkPlacementId() { return topOnPlacementId; }
    public String getAdsourceId() { return "placeholder"; }
    public double getEcpm() { return 0.0; }
    public Double getPublisherRevenue() { return 0.0; }
    public String getCurrency() { return "CNY"; }
    public String getCountry() { return ""; }
    public String getEcpmPrecision() { return "exact"; }
    public int getEcpmLevel() { return 0; }
    public String getTpBidId() { return ""; }
    public int getScenarioRewardNumber() { return 0; }
    public String getScenarioRewardName() { return ""; }
    public String getScenarioId() { return ""; }
    public String getSubChannel() { return ""; }
    public String getChannel() { return ""; }
    public String getRewardUserCustomData() { return ""; }
    public int getABTestId() { return 0; }
    public String getAdNetworkType() { return "Network"; }
    public int getAdsourceIndex() { return 0; }
    public String getCustomRule() { return ""; }
    public int getDismissType() { return 0; }
    public Map<String, Object> getExtInfoMap() { return new HashMap<>(); }
    public int isHeaderBiddingAdsource() { return 0; }
    public int getSegmentId() { return 0; }

    /** Like the SDK, the text form is a JSON object of the ad's fields. */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", showId);
            json.put("adunit_id", topOnPlacementId);
            json.put("adunit_format", topOnAdFormat);
            json.put("network_firm_id", getNetworkFirmId());
            json.put("adsource_id", getAdsourceId());
            json.put("network_placement_id", getNetworkPlacementId());
            json.put("ecpm", getEcpm());
            json.put("publisher_revenue", getPublisherRevenue());
            json.put("currency", getCurrency());
            json.put("ecpm_precision", getEcpmPrecision());
            json.put("segment_id", getSegmentId());
            json.put("is_header_bidding_adsource", isHeaderBiddingAdsource());
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
