package dialog.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.energy.surging.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.AppTestRule;

/** PushDialog types 1-3 show title, content and image at 80 % width and close; other types stay bare. */
@RunWith(RobolectricTestRunner.class)
public class PushDialogTest {
    @Rule public final AppTestRule app = new AppTestRule();

    /**
     * Built when the test instance is made. Each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private PushDialog show(int type) {
        PushDialog dialog = new PushDialog(activity, type);
        dialog.show();
        // Runs the posted work so the window width set at show time is applied.
        ShadowLooper.idleMainLooper();
        // The width is truncated to int, e.g. 1001 px wide gives 800.8, which becomes 800.
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8F),
                dialog.getWindow().getAttributes().width);
        return dialog;
    }

    @Test
    public void typesOneToThreeShowTitleContentAndImageThenClose() {
        // Row type - 1 holds the title and content for types 1 to 3.
        String[][] texts = {{"一键清理", "内存空间严重不足"}, {"一键加速", "手机卡顿"}, {"一键省电", "手机耗电应用过多"}};
        for (int type = 1; type <= 3; type++) {
            PushDialog dialog = show(type);
            assertEquals(texts[type - 1][0], ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(texts[type - 1][1], ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
            ImageView image = dialog.findViewById(R.id.tv_submit_te);
            // The image arrives asynchronously, so the looper is moved on until it is set.
            AppTestRule.await("Glide image", () -> image.getDrawable() != null, 10_000);
            // performClick returns true only if a click listener is set.
            assertTrue(image.performClick());

            dialog.findViewById(R.id.iv_push_cancle).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void otherTypeShowsBareLayout() {
        PushDialog dialog = show(4);
        assertEquals("", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        ImageView image = dialog.findViewById(R.id.tv_submit_te);
        assertNull(image.getDrawable());
        // Type 4 gets no click listener, unlike types 1 to 3.
        assertFalse(image.hasOnClickListeners());

        dialog.findViewById(R.id.iv_push_cancle).performClick();
        assertFalse(dialog.isShowing());
    }
}
