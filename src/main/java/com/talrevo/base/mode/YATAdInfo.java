package com.talrevo.base.mode;

import java.util.Map;

import kotlin.Metadata;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0006\n\0\n\u0002\u0010\b\n\u0002\b0\n\u0002\u0010$\n\u0002\b8\u0018\u00002\u00020\u0001B3\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000e\u0010q\u001a\u00020\u00002\u0006\u0010\u001e\u001a\u00020\tR\u001e\u0010\u000b\u001a\u0004\u0018\u00010\tX\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0010\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001c\u0010\u0011\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0013\"\u0004\b\u0017\u0010\u0015R\u001e\u0010\u0018\u001a\u0004\u0018\u00010\tX\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0010\u001a\u0004\b\u0019\u0010\r\"\u0004\b\u001a\u0010\u000fR\u001c\u0010\u001b\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0013\"\u0004\b\u001d\u0010\u0015R\u001a\u0010\u001e\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010 \"\u0004\b!\u0010\"R\u001c\u0010#\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b$\u0010\u0013\"\u0004\b%\u0010\u0015R\u001c\u0010&\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010\u0013\"\u0004\b(\u0010\u0015R\u001c\u0010)\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b*\u0010\u0013\"\u0004\b+\u0010\u0015R\u001e\u0010,\u001a\u0004\u0018\u00010\tX\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0010\u001a\u0004\b-\u0010\r\"\u0004\b.\u0010\u000fR\u001a\u0010\u0006\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b/\u00100\"\u0004\b1\u00102R\u001e\u00103\u001a\u0004\u0018\u00010\tX\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0010\u001a\u0004\b4\u0010\r\"\u0004\b5\u0010\u000fR\u001c\u00106\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b7\u0010\u0013\"\u0004\b8\u0010\u0015R(\u00109\u001a\u0010\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0001\u0018\u00010:X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b;\u0010<\"\u0004\b=\u0010>R\u001e\u0010?\u001a\u0004\u0018\u00010\tX\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0010\u001a\u0004\b?\u0010\r\"\u0004\b@\u0010\u000fR(\u0010A\u001a\u0010\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0001\u0018\u00010:X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bB\u0010<\"\u0004\bC\u0010>R\u001c\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bD\u0010\u0013\"\u0004\bE\u0010\u0015R\u001a\u0010\b\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bF\u0010 \"\u0004\bG\u0010\"R\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bH\u0010\u0013\"\u0004\bI\u0010\u0015R\u001e\u0010J\u001a\u0004\u0018\u00010\u0007X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010O\u001a\u0004\bK\u0010L\"\u0004\bM\u0010NR\u001c\u0010P\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bQ\u0010\u0013\"\u0004\bR\u0010\u0015R\u001c\u0010S\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bT\u0010\u0013\"\u0004\bU\u0010\u0015R\u001c\u0010V\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bW\u0010\u0013\"\u0004\bX\u0010\u0015R\u001e\u0010Y\u001a\u0004\u0018\u00010\tX\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0010\u001a\u0004\bZ\u0010\r\"\u0004\b[\u0010\u000fR\u001e\u0010\\\u001a\u0004\u0018\u00010\tX\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0010\u001a\u0004\b]\u0010\r\"\u0004\b^\u0010\u000fR\u001c\u0010_\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b`\u0010\u0013\"\u0004\ba\u0010\u0015R\u001c\u0010b\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bc\u0010\u0013\"\u0004\bd\u0010\u0015R\u001c\u0010e\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bf\u0010\u0013\"\u0004\bg\u0010\u0015R\u001c\u0010h\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bi\u0010\u0013\"\u0004\bj\u0010\u0015R\u001c\u0010k\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bl\u0010\u0013\"\u0004\bm\u0010\u0015R\u001c\u0010n\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bo\u0010\u0013\"\u0004\bp\u0010\u0015\u00a8\u0006r", d2 = {"Lcom/talrevo/base/mode/YATAdInfo;", "", "luckId", "", "networkPlacementId", "adsourceId", "ecpm", "", "networkFirmId", "", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;DI)V", "abTestId", "getAbTestId", "()Ljava/lang/Integer;", "setAbTestId", "(Ljava/lang/Integer;)V", "Ljava/lang/Integer;", "adNetworkType", "getAdNetworkType", "()Ljava/lang/String;", "setAdNetworkType", "(Ljava/lang/String;)V", "getAdsourceId", "setAdsourceId", "adsourceIndex", "getAdsourceIndex", "setAdsourceIndex", "channel", "getChannel", "setChannel", "click", "getClick", "()I", "setClick", "(I)V", "country", "getCountry", "setCountry", "currency", "getCurrency", "setCurrency", "customRule", "getCustomRule", "setCustomRule", "dismissType", "getDismissType", "setDismissType", "getEcpm", "()D", "setEcpm", "(D)V", "ecpmLevel", "getEcpmLevel", "setEcpmLevel", "ecpmPrecision", "getEcpmPrecision", "setEcpmPrecision", "extInfoMap", "", "getExtInfoMap", "()Ljava/util/Map;", "setExtInfoMap", "(Ljava/util/Map;)V", "isHeaderBiddingAdsource", "setHeaderBiddingAdsource", "localExtra", "getLocalExtra", "setLocalExtra", "getLuckId", "setLuckId", "getNetworkFirmId", "setNetworkFirmId", "getNetworkPlacementId", "setNetworkPlacementId", "publisherRevenue", "getPublisherRevenue", "()Ljava/lang/Double;", "setPublisherRevenue", "(Ljava/lang/Double;)V", "Ljava/lang/Double;", "rewardUserCustomData", "getRewardUserCustomData", "setRewardUserCustomData", "scenarioId", "getScenarioId", "setScenarioId", "scenarioRewardName", "getScenarioRewardName", "setScenarioRewardName", "scenarioRewardNumber", "getScenarioRewardNumber", "setScenarioRewardNumber", "segmentId", "getSegmentId", "setSegmentId", "showId", "getShowId", "setShowId", "subChannel", "getSubChannel", "setSubChannel", "topOnAdFormat", "getTopOnAdFormat", "setTopOnAdFormat", "topOnPlacementId", "getTopOnPlacementId", "setTopOnPlacementId", "tpBidId", "getTpBidId", "setTpBidId", "wfId", "getWfId", "setWfId", "setmClick", "jljz-base_release"}, mv = {1, 7, 1}, xi = 48)
public final class YATAdInfo {
    private int click;
    private Map<String, ? extends Object> extInfoMap;
    private Map<String, ? extends Object> localExtra;
    private String luckId;
    private String networkPlacementId;
    private String adsourceId;
    private double ecpm;
    private int networkFirmId;
    private String tpBidId;
    private String topOnPlacementId;
    private Integer scenarioRewardNumber;
    private String subChannel;
    private String rewardUserCustomData;
    private Integer abTestId;
    private String showId;
    private String adNetworkType;
    private Integer adsourceIndex;
    private String channel;
    private String country;
    private String currency;
    private String customRule;
    private Integer dismissType;
    private Integer ecpmLevel;
    private String ecpmPrecision;
    private Integer isHeaderBiddingAdsource;
    private Double publisherRevenue;
    private String scenarioId;
    private String scenarioRewardName;
    private Integer segmentId;
    private String topOnAdFormat;
    private String wfId;

    public YATAdInfo(final String luckId, final String networkPlacementId, final String adsourceId, final double ecpm, final int networkFirmId) {
        this.luckId = luckId;
        this.networkPlacementId = networkPlacementId;
        this.adsourceId = adsourceId;
        this.ecpm = ecpm;
        this.networkFirmId = networkFirmId;
        this.tpBidId = "";
        this.topOnPlacementId = "";
        this.adNetworkType = "";
        this.adsourceIndex = 0;
        this.channel = "";
        this.country = "";
        this.currency = "";
        this.customRule = "";
        this.dismissType = 0;
        this.ecpmLevel = 0;
        this.ecpmPrecision = "";
        this.isHeaderBiddingAdsource = 0;
        this.publisherRevenue = 0.0;
        this.scenarioId = "";
        this.scenarioRewardName = "";
        this.scenarioRewardNumber = 0;
        this.segmentId = 0;
        this.showId = "";
        this.subChannel = "";
        this.abTestId = 0;
        this.rewardUserCustomData = "";
        this.topOnAdFormat = "";
        this.wfId = "";
    }
    
    public final String getRewardUserCustomData() {
        return this.rewardUserCustomData;
    }
    
    public final void setRewardUserCustomData(final String rewardUserCustomData) {
        this.rewardUserCustomData = rewardUserCustomData;
    }
    
    public final String getLuckId() {
        return this.luckId;
    }
    
    public final void setLuckId(final String luckId) {
        this.luckId = luckId;
    }
    
    public final String getNetworkPlacementId() {
        return this.networkPlacementId;
    }
    
    public final void setNetworkPlacementId(final String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }
    
    public final String getAdsourceId() {
        return this.adsourceId;
    }
    
    public final void setAdsourceId(final String adsourceId) {
        this.adsourceId = adsourceId;
    }
    
    public final double getEcpm() {
        return this.ecpm;
    }
    
    public final void setEcpm(final double ecpm) {
        this.ecpm = ecpm;
    }
    
    public final int getNetworkFirmId() {
        return this.networkFirmId;
    }
    
    public final void setNetworkFirmId(final int networkFirmId) {
        this.networkFirmId = networkFirmId;
    }
    
    public final String getTpBidId() {
        return this.tpBidId;
    }
    
    public final void setTpBidId(final String tpBidId) {
        this.tpBidId = tpBidId;
    }
    
    public final String getTopOnPlacementId() {
        return this.topOnPlacementId;
    }
    
    public final void setTopOnPlacementId(final String topOnPlacementId) {
        this.topOnPlacementId = topOnPlacementId;
    }
    
    public final Integer getAbTestId() {
        return this.abTestId;
    }
    
    public final void setAbTestId(final Integer abTestId) {
        this.abTestId = abTestId;
    }
    
    public final String getAdNetworkType() {
        return this.adNetworkType;
    }
    
    public final void setAdNetworkType(final String adNetworkType) {
        this.adNetworkType = adNetworkType;
    }
    
    public final Integer getAdsourceIndex() {
        return this.adsourceIndex;
    }
    
    public final void setAdsourceIndex(final Integer adsourceIndex) {
        this.adsourceIndex = adsourceIndex;
    }
    
    public final String getChannel() {
        return this.channel;
    }
    
    public final void setChannel(final String channel) {
        this.channel = channel;
    }
    
    public final int getClick() {
        return this.click;
    }
    
    public final void setClick(final int click) {
        this.click = click;
    }
    
    public final YATAdInfo setmClick(final int click) {
        this.click = click;
        return this;
    }
    
    public final String getCountry() {
        return this.country;
    }
    
    public final void setCountry(final String country) {
        this.country = country;
    }
    
    public final String getCurrency() {
        return this.currency;
    }
    
    public final void setCurrency(final String currency) {
        this.currency = currency;
    }
    
    public final String getCustomRule() {
        return this.customRule;
    }
    
    public final void setCustomRule(final String customRule) {
        this.customRule = customRule;
    }
    
    public final Integer getDismissType() {
        return this.dismissType;
    }
    
    public final void setDismissType(final Integer dismissType) {
        this.dismissType = dismissType;
    }
    
    public final Integer getEcpmLevel() {
        return this.ecpmLevel;
    }
    
    public final void setEcpmLevel(final Integer ecpmLevel) {
        this.ecpmLevel = ecpmLevel;
    }
    
    public final String getEcpmPrecision() {
        return this.ecpmPrecision;
    }
    
    public final void setEcpmPrecision(final String ecpmPrecision) {
        this.ecpmPrecision = ecpmPrecision;
    }
    
    public final Integer isHeaderBiddingAdsource() {
        return this.isHeaderBiddingAdsource;
    }
    
    public final void setHeaderBiddingAdsource(final Integer isHeaderBiddingAdsource) {
        this.isHeaderBiddingAdsource = isHeaderBiddingAdsource;
    }
    
    public final Double getPublisherRevenue() {
        return this.publisherRevenue;
    }
    
    public final void setPublisherRevenue(final Double publisherRevenue) {
        this.publisherRevenue = publisherRevenue;
    }
    
    public final String getScenarioId() {
        return this.scenarioId;
    }
    
    public final void setScenarioId(final String scenarioId) {
        this.scenarioId = scenarioId;
    }
    
    public final String getScenarioRewardName() {
        return this.scenarioRewardName;
    }
    
    public final void setScenarioRewardName(final String scenarioRewardName) {
        this.scenarioRewardName = scenarioRewardName;
    }
    
    public final Integer getScenarioRewardNumber() {
        return this.scenarioRewardNumber;
    }
    
    public final void setScenarioRewardNumber(final Integer scenarioRewardNumber) {
        this.scenarioRewardNumber = scenarioRewardNumber;
    }
    
    public final Integer getSegmentId() {
        return this.segmentId;
    }
    
    public final void setSegmentId(final Integer segmentId) {
        this.segmentId = segmentId;
    }
    
    public final String getShowId() {
        return this.showId;
    }
    
    public final void setShowId(final String showId) {
        this.showId = showId;
    }
    
    public final String getSubChannel() {
        return this.subChannel;
    }
    
    public final void setSubChannel(final String subChannel) {
        this.subChannel = subChannel;
    }
    
    public final Map<String, Object> getExtInfoMap() {
        return (Map<String, Object>) this.extInfoMap;
    }
    
    public final void setExtInfoMap(final Map<String, ? extends Object> extInfoMap) {
        this.extInfoMap = extInfoMap;
    }
    
    public final Map<String, Object> getLocalExtra() {
        return (Map<String, Object>) this.localExtra;
    }
    
    public final void setLocalExtra(final Map<String, ? extends Object> localExtra) {
        this.localExtra = localExtra;
    }
    
    public final String getTopOnAdFormat() {
        return this.topOnAdFormat;
    }
    
    public final void setTopOnAdFormat(final String topOnAdFormat) {
        this.topOnAdFormat = topOnAdFormat;
    }
    
    public final String getWfId() {
        return this.wfId;
    }
    
    public final void setWfId(final String wfId) {
        this.wfId = wfId;
    }
}
