package com.jy.energy.surging.ui.web

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jy.energy.surging.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRule

@RunWith(RobolectricTestRunner::class)
class WebDetailActivityTest {
    @get:Rule
    val app = AppTestRule()

    /**
     * The pay page that both the second and the third screen are expected to load.
     */
    private val pay = "https://links.example/yql/pay/alipay"

    /**
     * Extras are string pairs only. With none, the activity gets a bare intent.
     */
    private fun <A : Activity> start(type: Class<A>, vararg extras: Pair<String, String>): A {
        val intent = Intent(ApplicationProvider.getApplicationContext(), type)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun web(activity: Activity) = shadowOf(activity.findViewById<WebView>(R.id.webView))

    @Test
    fun showsTitleAndLoadsUrl() {
        val activity = start(WebDetailActivity::class.java, "title" to "隐私协议", "url" to "https://pages.example/privacy")
        assertEquals("隐私协议", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("https://pages.example/privacy", web(activity).lastLoadedUrl)
    }

    @Test
    fun screen2BackGoesToPageScriptAndPayPageLoads() {
        val activity = start(WebDetailActivity2::class.java, "title" to "会员", "url" to "https://pages.example/vip")
        assertEquals("https://pages.example/vip", web(activity).lastLoadedUrl)

        activity.findViewById<View>(R.id.iv_back).performClick()
        // On the second screen, back hands control to the page's own script and leaves the
        // activity open.
        assertEquals("javascript:window.goBack()", web(activity).lastLoadedUrl)
        assertFalse(activity.isFinishing)

        (web(activity).getJavascriptInterface("android") as WebDetailActivity2.JsBridge).alipay()
        // The bridge is registered under the name "android". Calling it directly loads the pay
        // page in the same WebView.
        assertEquals(pay, web(activity).lastLoadedUrl)
    }

    @Test
    fun screen3OpensPayPageAndBackCloses() {
        // HomeFragment's entry starts it with no extras: it opens on the pay page
        val activity = start(WebDetailActivity3::class.java)
        // Even with no url extra, the third screen loads the pay page.
        assertEquals(pay, web(activity).lastLoadedUrl)

        activity.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
