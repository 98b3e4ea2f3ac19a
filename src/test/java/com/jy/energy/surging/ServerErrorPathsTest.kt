package com.jy.energy.surging

import android.os.SystemClock
import app.device.DeviceParamsLambda
import app.device.SwitchRequestCoroutine
import app.device.TokenCallback
import app.device.TokenRequestCoroutine
import app.device.TrackTagsCoroutine
import app.time.fetch.TimeUtils
import app.time.fetch.timesFetchCoroutine
import com.google.gson.Gson
import com.talrevo.base.data.TokenBean
import com.talrevo.base.data.YRequest
import com.talrevo.base.mode.YLuckRelevantEntry
import com.talrevo.base.yok.YSwitchCallBack
import com.talrevo.base.yok.YTrackTagCallBack
import com.talrevo.base.yuts.YMmkvUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import testsupport.AppTestRule
import testsupport.AppTestRule.await
import java.io.IOException
import java.net.URI
import java.nio.file.Files
import java.util.Collections

/** Error paths of J3-J5: server down, non-200 answers, a switch config that does not parse. */
@RunWith(RobolectricTestRunner::class)
class ServerErrorPathsTest {
    companion object {
        /** Its data file has no ad plans, and a switch config that is not a JSON object. */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            val data = Files.createTempFile("backend-data", ".json")
            Files.writeString(data, """{"switch": "not json"}""")
            server = AppTestRule.startServer(data)
        }

        @AfterClass @JvmStatic
        fun stopServer() { server.stop(); System.clearProperty("app.server.url") }
    }

    @get:Rule val app = AppTestRule()

    private val results = Collections.synchronizedList(mutableListOf<String>())
    private val switchBack = object : YSwitchCallBack() {
        override fun success(config: YLuckRelevantEntry) { results += "switch ${config.inter_switch}" }
        override fun error() { results += "switch error" }
    }
    private val tokenBack = object : TokenCallback {
        override fun onTokenReceived(token: TokenBean) { results += "token" }
        override fun error() { results += "token error" }
    }
    private val tagsBack = object : YTrackTagCallBack() {
        override fun success(data: JSONObject?) { results += "tags" }
        override fun error(message: String?) { results += "tags error $message" }
    }

    private fun requests(vararg run: suspend () -> Unit) {
        val expected = results.size + run.size
        CoroutineScope(Dispatchers.IO).launch { run.forEach { it() } }
        await("${run.size} answers", { results.size >= expected }, 10_000)
    }

    @Test
    fun serverDown_fallbacksThenRegistrationRetriesUntilUp() {
        val down = BackendServer()
        val url = down.start(0)
        down.stop()
        System.setProperty("app.server.url", url)
        try {
            AppTestRule.startSdk()
            val map = mapOf<String, Any>("appSource" to "sjdczs", "channel" to "oppo", "deviceId" to "d")
            var timeError: Exception? = null
            requests(
                { SwitchRequestCoroutine(switchBack, map).run() },
                { TokenRequestCoroutine(tokenBack, map).run() },
                { TrackTagsCoroutine(tagsBack, map).run() },
                { try { timesFetchCoroutine() } catch (e: IOException) { timeError = e; results += "time" } })
            assertEquals(listOf("switch error", "token error"), results.take(2))
            assertTrue(results[2].startsWith("tags error java.net.ConnectException"))
            assertTrue(timeError != null && TimeUtils.timeOffset == 0L)

            val start = SystemClock.uptimeMillis()
            await("12 s of retries", { SystemClock.uptimeMillis() - start > 12_000 }, 10_000)
            assertEquals("", YMmkvUtils.getString("fid"))
            down.start(URI(url).port)
            await("registration once the server is up", { YMmkvUtils.getString("fid").isNotEmpty() }, 10_000)
            assertEquals(down.registrations()[YMmkvUtils.getString("DeviceId")], YMmkvUtils.getString("fid"))
        } finally {
            down.stop()
            System.setProperty("app.server.url", server.url())
        }
    }

    @Test
    fun non200AndBrokenBody_fallBackAndRetry() {
        AppTestRule.startSdk()
        // no ad plan for the channel: each 404 raises the stored count, and a retry follows 10 s later
        await("two attribution failures", { YMmkvUtils.getInt("adPlayNumber") >= 2 }, 20_000)
        assertFalse(YMmkvUtils.getBoolean("key_is_gy"))

        YRequest.saveSwitchData(Gson().fromJson("""{"inter_switch": 7}""", YLuckRelevantEntry::class.java))
        DeviceParamsLambda(0, switchBack).invoke()
        await("broken switch config", { results.size == 1 }, 10_000)
        requests(
            { SwitchRequestCoroutine(switchBack, emptyMap()).run() },
            { TokenRequestCoroutine(tokenBack, emptyMap()).run() },
            { TrackTagsCoroutine(tagsBack, emptyMap()).run() })
        assertEquals(listOf("switch 7", "switch 7", "token error", "tags error appSource required"), results)
    }
}
