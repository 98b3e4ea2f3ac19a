package com.jy.energy.surging.ui.mine

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.shadows.ShadowToast
import testsupport.AppTestRule

/** Power-save plan toggles, time picker, percentage and the submit rules. */
@RunWith(RobolectricTestRunner::class)
class PowerSaveActivityTest {
    @get:Rule val app = AppTestRule()

    private lateinit var activity: PowerSaveActivity

    /**
     * Idles after each click so posted UI updates land before the next assertion.
     */
    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The submit state is read from the drawable resource its background was inflated from.
     */
    private fun submitBackground() = shadowOf(activity.findViewById<TextView>(R.id.tv_return).background).createdFromResId

    private fun pick(field: Int, hour: Int, minute: Int) {
        click(field)
        val picker = activity.timePicker!!
        assertTrue(picker.isShowing)
        // Hour and minute are set on the picker directly, then confirmed. The dialog must close on
        // submit.
        picker.picker.hour = hour
        picker.picker.minute = minute
        picker.submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(picker.isShowing)
    }

    private fun open() {
        activity = Robolectric.buildActivity(PowerSaveActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun batteryPercentagePlanIsSaved() {
        open()
        // No plan is selected yet, so submit starts disabled.
        assertEquals(R.drawable.shape_button_disabled, submitBackground())
        click(R.id.iv_setting_remind4)
        assertTrue(activity.findViewById<View>(R.id.iv_setting_remind4).isSelected)
        assertEquals(R.drawable.shape_button_enabled, submitBackground())
        activity.findViewById<EditText>(R.id.et_price).setText("20")
        // A percentage plan with a value submits and closes the page.
        click(R.id.tv_return)
        assertEquals("开启成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test fun submitRulesAndTimePicker() {
        open()
        // The missing-plan check comes before the missing-percentage check. remind4 without a
        // value gives the second message.
        click(R.id.tv_return)
        assertEquals("请设置省电方案！", ShadowToast.getTextOfLatestToast())
        click(R.id.iv_setting_remind4)
        click(R.id.tv_return)
        assertEquals("请设置电量百分比！", ShadowToast.getTextOfLatestToast())
        // Switching both plans on and off again leaves no plan, so the button returns to disabled.
        click(R.id.iv_setting_remind4)
        click(R.id.iv_setting_remind)
        click(R.id.iv_setting_remind)
        assertEquals(R.drawable.shape_button_disabled, submitBackground())
        assertFalse(activity.isFinishing)

        // each field shows a picker; confirming fills that field only and turns the plan on
        pick(R.id.tv_start, 14, 5)
        assertEquals("14:05", activity.findViewById<TextView>(R.id.tv_start).text.toString())
        assertTrue(activity.findViewById<View>(R.id.iv_setting_remind).isSelected)
        assertEquals(R.drawable.shape_button_enabled, submitBackground())
        pick(R.id.tv_end, 22, 30)
        assertEquals(listOf("14:05", "22:30"), listOf(R.id.tv_start, R.id.tv_end).map { activity.findViewById<TextView>(it).text.toString() })

        // A time plan needs no percentage to submit.
        click(R.id.tv_return)
        assertEquals("开启成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
