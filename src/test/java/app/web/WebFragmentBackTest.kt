package app.web

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import androidx.test.core.app.ApplicationProvider
import com.elrono.market_review.CommonWebsActivity
import com.elrono.market_review.WebBean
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
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Back button of the web fragment: it goes back only when the previous history entry lies outside
 * the start URL, and otherwise closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class WebFragmentBackTest {
    @get:Rule
    val app = AppTestRule()

    /**
     * Both event times are now, at (1, 1) with no meta state; the tests vary only the action.
     */
    private fun touch(action: Int) =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0)

    @Test
    fun backGoesBackInsidePageOrClosesScreen() {
        val start = "https://pages.example/start"
        val intent = Intent(ApplicationProvider.getApplicationContext(), CommonWebsActivity::class.java)
            .putExtra("webModel", WebBean().apply { url = start; title = "t" })
        // setup() runs create, start and resume, so the fragment's web view and back button exist
        // before they are read.
        val activity = Robolectric.buildActivity(CommonWebsActivity::class.java, intent).setup().get()
        val fragment = activity.webFragment
        val web = fragment.webView!!
        val back = fragment.backButton!!

        // the page moves on; its next request refreshes the back button (history now)
        shadowOf(web).pushEntryToHistory(start)
        shadowOf(web).pushEntryToHistory("https://other.example/next")
        // Only getUrl answers. Every other method returns null, and a null for a primitive return
        // type such as boolean would throw from the proxy.
        val request = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, m, _ ->
            if (m.name == "getUrl") Uri.parse("https://other.example/img.png") else null
        } as WebResourceRequest
        shadowOf(web).webViewClient.shouldInterceptRequest(web, request)
        assertEquals(View.VISIBLE, back.visibility)

        // press: back inside the page (outside the start url), button refreshed
        back.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN))
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertEquals(start, web.url)
        assertFalse(activity.isFinishing)
        assertEquals(View.GONE, back.visibility)

        // release refreshes the button
        back.visibility = View.VISIBLE
        back.dispatchTouchEvent(touch(MotionEvent.ACTION_UP))
        assertEquals(View.GONE, back.visibility)

        // a tap on the page is reported 100 ms after release, and refreshes the button too
        back.visibility = View.VISIBLE
        assertFalse(fragment.checkView!!.onInterceptTouchEvent(touch(MotionEvent.ACTION_UP)))
        // 99 ms is one short of the 100 ms delay, so the refresh has not run yet. The next 1 ms
        // makes it due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99))
        assertEquals(View.VISIBLE, back.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(View.GONE, back.visibility)

        // history, but still under the start url: the press closes the screen
        shadowOf(web).pushEntryToHistory("$start/sub")
        back.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN))
        // Still one goBack from the first press: this press finished the activity instead of going
        // back.
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertTrue(activity.isFinishing)
    }
}
