package com.jy.energy.surging.ui

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.listener.fragment.HomeFragment
import com.jy.energy.surging.R
import com.jy.energy.surging.ui.mine.ProtectActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import testsupport.AppTestRule

/** The main screen's tabs and its protect entry. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppTestRule.startServer(null) }

        @AfterClass @JvmStatic
        fun stopServer() { server.stop(); System.clearProperty("app.server.url") }
    }

    @get:Rule val app = AppTestRule()

    /** The home tab is selected on start and shows one HomeFragment in the container; the other tabs change nothing; the protect entry opens ProtectActivity. */
    @Test
    fun homeTabAndProtectEntry() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling commits the home fragment's transaction before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.homeFragment!!
        val tabTwo = main.findViewById<View>(R.id.ll_two)
        fun checkHomeTab() {
            // Home is the second tab, ll_two, not the first.
            assertTrue(tabTwo.isSelected && home.isVisible && home.id == R.id.fl_container)
            // Exactly one HomeFragment: showing home again must not add another.
            assertEquals(listOf(home), main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>())
            assertEquals(main.getColor(R.color.color_tab_select), main.findViewById<TextView>(R.id.tv_two).currentTextColor)
            assertEquals(main.getColor(R.color.color_tab_normal), main.findViewById<TextView>(R.id.tv_one).currentTextColor)
            assertEquals(R.mipmap.ic_tab_home_select,
                shadowOf(main.findViewById<ImageView>(R.id.iv_two).drawable).createdFromResId)
        }
        checkHomeTab()

        // Tabs one and three change nothing, and home stays selected.
        main.findViewById<View>(R.id.ll_one).performClick()
        main.findViewById<View>(R.id.ll_three).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        checkHomeTab()
        // selected again after losing the selection: the same fragment is shown, none is added
        tabTwo.isSelected = false
        tabTwo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(home, main.homeFragment)
        checkHomeTab()

        main.findViewById<View>(R.id.iv_protect).performClick()
        // nextStartedActivity takes the intent the protect click started.
        assertEquals(ProtectActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
