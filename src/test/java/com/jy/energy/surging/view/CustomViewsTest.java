package com.jy.energy.surging.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppTestRule;

/** SpeedTestView gauge and animated value; NumberAnimTextView count with prefix and suffix. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    @Rule public final AppTestRule app = new AppTestRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /** One frame per 100 ms step (a free-running choreographer would run the animation out at once). */
    private static void idle(long ms) {
        // While paused, frames run only as the looper clock is moved on below.
        ShadowChoreographer.setPaused(true);
        // The time is rounded up to whole 100 ms steps, e.g. idle(250) runs three steps, 300 ms.
        for (long t = 0; t < ms; t += 100) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void speedTestViewAnimatesToValueAndDrawsGauge() {
        SpeedTestView view = new SpeedTestView(context);
        // A height spec of 0 is UNSPECIFIED with size 0. The explicit layout sets the 600 x 550
        // bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0);
        view.layout(0, 0, 600, 550);

        // Setting 10 * 1024 ends at 10.0, so the value is read in units of 1024.
        view.setCreditValue(10 * 1024);
        idle(200);
        // At 200 ms the value is strictly between 0 and 10, i.e. mid-animation. By 500 ms it has
        // reached the target exactly.
        assertTrue(view.getCreditValue() > 0 && view.getCreditValue() < 10);
        idle(300);
        assertEquals(10.0, view.getCreditValue(), 0.0);

        List<String> drawn = new ArrayList<>();
        float[] rotation = new float[1];
        // Only these four calls are recorded. Every other drawing call goes to the plain Canvas.
        view.draw(new Canvas() {
            @Override public void drawArc(RectF oval, float start, float sweep, boolean center, Paint paint) {
                drawn.add("arc " + start + " " + sweep);
            }
            @Override public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
            @Override public void drawPath(Path path, Paint paint) {
                drawn.add("needle");
            }
            @Override public void rotate(float degrees) {
                rotation[0] = degrees;
            }
        });
        // The order is fixed: the 240 degree arc from 150 degrees first, then the value, then the
        // scale labels, and the needle last.
        assertEquals(List.of("arc 150.0 240.0", "10", "0", "1", "2", "5", "25", "50", "75", "100", "needle"), drawn);
        // value 10 sits at 1 + 4 * 29 = 117 degrees of the sweep: the needle turns 117 - 120
        assertEquals(-3F, rotation[0], 0.01F);
    }

    @Test
    public void numberAnimTextViewCountsWithPrefixAndSuffix() {
        NumberAnimTextView view = new NumberAnimTextView(context);
        view.prefix = "+";
        view.suffix = "℃";
        view.setNumberString("20.0", "36.5");

        // At 600 ms the count is still between start and end. After a further 2000 ms it must show
        // the end value exactly.
        idle(600);
        String text = view.getText().toString();
        // The pattern requires a two-digit integer part and one decimal, so both 20.0 and 36.5
        // fit.
        assertTrue(text, text.matches("\\+\\d\\d\\.\\d℃"));
        // Characters 1 to 4 are the number without the "+" prefix and the "℃" suffix.
        float mid = Float.parseFloat(text.substring(1, 5));
        assertTrue(text, mid > 20F && mid < 36.5F);

        idle(2000);
        assertEquals("+36.5℃", view.getText().toString());
    }
}
