package com.elrono.market_review

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRule

@RunWith(RobolectricTestRunner::class)
class MarketReviewViewTopTest {
    @get:Rule
    val app = AppTestRule()

    @Test
    fun tabClickAddsItsPageAndMarksTabSelected() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = MarketReviewViewTop(activity)
        activity.setContentView(view)
        // what a hosting screen does: hands the view its activity and lets it follow the lifecycle
        view.setMActivity(activity)
        activity.lifecycle.addObserver(view)

        view.getCsl_tab2().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val page = view.mFragment2
        assertSame(view.getFl_content(), page.requireView().parent)
        assertEquals(view.mTapUrl2, page.webModel!!.url)
        assertEquals(view.mTapUrl2, shadowOf(page.webView).lastLoadedUrl)
        assertEquals(1, view.getMCurrentSelectPosition())
        assertEquals(view.selectedTextColor, view.getTv_tab2().currentTextColor)
        assertEquals(view.normalTextColor, view.getTv_tab1().currentTextColor)
        assertSame(view.tab2SelectIcon, view.getIv_tab2().drawable)
    }
}
