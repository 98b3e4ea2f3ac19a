package com.elrono.market_review

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRule

@RunWith(RobolectricTestRunner::class)
class AdViewTest {
    @get:Rule
    val app = AppTestRule()

    @Test
    fun tapOpensCommonWebsActivityWithItsUrlAndTitle() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The view reads these two attributes, and the tap must carry them unchanged into the
        // WebBean of the started activity.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.webAtvTitle, "Ad page")
            .addAttribute(R.attr.webAtvH5Url, "https://ads.example/p")
            .build()

        AdView(activity, attrs).getAdView()!!.performClick()

        // The activity started nothing before the click, so this is the intent the click sent.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CommonWebsActivity::class.java.name, started.component!!.className)
        val bean = started.getSerializableExtra("webModel") as WebBean
        assertEquals("https://ads.example/p", bean.url)
        assertEquals("Ad page", bean.title)
    }
}
