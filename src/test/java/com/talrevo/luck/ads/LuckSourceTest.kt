package com.talrevo.luck.ads

import ad.preload.callback.PreloaderListener
import ad.preload.callback.SplashPreloaderListener
import ad.standard.impl.TONativeAd
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import com.jy.energy.surging.ui.MainActivity
import com.talrevo.base.mode.LuckTypeId
import com.talrevo.base.mode.YBean
import com.talrevo.base.yuts.YMmkvUtils
import com.talrevo.luck.listener.RecordingCallBack
import com.talrevo.luck.listener.YResultCallBack
import com.talrevo.luck.mergedep.R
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
import org.robolectric.shadows.ShadowLog
import server.BackendServer
import testsupport.AppTestRule

/** Other ads through LuckSource: interstitial (the main screen's entry), reward, native, reports and failure paths. */
@RunWith(RobolectricTestRunner::class)
class LuckSourceTest {
    /**
     * Shared by all tests of the class. The property is cleared so later classes don't aim the app
     * at a stopped server.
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
     * Lazy, so the activity is built inside the test, after the rule's before() has reset shared
     * state.
     */
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * The container becomes the activity's content and is child 0 of android.R.id.content.
     */
    private val container by lazy { FrameLayout(activity).also { activity.setContentView(it) } }

    /** SDK init as the splash page runs it after the agreement (MMKV, registration, analytics). */
    private fun startSdk() {
        AppTestRule.startSdk()
        // key_is_gy is set once SDK start has finished attribution. Ads loaded earlier would lack
        // its data.
        AppTestRule.await("attribution", { YMmkvUtils.getBoolean("key_is_gy") }, 20_000)
    }

    /**
     * group defaults to the container. Passing null makes a splash fail in onLoad.
     */
    private fun load(type: LuckTypeId, id: String, cb: YResultCallBack, group: ViewGroup? = container) {
        LuckSource.Builder(activity, YBean(type, id)).setViewGroup(group).setYResultCallBack(cb).builder().load()
        // Runs the callbacks posted to the main thread, so the recorded events are complete before
        // asserting.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun interstitialAndRewardLoad() {
        startSdk()
        // Only the log line shows that the main screen's entry loaded an interstitial.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.tv_insert_ad).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("onInterstitialAdLoaded") })

        val cb = RecordingCallBack()
        load(LuckTypeId.REWARD, "b_reward_001", cb)
        assertEquals(listOf("request", "loaded", "show"), cb.events)
        val fid = YMmkvUtils.getString("fid")
        // The user id handed to the ad must be the fid stored in MMKV, and not empty.
        assertTrue(fid.isNotEmpty() && fid == cb.info!!.localExtra["user_id"])
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The reward ad is added to content after the container, as child 1.
        val ad = content.getChildAt(1) as ViewGroup
        ad.performClick()
        ad.getChildAt(1).performClick() // close
        assertEquals(listOf("request", "loaded", "show", "click", "close"), cb.events)
        // Closing removes the ad view, leaving only the container.
        assertEquals(1, content.childCount)
    }

    @Test
    fun nativeSelfRenderBindsMaterialAndHidesEmptySlots() {
        val cb = RecordingCallBack()
        // Nothing is cached yet, so the first load only requests.
        load(LuckTypeId.NATIVE, "b_native_001", cb) // nothing cached: requests one, shows nothing
        assertEquals(listOf("request"), cb.events)
        assertEquals(0, container.childCount)
        load(LuckTypeId.NATIVE, "b_native_001", cb) // the cached ad is rendered
        // The second load renders the cached ad and requests again for the next show.
        assertEquals(listOf("request", "request", "show"), cb.events)
        val v = container.getChildAt(0)
        assertEquals(listOf("AD", "Placeholder ad", "OPEN"),
            listOf(R.id.custom_g_title, R.id.custom_t_desc, R.id.custom_t_btn).map { v.findViewById<TextView>(it).text.toString() })
        // Without an icon the slot is INVISIBLE, not GONE, so the layout keeps its space.
        assertEquals(View.INVISIBLE, v.findViewById<View>(R.id.custom_t_logo).visibility) // no icon view, no icon url
        for (slot in listOf(R.id.custom_t_fl_video, R.id.native_ad_shake_view_container)) {
            val g = v.findViewById<ViewGroup>(slot)
            assertEquals(listOf(View.VISIBLE, 1), listOf(g.visibility, g.childCount))
        }
        v.findViewById<View>(R.id.custom_t_btn).performClick()
        v.findViewById<View>(R.id.custom_g_dislike).performClick()
        // Dislike adds no event, so click stays last.
        assertEquals("click", cb.events.last())
        assertEquals(null, v.findViewById<View>(R.id.atNativeAdView)) // TONativeDislikeListener removed it

        // template ads render themselves into a new ATNativeAdView added to viewGroup, one however often shown
        val group = FrameLayout(activity)
        // Static switch to template ads. It is reset in finally so the other tests get
        // self-rendered ads.
        NativeAd.nativeExpress = true
        try {
            repeat(2) { load(LuckTypeId.NATIVE, "b_native_tpl", RecordingCallBack(), group) }
            val again = FrameLayout(activity)
            load(LuckTypeId.NATIVE, "b_native_tpl", RecordingCallBack(), again) // requests the next one
            TONativeAd().apply { this.activity = this@LuckSourceTest.activity; luckId = "b_native_tpl"; viewGroup = again
                yResultCallBack = RecordingCallBack() }.run { onLoad(); onShow() }
            // The directly driven ad renders exactly one view into again.
            assertEquals(1, again.childCount)
        } finally {
            NativeAd.nativeExpress = false
        }
        val tpl = group.getChildAt(0) as ATNativeAdView
        ((tpl.getChildAt(0) as ViewGroup).getChildAt(1)).performClick() // close
        // Closing removes the single view that two shows put into group, leaving it empty.
        assertEquals(0, group.childCount)
    }

    @Test
    fun reportsAndFailurePaths() {
        startSdk()
        // ad_type "3" in the reported properties comes from the listener's second argument.
        load(LuckTypeId.REWARD, "b_reward_002", PreloaderListener(activity, 3, System.currentTimeMillis()))
        // load error: a placement without id is not filled
        load(LuckTypeId.REWARD, "", SplashPreloaderListener(activity, 3, System.currentTimeMillis()))
        val names = listOf("ad_filled_success", "ad_show_failed")
        // Events reach the server asynchronously. Each pass re-reads everything received so far.
        AppTestRule.await("ad events", { server.events().map { it["#event_name"].asString }.containsAll(names) }, 10_000)
        // The last event of each name is taken because the shared server also holds events from
        // earlier tests.
        val p = names.map { n -> server.events().last { it["#event_name"].asString == n }.getAsJsonObject("properties").getAsJsonObject("prop") }
        assertEquals(listOf("b_reward_002", "Activity", "3"), listOf("ad_physical_id", "ad_page", "ad_type").map { p[0][it].asString })
        assertTrue(p[1]["error_info"].asString.contains("4001"))

        // exception in onLoad: a splash without container is reported as a fail (-1)
        val cb = RecordingCallBack()
        load(LuckTypeId.SPLASH, "b_splash_001", cb, null)
        assertEquals(listOf("request", "fail"), cb.events)
        // The error code is the string "-1", not a number.
        assertEquals("-1", cb.error!!.code)
    }
}
