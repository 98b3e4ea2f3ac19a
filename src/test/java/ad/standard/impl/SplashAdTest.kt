package ad.standard.impl

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.showSplashAd
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talrevo.base.YSky
import com.talrevo.base.data.YRequest
import com.talrevo.base.mode.LuckTypeId
import com.talrevo.base.mode.YBean
import com.talrevo.base.mode.YLuckRelevantEntry
import com.talrevo.base.yuts.YMmkvUtils
import com.talrevo.luck.ads.LuckSource
import com.talrevo.luck.listener.RecordingCallBack
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import testsupport.AppTestRule
import java.nio.file.Files

/** Splash ad: showSplashAd as both splash hosts call it, and the SplashAd format LuckSource hands it to. */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    /**
     * One server serves the whole class, started before the first test and stopped after the last.
     */
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppTestRule.startServer(null) }

        @AfterClass @JvmStatic
        fun stopServer() { server.stop(); System.clearProperty("app.server.url") }
    }

    @get:Rule val app = AppTestRule()

    /**
     * Lazy, so the activity is built inside the test, after AppTestRule has run its setup.
     */
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private val container by lazy { FrameLayout(activity).also { activity.setContentView(it) } }

    /**
     * YSky.getYIsShow parses empty hidden strings as numbers (left failing as written), even once the
     * switch config with isshow_sum_switch is saved: showSplashAd's catch runs only noReview.
     */
    @Test
    fun showSplashAd_stopsAtShowSwitch_onlyNoReviewRuns() {
        AppTestRule.startSdk()
        // Waits up to 20 s for the attribution flag before the switch config is saved.
        AppTestRule.await("attribution", { YMmkvUtils.getBoolean("key_is_gy") }, 20_000)
        val switch = JsonParser.parseString(String(Files.readAllBytes(BackendServer.DEFAULT_DATA))).asJsonObject["switch"]
        YRequest.saveSwitchData(Gson().fromJson(switch, YLuckRelevantEntry::class.java))
        assertEquals(1, YMmkvUtils.getInt("isshow_sum_switch"))
        assertThrows(NumberFormatException::class.java) { YSky.getYIsShow() }

        var noReview = 0
        var finished = 0
        showSplashAd(activity, container, { finished++ }, { noReview++ })
        // Runs everything posted to the main looper before the counts are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // noReview ran once, the finish callback never ran, and no ad view was added.
        assertEquals(listOf(1, 0, 0), listOf(noReview, finished, container.childCount))
    }

    @Test
    fun splashFormat_loadsIntoContainer_showsAndCloses() {
        val cb = RecordingCallBack()
        LuckSource.Builder(activity, YBean(LuckTypeId.SPLASH, "b_splash_001")).setViewGroup(container)
            .setYResultCallBack(cb).builder().load()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("request", "loaded", "show"), cb.events)
        assertEquals("b_splash_001", cb.info!!.topOnPlacementId)

        val ad = container.getChildAt(0) as ViewGroup
        ad.performClick()
        // Child 1 of the ad view is the skip button.
        ad.getChildAt(1).performClick() // skip
        assertEquals(listOf("request", "loaded", "show", "click", "close"), cb.events)
        // Closing removes the ad view from the container.
        assertEquals(0, container.childCount)
    }
}
