package com.jy.energy.surging.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.jy.energy.surging.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import testsupport.AppTestRule;

/** Protect guide rows, the settings pages they open and the usage guide 500 ms later. */
@RunWith(RobolectricTestRunner.class)
public class ProtectActivityTest {
    @Rule public final AppTestRule app = new AppTestRule();

    private static String text(ProtectActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent click(ProtectActivity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** The usage guide opens 500 ms after a settings page. */
    private static void guideFollows(ProtectActivity a) {
        // Idles exactly 500 ms, and the guide must be the next started page by then. Anything
        // started in between fails here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(UsageDialogActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Checks the guide after the vendor page, so no intent is left over for the next row.
     */
    private static String vendorPage(ProtectActivity a, int id) {
        Intent page = click(a, id);
        guideFollows(a);
        return page.getComponent().getClassName();
    }

    @Test
    public void rowsShowStateAndOpenSettings() {
        ActivityController<ProtectActivity> c = Robolectric.buildActivity(ProtectActivity.class).setup();
        ProtectActivity a = c.get();
        String pkg = a.getPackageName();
        // The Xiaomi row is gone with the default manufacturer.
        assertEquals(View.GONE, a.findViewById(R.id.ll_hugf_mui).getVisibility());
        assertEquals("立即开启", text(a, R.id.tv_sqx));
        assertEquals("快速设置", text(a, R.id.tv_save_white));
        assertEquals("立即开启", text(a, R.id.tv_xf));

        Intent battery = click(a, R.id.tv_save_white);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals("package:" + pkg, battery.getDataString());
        // Battery and notification pages are started for result under separate request codes.
        assertEquals(a.batteryRequestCode, shadowOf(a).getNextStartedActivityForResult().requestCode);
        Intent notify = click(a, R.id.tv_sqx);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notify.getAction());
        assertEquals(pkg, notify.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertEquals(a.notificationRequestCode, shadowOf(a).getNextStartedActivityForResult().requestCode);
        // Only one guide is queued after both clicks. If the battery page also scheduled one, the
        // overlay click below would return that guide instead.
        guideFollows(a);
        Intent overlay = click(a, R.id.tv_xf);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:" + pkg, overlay.getDataString());
        guideFollows(a);

        // Back from the settings pages with everything granted: each row reads 已开启 on resume.
        a.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("Notifa", "Notifa", NotificationManager.IMPORTANCE_DEFAULT));
        shadowOf(a.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(pkg, true);
        ShadowSettings.setCanDrawOverlays(true);
        // Resume alone refreshes all three rows here, battery included. No result is delivered.
        c.pause().resume();
        assertEquals("已开启", text(a, R.id.tv_sqx));
        assertEquals("已开启", text(a, R.id.tv_save_white));
        assertEquals("已开启", text(a, R.id.tv_xf));
        // A granted notification row opens nothing.
        assertNull(click(a, R.id.tv_sqx));

        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void xiaomiAndVivoOpenVendorPages() {
        // Build.MANUFACTURER is static. It is restored in finally so later tests see the default.
        String saved = Build.MANUFACTURER;
        try {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
            ProtectActivity mi = Robolectric.buildActivity(ProtectActivity.class).setup().get();
            assertEquals(View.VISIBLE, mi.findViewById(R.id.ll_hugf_mui).getVisibility());
            assertEquals("com.miui.permcenter.autostart.AutoStartManagementActivity", vendorPage(mi, R.id.tv_tc));
            assertEquals("com.miui.powerkeeper.ui.HiddenAppsConfigActivity", vendorPage(mi, R.id.tv_sp));

            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "vivo");
            // A fresh activity is built so the vivo branch runs from the start.
            ProtectActivity vivo = Robolectric.buildActivity(ProtectActivity.class).setup().get();
            // Kept in a variable because the overlay row must open the same page.
            String autoStart = "com.vivo.permissionmanager.activity.BgStartUpManagerActivity";
            assertEquals(autoStart, vendorPage(vivo, R.id.tv_tc));
            assertEquals("com.iqoo.powersaving.PowerSavingManagerActivity", vendorPage(vivo, R.id.tv_sp));
            // vivo: the overlay row goes to its auto-start page instead of the overlay settings
            assertEquals(autoStart, vendorPage(vivo, R.id.tv_xf));
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", saved);
        }
    }
}
