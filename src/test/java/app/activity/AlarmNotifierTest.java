package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import testsupport.AppTestRule;

/** AlarmHandler cancels the AA_TAG1_XY_SUPER_YUN / 101100 notification on message 1010 only. */
@RunWith(RobolectricTestRunner.class)
public class AlarmNotifierTest {
    @Rule public final AppTestRule app = new AppTestRule();

    @Test
    public void message1010CancelsTaggedNotificationOnly() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification notification = new Notification.Builder(context, "c").build();
        // The three notifications differ only in tag or id, so only the exact tag and id pair may
        // be cancelled.
        manager.notify("AA_TAG1_XY_SUPER_YUN", 101100, notification);
        manager.notify("AA_TAG1_XY_SUPER_YUN", 101101, notification);
        manager.notify("other", 101100, notification);
        ShadowNotificationManager shadow = shadowOf(manager);

        AlarmNotifier.AlarmHandler handler = new AlarmNotifier.AlarmHandler();
        // A neighbouring message code, which must cancel nothing.
        handler.sendEmptyMessage(1011);
        // The handler runs on the main looper, so idling delivers the message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, shadow.size());

        handler.sendEmptyMessage(1010);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadow.getNotification("AA_TAG1_XY_SUPER_YUN", 101100));
        // The 101101 notification and the "other" one remain.
        assertEquals(2, shadow.size());
    }
}
