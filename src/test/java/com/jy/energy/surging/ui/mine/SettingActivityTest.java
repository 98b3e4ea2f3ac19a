package com.jy.energy.surging.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.jy.energy.surging.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import testsupport.AppTestRule;

/** Notice toggle (stored as notice_show in app_config), settings redirect, remind toggle, back. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule public final AppTestRule app = new AppTestRule();

    /** blankj SPUtils keeps each file's SharedPreferences across tests; a test starts without them. */
    @Before
    public void forgetCachedPreferences() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(SPUtils.class, "SP_UTILS_MAP")).clear();
    }

    @Test
    public void noticeToggleIsStoredAndReadBack() {
        // Stored false first so the screen's starting state is fixed, whatever the default.
        SPUtils.getInstance("app_config").put("notice_show", false);
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View notice = a.findViewById(R.id.iv_setting_notice);
        assertFalse(notice.isSelected());
        a.findViewById(R.id.cl_notice).performClick();
        assertTrue(notice.isSelected());
        assertTrue(SPUtils.getInstance("app_config").getBoolean("notice_show", false));
        // a new settings screen shows what the toggle saved
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(again.findViewById(R.id.iv_setting_notice).isSelected());

        // switched off: saved and the shown notifications are cleared
        NotificationManager nm = a.getSystemService(NotificationManager.class);
        // One shown notification, so clearing on switch-off can be seen.
        nm.notify(1, new Notification.Builder(a, "Notifa").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        a.findViewById(R.id.cl_notice).performClick();
        assertFalse(notice.isSelected());
        assertFalse(SPUtils.getInstance("app_config").getBoolean("notice_show", true));
        assertEquals(0, shadowOf(nm).size());

        View remind = a.findViewById(R.id.iv_setting_remind);
        // The remind toggle flips its own view on each click. No stored value is checked here.
        a.findViewById(R.id.cl_remind).performClick();
        assertTrue(remind.isSelected());
        a.findViewById(R.id.cl_remind).performClick();
        assertFalse(remind.isSelected());
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void noticeRowOpensSettingsWhenNotificationsAreOff() {
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity a = c.get();
        ShadowNotificationManager nm = shadowOf(a.getSystemService(NotificationManager.class));
        // Notifications off is read on resume, hence the pause and resume before the click.
        nm.setNotificationsEnabled(false);
        c.pause().resume();
        boolean before = a.findViewById(R.id.iv_setting_notice).isSelected();
        a.findViewById(R.id.cl_notice).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, i.getAction());
        assertEquals(a.getPackageName(), i.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // With notifications off, the click only redirects and must not flip the toggle.
        assertEquals(before, a.findViewById(R.id.iv_setting_notice).isSelected());
    }
}
