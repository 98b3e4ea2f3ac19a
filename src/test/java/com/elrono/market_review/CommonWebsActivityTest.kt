package com.elrono.market_review

import android.content.Intent
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRule

@RunWith(RobolectricTestRunner::class)
class CommonWebsActivityTest {
    @get:Rule
    val app = AppTestRule()

    @Test
    fun showsTitleLoadsUrlAndToolbarBackCloses() {
        // isToolBarEnable is true so that the toolbar with its navigation button is shown.
        val bean = WebBean().apply { url = "https://pages.example/a"; title = "Page A"; isToolBarEnable = true }
        val intent = Intent(ApplicationProvider.getApplicationContext(), CommonWebsActivity::class.java)
            .putExtra("webModel", bean)
        val controller = Robolectric.buildActivity(CommonWebsActivity::class.java, intent).setup()
        val activity = controller.get()

        assertEquals("Page A", activity.titleTextView!!.text.toString())
        assertEquals("https://pages.example/a", shadowOf(activity.webFragment.webView).lastLoadedUrl)

        // the toolbar's navigation (back) button: no page history, so the screen closes
        val toolbar = activity.findViewById<Toolbar>(R.id.frame_base_toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        // A single load leaves no page history, so back finishes the activity instead of calling
        // goBack.
        assertTrue(activity.isFinishing)

        // a resource request still in flight once the page has gone: nothing to update
        val webView = activity.webFragment.webView
        // The client is taken before destroy so the late request goes to the same client the page
        // used.
        val client = shadowOf(webView).webViewClient
        controller.destroy()
        // A null result leaves the request to the WebView's own loading, and no views are touched
        // after destroy.
        assertEquals(null, client.shouldInterceptRequest(webView, "https://pages.example/a.css"))
    }
}
