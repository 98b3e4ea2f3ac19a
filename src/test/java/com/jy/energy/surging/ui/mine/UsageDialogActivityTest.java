package com.jy.energy.surging.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jy.energy.surging.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppTestRule;

/** The usage guide shows as a bottom panel whose frame animation runs until it is destroyed. */
@RunWith(RobolectricTestRunner.class)
public class UsageDialogActivityTest {
    @Rule public final AppTestRule app = new AppTestRule();

    @Test
    public void bottomPanelRunsAnimationUntilDestroyed() {
        ActivityController<UsageDialogActivity> c = Robolectric.buildActivity(UsageDialogActivity.class).setup();
        // The activity sizes its window as a full-width bottom panel with content height.
        WindowManager.LayoutParams lp = c.get().getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, lp.gravity);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, lp.width);
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, lp.height);
        AnimationDrawable anim = (AnimationDrawable) ((ImageView) c.get().findViewById(R.id.iv_usage_anim)).getDrawable();
        // More than one frame, so isRunning reflects a real frame animation.
        assertTrue(anim.getNumberOfFrames() > 1);
        // The animation is already running after setup, with no further step.
        assertTrue(anim.isRunning());
        c.destroy();
        // stopped, not just hidden: showing the drawable again does not restart it
        anim.setVisible(true, true);
        assertFalse(anim.isRunning());
    }
}
