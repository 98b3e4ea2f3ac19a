package app.network

/**
 * 归因（广告计划）上报返回的数据
 */
class AdPlayData(
    val aid: String,
    val aidName: String,
    val adxId: String,
    val platform: String,
    val bizId: String
)
