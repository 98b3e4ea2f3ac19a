package com.jy.energy.surging.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.jy.energy.surging.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestRule;

/** Feedback radios, submit rules, contact dialog and back. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Rule public final AppTestRule app = new AppTestRule();

    /**
     * Text colours of a checked and an unchecked radio. They must match what the activity sets.
     */
    private static final int CHECKED = Color.parseColor("#FF48C9E6");
    private static final int NORMAL = Color.parseColor("#FF666666");

    /** The latest toast's text; blankj ToastUtils puts it in its own view rather than setText. */
    private static String lastToast() {
        // Idle first so a toast posted to the main looper has been shown before it is read.
        ShadowLooper.idleMainLooper();
        Toast t = ShadowToast.getLatestToast();
        String s = ShadowToast.getTextOfLatestToast();
        // Null or empty means the text was not set through setText. Only then is the toast's view
        // read.
        if (s == null || s.isEmpty()) {
            s = ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
        }
        return s;
    }

    private static int color(FeedbackActivity a, int id) {
        return ((RadioButton) a.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void radiosContactDialogAndBack() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // rb_jy starts checked. Checking rb_gz must reset all three others, not only the one
        // checked before.
        assertEquals(CHECKED, color(a, R.id.rb_jy));
        assertEquals(NORMAL, color(a, R.id.rb_gz));
        ((RadioButton) a.findViewById(R.id.rb_gz)).setChecked(true);
        assertEquals(CHECKED, color(a, R.id.rb_gz));
        assertEquals(NORMAL, color(a, R.id.rb_jy));
        assertEquals(NORMAL, color(a, R.id.rb_ts));
        assertEquals(NORMAL, color(a, R.id.rb_qt));

        a.findViewById(R.id.tv_contact).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.tv_copy).performClick();
        ClipboardManager cm = a.getSystemService(ClipboardManager.class);
        assertEquals("123456789", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", lastToast());
        d.findViewById(R.id.iv_close).performClick();
        assertFalse(d.isShowing());

        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void submitChecksPhoneThenContent() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.et_phone);
        EditText idea = a.findViewById(R.id.et_idea);
        // Content is filled first, so the failures below come from the phone rule alone.
        idea.setText("充电很慢");
        // A 10-digit number and an 11-digit one starting 12 must both be refused, while
        // 13812345678 passes. The assertion message names the failing input.
        for (String bad : new String[] {"1381234567", "12812345678"}) {
            phone.setText(bad);
            a.findViewById(R.id.tv_submit).performClick();
            assertEquals(bad, "请输入正确的手机号码", lastToast());
        }
        phone.setText("13812345678");
        // Whitespace only counts as empty content, and the page stays open.
        idea.setText("  \n ");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("反馈内容或者联系人不能为空", lastToast());
        assertFalse(a.isFinishing());
        // Surrounding spaces are accepted once something else remains.
        idea.setText(" 充电很慢 ");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("反馈成功", lastToast());
        assertTrue(a.isFinishing());
    }
}
