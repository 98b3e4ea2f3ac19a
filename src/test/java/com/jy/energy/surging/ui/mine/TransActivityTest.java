package com.jy.energy.surging.ui.mine;

import static org.junit.Assert.assertTrue;

import com.jy.energy.surging.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestRule;

/** The trans screen closes on its back view. */
@RunWith(RobolectricTestRunner.class)
public class TransActivityTest {
    @Rule public final AppTestRule app = new AppTestRule();

    @Test
    public void backCloses() {
        // setup() runs through resume, so the back listener is attached before the click.
        TransActivity a = Robolectric.buildActivity(TransActivity.class).setup().get();
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }
}
