package com.jy.energy.surging.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jy.energy.surging.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestRule;

/** The about screen closes on its back view. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Rule public final AppTestRule app = new AppTestRule();

    @Test
    public void backCloses() {
        // setup() runs create, start and resume, so the back listener is attached before the
        // click.
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("关于我们", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }
}
