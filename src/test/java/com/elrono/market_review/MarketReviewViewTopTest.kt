package com.elrono.market_review

import android.os.Bundle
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

    /** What a hosting screen does: shows the view, hands it its activity and lets it follow the lifecycle. */
    class TabsScreen : AppCompatActivity() {
        // Set in onCreate, before the test reads it.
        lateinit var view: MarketReviewViewTop

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            view = MarketReviewViewTop(this)
            setContentView(view)
            // Handed over before any tab click; the tab pages end up in this activity's fragment
            // manager.
            view.setMActivity(this)
            // Observing the lifecycle lets the view follow the recreate below.
            lifecycle.addObserver(view)
        }
    }

    @Test
    fun tabClickAddsItsPageAndMarksTabSelected() {
        val controller = Robolectric.buildActivity(TabsScreen::class.java).setup()
        val view = controller.get().view

        view.getCsl_tab2().performClick()
        // The page is added by a posted fragment transaction. Idling the main looper commits it so
        // the page's view exists.
        shadowOf(Looper.getMainLooper()).idle()

        val page = view.mFragment2
        assertSame(view.getFl_content(), page.requireView().parent)
        assertEquals(view.mTapUrl2, page.webModel!!.url)
        assertEquals(view.mTapUrl2, shadowOf(page.webView).lastLoadedUrl)
        // Tab 2 is position 1 because positions count from 0.
        assertEquals(1, view.getMCurrentSelectPosition())
        assertEquals(view.selectedTextColor, view.getTv_tab2().currentTextColor)
        assertEquals(view.normalTextColor, view.getTv_tab1().currentTextColor)
        assertSame(view.tab2SelectIcon, view.getIv_tab2().drawable)

        // recreated (rotation): the tab's page is there once, not over the restored one
        controller.recreate()
        // recreate builds a new activity and view, and the fragment manager restores the fragments
        // saved from the old one.
        val again = controller.get()
        again.view.getCsl_tab2().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one fragment: the click must not add a second page over the restored one.
        assertEquals(listOf(again.view.mFragment2), again.supportFragmentManager.fragments)
    }
}
