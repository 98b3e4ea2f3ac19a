package com.jy.energy.surging

import android.os.Looper
import app.device.DeviceParamsLambda
import app.device.KeepHeartTracker
import app.device.TokenCallback
import app.device.TokenRequestCoroutine
import app.di.definitions.PushRegisterCallback
import app.time.fetch.TimeUtils
import app.time.fetch.timesFetchCoroutine
import com.google.gson.Gson
import com.talrevo.base.JLJZApi
import com.talrevo.base.YSky
import com.talrevo.base.data.TokenBean
import com.talrevo.base.data.YConfig
import com.talrevo.base.data.YDetailHelper
import com.talrevo.base.mode.YLuckRelevantEntry
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.base.yok.YOkCallBack
import com.talrevo.base.yok.YSwitchCallBack
import com.talrevo.base.yok.YTrackTagCallBack
import com.talrevo.base.yuts.YMmkvUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import testsupport.AppTestRule
import testsupport.AppTestRule.await
import java.time.Duration
import kotlin.math.abs

/** J3, J4, J5 against the backend stand-in, through the SDK start that MyApplication.initJLConfig runs. */
@RunWith(RobolectricTestRunner::class)
class ServerJobsTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppTestRule.startServer(null) }

        @AfterClass @JvmStatic
        fun stopServer() { server.stop(); System.clearProperty("app.server.url") }
    }

    @get:Rule val app = AppTestRule()

    /** SDK init as the splash page starts it after the agreement; waits for registration and attribution. */
    private fun startSdk() {
        AppTestRule.startSdk()
        await("attribution", { YMmkvUtils.getBoolean("key_is_gy") }, 20_000)
    }

    @Test
    fun j3_registrationAndAttribution() {
        startSdk()
        val fid = YMmkvUtils.getString("fid")
        assertEquals(server.registrations()[YMmkvUtils.getString("DeviceId")], fid)
        assertEquals(fid, JSONObject(YMmkvUtils.getString("reg_info")).getString("fid"))
        val first = YMmkvUtils.getLong("bt_rigst_pop_first_time")
        assertTrue(first > 0)
        PushRegisterCallback().successful(JSONObject(YMmkvUtils.getString("reg_info")))
        assertEquals(first, YMmkvUtils.getLong("bt_rigst_pop_first_time"))
        assertEquals(listOf("7301", "oppo-battery-care", "adx-oppo-01", "oppo", "biz-1001"),
            listOf("aid", "ad_plan_name", "adxId", "platform", "bizId").map { YMmkvUtils.getString(it) })
        var finished = false
        YConfig.instance.isAdPlan(object : YOkCallBack() {
            override fun error() {}
            override fun finish() { finished = true }
        })
        await("AdPlanChecker", { finished }, 5_000)
    }

    @Test
    fun j4_switchConfigTokenAndTrackTags() {
        startSdk()
        var config: YLuckRelevantEntry? = null
        DeviceParamsLambda(0, object : YSwitchCallBack() {
            override fun success(c: YLuckRelevantEntry) { config = c }
            override fun error() {}
        }).invoke()
        await("switch config", { config != null }, 10_000)
        assertEquals("b_splash_001", YDetailHelper.findXBeanByPositionId("d1zCoWqYh6EOvaKT4fb9Tw==")!!.luckId)
        assertEquals(Gson().toJson(config), YMmkvUtils.getString("switch_data"))
        assertEquals(30, YMmkvUtils.getInt("inter_inter_time"))

        val results = java.util.Collections.synchronizedList(mutableListOf<String?>())
        val callback = object : TokenCallback {
            override fun onTokenReceived(token: TokenBean) { results += token.token }
            override fun error() { results += "error" }
        }
        val device = mapOf<String, Any>("deviceId" to YSky.getFingerprint())
        CoroutineScope(Dispatchers.IO).launch { repeat(2) { TokenRequestCoroutine(callback, device).run() } }
        await("two tokens", { results.size >= 2 }, 10_000)
        assertEquals(2, results.size)
        assertEquals(results[0], results[1])
        assertTrue(results[0]!!.length == 32)

        var tags: JSONObject? = null
        JLJZApi.getInstance().getTrackTags(object : YTrackTagCallBack() {
            override fun success(data: JSONObject?) { tags = data }
            override fun error(message: String?) { tags = JSONObject().put("error", message) }
        })
        await("track tags", { tags != null }, 10_000)
        assertEquals(YMmkvUtils.getString("fid"), tags!!.optString("fid"))
        assertEquals("7301", tags!!.optString("aid"))
    }

    @Test
    fun j5_analyticsEventsAndServerTime() {
        startSdk()
        JuliangAnalytics.startApp()
        CoroutineScope(Dispatchers.Main).launch { KeepHeartTracker().run() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        val names = listOf("app_start", "keepHeart")
        await("events", { server.events().map { it["#event_name"].asString }.containsAll(names) }, 10_000)
        for (event in server.events().filter { it["#event_name"].asString in names }) {
            val p = event.getAsJsonObject("properties")
            assertEquals("1234", event["#app_id"].asString)
            assertEquals(YMmkvUtils.getString("DeviceId"), p["fingerprint"].asString)
            assertEquals(YMmkvUtils.getString("fid"), p["fid"].asString)
            assertEquals(listOf("oppo", "sjdczs", "7301", "adx-oppo-01", "self", "oppo"),
                listOf("channel", "app_source", "aid", "adx_id", "adx_mode", "platform").map { p[it].asString })
            assertTrue(p.has("user_id") && p.has("oaid") && p.has("ts") && p.has("event_cd"))
        }

        server.setClockSkew(3_600_000)
        CoroutineScope(Dispatchers.IO).launch { timesFetchCoroutine() }
        await("time offset", { abs(TimeUtils.timeOffset - 3_600_000) < 5_000 }, 10_000)
        assertTrue(abs(TimeUtils.getInstance().realTime - System.currentTimeMillis() - 3_600_000) < 5_000)
        server.setClockSkew(0)
        TimeUtils.timeOffset = 0
    }
}
