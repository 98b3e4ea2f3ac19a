package com.jy.energy.surging.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.jy.energy.surging.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import testsupport.AppTestRule;

/** Permission manager rows and the pages its buttons open. */
@RunWith(RobolectricTestRunner.class)
public class PremissActivityTest {
    @Rule public final AppTestRule app = new AppTestRule();

    private static String text(PremissActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the next started intent and consumes it, so each call sees only what its own click
     * opened. Returns null if nothing started.
     */
    private static Intent click(PremissActivity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void rowsShowStateAndButtonsOpenPages() {
        ActivityController<PremissActivity> c = Robolectric.buildActivity(PremissActivity.class).setup();
        PremissActivity a = c.get();
        String pkg = a.getPackageName();
        // ll_sp is gone with the default manufacturer.
        assertEquals(View.GONE, a.findViewById(R.id.ll_sp).getVisibility());
        // notifications are on but the "Notifa" channel does not exist
        assertEquals("立即开启", text(a, R.id.tv_sqx));
        assertEquals("快速设置", text(a, R.id.tv_save_white));
        assertEquals("立即开启", text(a, R.id.tv_xf));

        // Notification and battery pages are started for result. Their request codes tell the
        // results apart.
        Intent notify = click(a, R.id.tv_sqx);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notify.getAction());
        assertEquals(pkg, notify.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertEquals(a.notificationRequestCode, shadowOf(a).getNextStartedActivityForResult().requestCode);
        Intent battery = click(a, R.id.tv_save_white);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals("package:" + pkg, battery.getDataString());
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(a.batteryRequestCode, r.requestCode);
        Intent overlay = click(a, R.id.tv_xf);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:" + pkg, overlay.getDataString());

        // Granted in the settings pages: the battery row follows its result, the others the resume.
        a.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("Notifa", "Notifa", NotificationManager.IMPORTANCE_DEFAULT));
        shadowOf(a.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(pkg, true);
        ShadowSettings.setCanDrawOverlays(true);
        // Delivers RESULT_OK for the battery request, with the intent that was started.
        shadowOf(a).receiveResult(r.intent, android.app.Activity.RESULT_OK, null);
        assertEquals("已开启", text(a, R.id.tv_save_white));
        // Pause and resume make the screen read notification and overlay state again.
        c.pause().resume();
        assertEquals("已开启", text(a, R.id.tv_sqx));
        assertEquals("已开启", text(a, R.id.tv_xf));

        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void xiaomiAndVivoRowsAndVendorPages() {
        // Build.MANUFACTURER is static and outlives this test. It is restored in finally so later
        // tests see the default.
        String saved = Build.MANUFACTURER;
        try {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
            // MIUI ops: 10021 background start (allowed), 10020 lock-screen display (refused)
            Context ctx = ApplicationProvider.getApplicationContext();
            shadowOf(ctx.getSystemService(AppOpsManager.class))
                    .setMode(10020, Process.myUid(), ctx.getPackageName(), AppOpsManager.MODE_IGNORED);
            PremissActivity mi = Robolectric.buildActivity(PremissActivity.class).setup().get();
            assertEquals(View.VISIBLE, mi.findViewById(R.id.ll_hugf_mui).getVisibility());
            // tv_tc follows the allowed op and tv_sp the refused one.
            assertEquals("已开启", text(mi, R.id.tv_tc));
            assertEquals("立即开启", text(mi, R.id.tv_sp));
            Intent editor = click(mi, R.id.tv_tc);
            assertEquals("com.miui.permcenter.permissions.PermissionsEditorActivity",
                    editor.getComponent().getClassName());
            assertEquals(mi.getPackageName(), editor.getStringExtra("extra_pkgname"));
            // Both Xiaomi rows open the same permissions editor, with the package passed as
            // extra_pkgname.
            assertEquals(editor.getComponent(), click(mi, R.id.tv_sp).getComponent());

            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "vivo");
            // A fresh activity is built so the vivo branch runs from the start.
            PremissActivity vivo = Robolectric.buildActivity(PremissActivity.class).setup().get();
            // no vivo permission provider here: the rows read as not granted
            assertEquals("立即开启", text(vivo, R.id.tv_tc));
            Intent detail = click(vivo, R.id.tv_tc);
            assertEquals("com.vivo.permissionmanager.activity.SoftPermissionDetailActivity",
                    detail.getComponent().getClassName());
            // On vivo, tv_tc and tv_sp share one vendor page.
            assertEquals(detail.getComponent(), click(vivo, R.id.tv_sp).getComponent());
            // vivo: the overlay row goes to the same vendor page
            assertEquals(detail.getComponent(), click(vivo, R.id.tv_xf).getComponent());
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", saved);
        }
    }
}
