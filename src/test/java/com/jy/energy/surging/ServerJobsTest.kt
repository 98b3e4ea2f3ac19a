package com.jy.energy.surging

import android.os.Looper
import android.view.View
import app.device.TokenCallback
import app.device.TokenRequestCoroutine
import app.di.definitions.PushRegisterCallback
import app.time.fetch.TimeUtils
import com.jy.energy.surging.ui.MainActivity
import com.talrevo.base.YSky
import com.talrevo.base.data.TokenBean
import com.talrevo.base.data.YDetailHelper
import com.talrevo.base.yuts.XDeviceUtil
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import testsupport.AppTestRule
import testsupport.AppTestRule.await
import testsupport.AppTestRule.logged
import java.time.Duration
import kotlin.math.abs

/** Registration, switch config, token, track tags, analytics and server time against the backend stand-in, through the SDK start that MyApplication.initJLConfig runs and the main screen's entry. */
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
        // Set once attribution is done. Each test reads values stored by then.
        await("attribution", { YMmkvUtils.getBoolean("key_is_gy") }, 20_000)
    }

    @Test
    fun registrationAndAttribution() {
        startSdk()
        val fid = YMmkvUtils.getString("fid")
        // fid is what the server issued for this DeviceId, and reg_info holds the same one.
        assertEquals(server.registrations()[YMmkvUtils.getString("DeviceId")], fid)
        assertEquals(fid, JSONObject(YMmkvUtils.getString("reg_info")).getString("fid"))
        val first = YMmkvUtils.getLong("bt_rigst_pop_first_time")
        assertTrue(first > 0)
        // A second successful registration callback must leave the first-time stamp as it was.
        PushRegisterCallback().successful(JSONObject(YMmkvUtils.getString("reg_info")))
        assertEquals(first, YMmkvUtils.getLong("bt_rigst_pop_first_time"))
        // Each attribution field is stored under its own key.
        assertEquals(listOf("7301", "oppo-battery-care", "adx-oppo-01", "oppo", "biz-1001"),
            listOf("aid", "ad_plan_name", "adxId", "platform", "bizId").map { YMmkvUtils.getString(it) })
        assertTrue(logged("没有拿到归因结果 1")) // the start waited for attribution (AdPlanChecker)
        // built off the main thread, as before a request: the user agent is in the maps
        val maps = java.util.concurrent.CompletableFuture.supplyAsync {
            listOf(XDeviceUtil.getDeviceTrackRegiste()["ua"], XDeviceUtil.getChannelTag("")["uua"]) }.get()
        assertTrue(maps.all { it != null && it.toString().isNotEmpty() })
    }

    @Test
    fun switchConfigTokenAndTrackTags() {
        startSdk()
        await("switch config", { YMmkvUtils.getString("switch_data").isNotEmpty() }, 10_000)
        // The position id maps to the luck id from the fetched switch config.
        assertEquals("b_splash_001", YDetailHelper.findXBeanByPositionId("d1zCoWqYh6EOvaKT4fb9Tw==")!!.luckId)
        assertTrue(logged("开关配置： " + YMmkvUtils.getString("switch_data")))
        assertEquals(30, YMmkvUtils.getInt("inter_inter_time"))

        val results = java.util.Collections.synchronizedList(mutableListOf<String?>())
        val callback = object : TokenCallback {
            override fun onTokenReceived(token: TokenBean) { results += token.token }
            override fun error() { results += "error" }
        }
        val device = mapOf<String, Any>("deviceId" to YSky.getFingerprint())
        // Two requests one after another for the same device. The asserts below expect the same
        // 32-character token from both.
        CoroutineScope(Dispatchers.IO).launch { repeat(2) { TokenRequestCoroutine(callback, device).run() } }
        await("two tokens", { results.size >= 2 }, 10_000)
        // The wait allows 2 or more, but exactly 2 must arrive: one callback per request.
        assertEquals(2, results.size)
        assertEquals(results[0], results[1])
        assertTrue(results[0]!!.length == 32)

        // the main screen's entry reports an ad show and fetches the track tags
        Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.tv_track_ad).performClick()
        await("track tags", { logged("getTrackTags success") }, 10_000)
        // The track tag request logged this fid and aid.
        assertTrue(logged("\"fid\":\"" + YMmkvUtils.getString("fid") + "\"") && logged("\"aid\":\"7301\""))
        await("ad show event", { server.events().any { it["#event_name"].asString == "ad_show_success" } }, 10_000)
        // last picks the newest ad_show_success, since the class-wide server keeps events from
        // earlier tests.
        val shown = server.events().last { it["#event_name"].asString == "ad_show_success" }.getAsJsonObject("properties").getAsJsonObject("prop")
        assertEquals(listOf("REWARD", "5.6"), listOf("ad_type", "ad_ecpm").map { shown[it].asString })
    }

    @Test
    fun analyticsEventsAndServerTime() {
        // Server clock one hour ahead, so the app should learn an offset of about 3,600,000 ms,
        // allowing 5,000 ms of slack.
        server.setClockSkew(3_600_000)
        // the first read of real time fetches the server time; its answer is read off the main thread, not run here
        TimeUtils.getInstance().realTime
        val until = System.currentTimeMillis() + 10_000
        // Polls wall time for up to 10 s, because the answer is read off the main thread and no
        // looper needs idling.
        while (abs(TimeUtils.timeOffset - 3_600_000) >= 5_000 && System.currentTimeMillis() < until) Thread.sleep(50)
        assertTrue(abs(TimeUtils.timeOffset - 3_600_000) < 5_000)
        startSdk()
        // Advancing the main looper one hour makes the hourly keepHeart due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        val names = listOf("app_start", "keepHeart")
        await("events", { server.events().map { it["#event_name"].asString }.containsAll(names) }, 10_000)
        for (event in server.events().filter { it["#event_name"].asString in names }) {
            val p = event.getAsJsonObject("properties")
            assertEquals("1234", event["#app_id"].asString)
            assertEquals(YMmkvUtils.getString("DeviceId"), p["fingerprint"].asString)
            assertEquals(listOf("oppo", "sjdczs", "self"), listOf("channel", "app_source", "adx_mode").map { p[it].asString })
            assertTrue(p.has("user_id") && p.has("oaid") && p.has("ts") && p.has("event_cd"))
        }
        // app_start goes out as analytics is ready, before registration; the hourly keepHeart carries its results
        val heart = server.events().last { it["#event_name"].asString == "keepHeart" }.getAsJsonObject("properties")
        assertEquals(listOf(YMmkvUtils.getString("fid"), "7301", "adx-oppo-01", "oppo"),
            listOf("fid", "aid", "adx_id", "platform").map { heart[it].asString })

        // Real time is local time plus the offset. For example, local 1,000,000 gives about
        // 3,601,000.
        assertTrue(abs(TimeUtils.getInstance().realTime - System.currentTimeMillis() - 3_600_000) < 5_000)
        // Reset so the skew does not reach later tests sharing this server.
        server.setClockSkew(0)
    }
}
