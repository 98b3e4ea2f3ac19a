package com.jy.energy.surging.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jy.energy.surging.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRule

/** The result page lists the other cleanup items; a row's button opens speed-up, back closes. */
@RunWith(RobolectricTestRunner::class)
class FinishActivityTest {
    @get:Rule val app = AppTestRule()

    /**
     * Built with from_statu 2, the value PhoneSpeedActivity passes. The main looper is idled so
     * the list has bound its rows before they are read.
     */
    private fun open() = Robolectric.buildActivity(FinishActivity::class.java,
        Intent().putExtra("from_statu", 2)).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test fun listsOtherItemsAndRowButtonOpensSpeedUp() {
        val activity = open()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_finish)
        assertEquals(3, rv.childCount)
        // Row 0 has no tv_item_title. Only rows 1 and 2 are item rows, so indexes below start at
        // 1.
        assertEquals(null, rv.getChildAt(0).findViewById<View>(R.id.tv_item_title))
        val titles = (1..2).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_item_title).text.toString() }
        assertEquals(listOf("系统清理", "一键省电"), titles)

        // Row 2's button must both start the speed-up page and finish this one.
        rv.getChildAt(2).findViewById<View>(R.id.img_price_type).performClick()
        assertEquals(PhoneSpeedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test fun backCloses() {
        val activity = open()
        activity.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
