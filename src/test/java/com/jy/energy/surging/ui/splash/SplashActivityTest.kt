package com.jy.energy.surging.ui.splash

import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.config.Constants
import app.splash.AgreementDialog
import app.splash.GoMainTask
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.MainActivity
import com.jy.energy.surging.ui.web.WebDetailActivity
import com.talrevo.base.yuts.YMmkvUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import testsupport.AppTestRule
import testsupport.AppTestRule.await

/** The privacy agreement dialog of the launcher screen and its two agreement pages. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * The server is shared by both tests of the class. Clearing app.server.url afterwards matters
     * because AppTestRule.before only lets the server-time fetch start while that property is set,
     * and this server is stopped by then.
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
     * setup() runs create, start and resume, so the agreement dialog is already showing when this
     * returns.
     */
    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Reads the preference file directly. A missing key reads as false, meaning not agreed.
     */
    private fun agreed() = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("app_config", Context.MODE_PRIVATE).getBoolean("agreement_status", false)

    /** Cancel and back close the splash; agree stores agreement_status and goes on to MainActivity once; a later start skips the dialog. */
    @Test
    fun agreementDialogRules() {
        val cancelled = launch()
        val cancelDialog = ShadowDialog.getLatestDialog() as AgreementDialog
        assertTrue(cancelDialog.isShowing)
        cancelDialog.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(cancelled.isFinishing)

        val backed = launch()
        (ShadowDialog.getLatestDialog() as AgreementDialog)
            .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(backed.isFinishing)
        assertFalse(agreed())
        // nextStartedActivity consumes what it returns, so this checks that neither the cancelled
        // nor the backed splash started anything.
        assertNull(shadowOf(cancelled).nextStartedActivity ?: shadowOf(backed).nextStartedActivity)

        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog() as AgreementDialog
        dialog.findViewById<View>(R.id.tv_agree).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(agreed())
        assertEquals(SplashActivity::class.java.name, YMmkvUtils.getString("app_clazz_name")) // SDK init ran
        // MainActivity is started only after asynchronous work. await moves the main looper on
        // until the start appears or 20 s of real time pass.
        await("MainActivity", { shadowOf(splash).peekNextStartedActivity() != null }, 20_000)
        // Taking the intent here consumes it, so the null check after the second GoMainTask sees
        // only a new start.
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("splash", main.getStringExtra("tag"))
        assertEquals(0, main.getIntExtra("index", -1))
        assertEquals(1, main.getIntExtra("fromTag", 0))
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(splash.isFinishing)
        // the ad's close path posts GoMainTask a second time: nothing more starts
        GoMainTask(splash).run()
        assertNull(shadowOf(splash).nextStartedActivity)

        // The agreement is stored by now, so a further launch must go straight on without showing
        // another dialog.
        val shown = ShadowDialog.getShownDialogs().size
        val again = launch()
        await("MainActivity again", { shadowOf(again).peekNextStartedActivity() != null }, 20_000)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    /** The agreement list fills both URLs; each link of the dialog opens WebDetailActivity with its own URL and title. */
    @Test
    fun agreementLinksOpenTheirPages() {
        // Both values are emptied so the await below passes only once this launch's agreement list
        // has filled them.
        Constants.userAgreement = ""
        Constants.privacyAgreement = ""
        val splash = launch()
        await("agreement list", { Constants.userAgreement.isNotEmpty() && Constants.privacyAgreement.isNotEmpty() }, 20_000)
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agreement)
        val spanned = text.text as Spanned
        // The page title is not the link text: the 《隐私政策》 link opens a page titled 隐私协议.
        for ((label, page, title) in listOf(Triple("《用户协议》", "user", "用户协议"), Triple("《隐私政策》", "privacy", "隐私协议"))) {
            val at = spanned.indexOf(label)
            // If the label is missing, indexOf gives -1 and the range finds no span. single() then
            // throws, as it also does for more than one span.
            spanned.getSpans(at, at + label.length, ClickableSpan::class.java).single().onClick(text)
            val intent = shadowOf(splash).nextStartedActivity
            assertEquals(WebDetailActivity::class.java.name, intent.component!!.className)
            val url = intent.getStringExtra("url")!!
            // The URL is the failure message, so a wrong host or path shows in the report.
            assertTrue(url, url.startsWith(System.getProperty("app.server.url")!!) && url.endsWith("/agreement/$page.html"))
            val web = Robolectric.buildActivity(WebDetailActivity::class.java, intent).setup().get()
            assertEquals(title, web.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }
}
