package com.jy.energy.surging.ui.home

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import testsupport.AppTestRule
import java.time.Duration

/** The speed-up animation ends in FinishActivity (from_statu 2) with a toast. */
@RunWith(RobolectricTestRunner::class)
class PhoneSpeedActivityTest {
    @get:Rule val app = AppTestRule()

    @Test fun animationEndOpensFinishPageAndToasts() {
        ShadowChoreographer.setPaused(true) // frames no longer advance the clock: one per idle step
        val activity = Robolectric.buildActivity(PhoneSpeedActivity::class.java).setup().get()
        // 20 steps of 100 ms is 2 s. The animation has not ended, so nothing has started and the
        // page stays open.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertFalse(activity.isFinishing)
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null)

        // 15 more steps, 3.5 s in all, pass the end. An animation longer than that fails here.
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(FinishActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("from_statu", 0))
        // Exactly one page was started. A second end callback would queue another.
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null)
        assertTrue(activity.isFinishing)
        // blankj ToastUtils puts its text on the toast's own view
        val toast = ShadowToast.getLatestToast()
        assertEquals("手机加速已完成", toast.view!!.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
