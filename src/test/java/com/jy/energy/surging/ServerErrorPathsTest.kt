package com.jy.energy.surging

import android.os.SystemClock
import android.view.View
import app.device.TokenCallback
import app.device.TokenRequestCoroutine
import app.time.fetch.TimeUtils
import com.google.gson.Gson
import com.jy.energy.surging.app.MyApplication
import com.jy.energy.surging.ui.MainActivity
import com.talrevo.base.data.TokenBean
import com.talrevo.base.data.YRequest
import com.talrevo.base.mode.YLuckRelevantEntry
import com.talrevo.base.yuts.YMmkvUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import testsupport.AppTestRule
import testsupport.AppTestRule.await
import testsupport.AppTestRule.logged
import java.net.URI
import java.nio.file.Files

/** Error paths of registration, switch config, token and analytics: server down, non-200 answers, a switch config that does not parse. */
@RunWith(RobolectricTestRunner::class)
class ServerErrorPathsTest {
    companion object {
        /** Its data file has no ad plans, and a switch config that is not a JSON object. */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            val data = Files.createTempFile("backend-data", ".json")
            // switch holds a string where an object is expected, so every switch config answer
            // fails to parse.
            Files.writeString(data, """{"switch": "not json"}""")
            server = AppTestRule.startServer(data)
        }

        @AfterClass @JvmStatic
        fun stopServer() { server.stop(); System.clearProperty("app.server.url") }
    }

    @get:Rule val app = AppTestRule()

    private var token: String? = null
    /**
     * Records which way the token request ended: "token" on success, "token error" on error, null
     * while unanswered.
     */
    private val tokenBack = object : TokenCallback {
        // The parameter is also named token, so the property has to be named through
        // this@ServerErrorPathsTest.
        override fun onTokenReceived(token: TokenBean) { this@ServerErrorPathsTest.token = "token" }
        override fun error() { token = "token error" }
    }

    @Test
    fun serverDown_fallbacksThenRegistrationRetriesUntilUp() {
        // Start on port 0 to get a free port, then stop: the URL now points at a port nobody
        // listens on, so each request fails to connect.
        val down = BackendServer()
        val url = down.start(0)
        down.stop()
        System.setProperty("app.server.url", url)
        try {
            AppTestRule.startSdk()
            val map = mapOf<String, Any>("appSource" to "sjdczs", "channel" to "oppo", "deviceId" to "d")
            CoroutineScope(Dispatchers.IO).launch { TokenRequestCoroutine(tokenBack, map).run() }
            Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.tv_track_ad).performClick()
            // The token, track tags and server time answer on different threads, so the wait needs
            // all three.
            await("all answers", { token != null && logged("getTrackTags error") && logged("getTimes error") }, 10_000)
            assertEquals("token error", token)
            assertTrue(logged("开关配置获取失败") && logged("getTrackTags error: java.net.ConnectException"))
            // No server time arrived, so the offset stays 0.
            assertEquals(0L, TimeUtils.timeOffset)

            val start = SystemClock.uptimeMillis()
            // More than 12 s pass with the server down, and fid is still empty through those
            // retries.
            await("12 s of retries", { SystemClock.uptimeMillis() - start > 12_000 }, 10_000)
            assertEquals("", YMmkvUtils.getString("fid"))
            // Restarted on the same port, since the app still holds the original URL.
            down.start(URI(url).port)
            await("registration once the server is up", { YMmkvUtils.getString("fid").isNotEmpty() }, 10_000)
            // The stored fid is the one this server issued for the stored DeviceId.
            assertEquals(down.registrations()[YMmkvUtils.getString("DeviceId")], YMmkvUtils.getString("fid"))
        } finally {
            down.stop()
            // Points the property back at the class server for the tests that follow.
            System.setProperty("app.server.url", server.url())
        }
    }

    @Test
    fun noOaid_startGoesOnWithoutIt() {
        MyApplication.instance.initJLConfig() // a device with no ANDROID_ID: the OAID provider fails
        await("registration", { YMmkvUtils.getString("fid").isNotEmpty() }, 20_000)
        assertTrue(logged("OAID初始化失败"))
    }

    @Test
    fun non200AndBrokenBody_fallBackAndRetry() {
        // MMKV must be initialized before a config can be saved ahead of the SDK start.
        MMKV.initialize(MyApplication.instance) // a switch config saved by an earlier run
        // Saved config with inter_switch 7. The log below must show this one, because the server's
        // answer fails to parse.
        YRequest.saveSwitchData(Gson().fromJson("""{"inter_switch": 7}""", YLuckRelevantEntry::class.java))
        AppTestRule.startSdk()
        // no ad plan for the channel: each 404 raises the stored count, and a retry follows 10 s later
        await("two attribution failures", { YMmkvUtils.getInt("adPlayNumber") >= 2 }, 20_000)
        // Attribution never succeeded, so its flag stays false.
        assertFalse(YMmkvUtils.getBoolean("key_is_gy"))
        // the switch config answer does not parse: the saved one is used
        assertTrue(logged("开关配置： {\"inter_switch\":7}"))
    }
}
