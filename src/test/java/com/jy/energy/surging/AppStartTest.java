package com.jy.energy.surging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.jy.energy.surging.ui.MainActivity;
import com.jy.energy.surging.ui.splash.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.splash.AgreementDialog;
import server.BackendServer;
import testsupport.AppTestRule;

/**
 * Starts the app as its launcher does: SplashActivity, agree to the privacy dialog, then MainActivity
 * with its home tab. Prints each screen it reaches (README: the command that starts the app).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static BackendServer server;

    @Rule
    public final AppTestRule app = new AppTestRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestRule.startServer(null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("app.server.url");
    }

    @Test
    public void launcherAgreesAndReachesHomeTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("screen: " + splash.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());
        System.out.println("screen: " + dialog.getClass().getSimpleName());

        dialog.findViewById(R.id.tv_agree).performClick();
        AppTestRule.await("MainActivity start", () -> shadowOf(splash).peekNextStartedActivity() != null, 20_000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.homeFragment);
        assertTrue(main.homeFragment.isVisible());
        System.out.println("screen: " + main.getClass().getSimpleName() + " / "
                + main.homeFragment.getClass().getSimpleName());
    }
}
