package com.jy.energy.surging.ui.mine

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.Glide
import com.jy.energy.surging.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import testsupport.AppTestRule
import java.math.BigDecimal
import java.time.Duration

/** The temperature counts down from the battery's, with a countdown; end toast and close, or cancel. */
@RunWith(RobolectricTestRunner::class)
class SJWFZSPhoneCoolingActivityTest {
    @get:Rule val app = AppTestRule()

    @Before fun battery() {
        // frames no longer advance the clock: each idle step below runs one
        ShadowChoreographer.setPaused(true)
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 365 is the 36.5℃ start. It is
        // sent sticky so it is there before the activity is built.
        ApplicationProvider.getApplicationContext<android.app.Application>().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 365))
    }

    /**
     * Steps of 100 ms with the remainder dropped: 2500 runs 25 steps, 150 would run one.
     */
    private fun idle(ms: Long) = repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun value(tv: TextView): BigDecimal {
        val text = tv.text.toString()
        // The reading must have exactly one decimal and end in ℃. A format change fails here
        // before any comparison.
        assertTrue(text, text.matches(Regex("\\d+\\.\\d℃")))
        return BigDecimal(text.removeSuffix("℃"))
    }

    @Test fun coolsFromBatteryTemperatureThenToastsAndCloses() {
        val activity = Robolectric.buildActivity(SJWFZSPhoneCoolingActivity::class.java).setup().get()
        val temperature = activity.findViewById<TextView>(R.id.tv_temperature)
        val countdown = activity.findViewById<TextView>(R.id.tv_countdown)
        assertEquals("正在降温 5s", countdown.text.toString())
        idle(2500)
        val mid = value(temperature)
        // At 2.5 s the value is below the 36.5 start and above 32.5. The countdown reads 2 or 3
        // depending on tick rounding.
        assertTrue("$mid", mid < BigDecimal("36.5") && mid > BigDecimal("32.5"))
        assertTrue(countdown.text.toString(), countdown.text.matches(Regex("正在降温 [23]s")))
        assertFalse(activity.isFinishing)

        idle(3000)
        val end = value(temperature)
        // At 5.5 s the value has kept falling, but by at most 3.9 degrees: 36.5 - 3.9 = 32.6.
        assertTrue("$end", end < mid && end >= BigDecimal("32.6"))
        assertEquals("降温完成", countdown.text.toString())
        assertEquals("已成功为您的手机降温！", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test fun cancelBeforeTheEndStopsTimerAndTaskWithoutToast() {
        val activity = Robolectric.buildActivity(SJWFZSPhoneCoolingActivity::class.java).setup().get()
        // Cancel at 1.2 s, well before the 5 s end.
        idle(1200)
        val countdown = activity.findViewById<TextView>(R.id.tv_countdown).text.toString()
        activity.findViewById<TextView>(R.id.tv_cancel).performClick()
        assertTrue(activity.isFinishing)
        // Cancelling pauses Glide's requests for this activity.
        assertTrue(Glide.with(activity).isPaused)

        // 6 s more passes the end. A timer still running would change the countdown or show a
        // toast.
        idle(6000)
        assertEquals(countdown, activity.findViewById<TextView>(R.id.tv_countdown).text.toString())
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
