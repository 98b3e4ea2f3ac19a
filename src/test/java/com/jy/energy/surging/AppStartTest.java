package com.jy.energy.surging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.jy.energy.surging.ui.MainActivity;
import com.jy.energy.surging.ui.splash.SplashActivity;
import com.talrevo.base.yuts.YMmkvUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.splash.AgreementDialog;
import server.BackendServer;
import testsupport.AppTestRule;

/**
 * Starts the app as its launcher does: SplashActivity, agree to the privacy dialog, then MainActivity
 * with its home tab. Prints each screen it reaches, then the fid that registration stored and the app_start
 * event that the backend stand-in received (README: the command that starts the app).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Shared by every test in the class: started once before the first test and stopped after the
     * last.
     */
    private static BackendServer server;

    @Rule
    public final AppTestRule app = new AppTestRule();

    @BeforeClass
    public static void startServer() throws Exception {
        // null passes no data file, unlike the error-path tests that hand one in.
        server = AppTestRule.startServer(null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that a later test class does not reach this stopped server through the
        // leftover property.
        System.clearProperty("app.server.url");
    }

    @Test
    public void launcherAgreesAndReachesHomeTab() {
        // every real device has an ANDROID_ID (the OAID stand-in derives the OAID from it)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c1e7b2d4a60");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("screen: " + splash.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The splash shows the agreement dialog first, and nothing goes on until it is agreed.
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());
        System.out.println("screen: " + dialog.getClass().getSimpleName());

        dialog.findViewById(R.id.tv_agree).performClick();
        // The next activity starts later, so it is polled for up to 20 s. peek leaves the intent
        // in place for the get below.
        AppTestRule.await("MainActivity start", () -> shadowOf(splash).peekNextStartedActivity() != null, 20_000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the splash's own intent, so MainActivity gets whatever extras the splash put
        // in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling commits the home fragment's transaction so it is attached and visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.homeFragment);
        assertTrue(main.homeFragment.isVisible());
        System.out.println("screen: " + main.getClass().getSimpleName() + " / "
                + main.homeFragment.getClass().getSimpleName());

        // Registration stores fid and analytics sends app_start, both in the background, so both
        // are awaited together.
        AppTestRule.await("registration and app_start", () -> !YMmkvUtils.getString("fid").isEmpty()
                && server.events().stream().anyMatch(e -> e.get("#event_name").getAsString().equals("app_start")), 20_000);
        System.out.println("registered fid: " + YMmkvUtils.getString("fid"));
        System.out.println("event received: " + server.events().stream()
                .filter(e -> e.get("#event_name").getAsString().equals("app_start")).findFirst().get());
    }
}
