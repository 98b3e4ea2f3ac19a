package app.anim.number.round;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.R.attr;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

import com.jy.energy.surging.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;

import testsupport.AppTestRule;

/** A view styled through RoundDrawableHelper with the RoundTextView attributes. */
@RunWith(RobolectricTestRunner.class)
public class RoundDrawableHelperTest {
    @Rule public final AppTestRule app = new AppTestRule();

    private static final int[] PRESSED = {attr.state_pressed};
    /**
     * An empty state set matches only the entry with no required states, which is the normal
     * drawable.
     */
    private static final int[] NORMAL = {};

    private static TextView styled(AttributeSetBuilder attrs) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Only the constructor and applyBackground run, so every check below rests on those two
        // calls.
        new RoundDrawableHelper(view, view.getContext(), attrs.build()).applyBackground();
        return view;
    }

    private static GradientDrawable state(Drawable background, int[] state) {
        StateListDrawable list = (StateListDrawable) background;
        // Throws ClassCastException when the background is not a StateListDrawable, as with the
        // ripple case in the second test.
        return (GradientDrawable) list.getStateDrawable(list.findStateDrawableIndex(state));
    }

    @Test
    public void gradientWithCornersStrokeAndPressedColours() {
        TextView view = styled(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rtv_startColor, "#ff112233").addAttribute(R.attr.rtv_endColor, "#ff445566")
                .addAttribute(R.attr.rtv_pressedStartColor, "#ff000011").addAttribute(R.attr.rtv_pressedEndColor, "#ff000022")
                .addAttribute(R.attr.rtv_topLeftRadius, "4px").addAttribute(R.attr.rtv_bottomRightRadius, "8px")
                .addAttribute(R.attr.rtv_strokeWidth, "2px").addAttribute(R.attr.rtv_strokeColor, "#ff777777")
                .addAttribute(R.attr.rtv_pressedStrokeColor, "#ff888888").addAttribute(R.attr.rtv_pressedTextColor, "#ff999999"));

        GradientDrawable normal = state(view.getBackground(), NORMAL);
        assertArrayEquals(new int[]{0xff112233, 0xff445566}, normal.getColors());
        // No direction attribute is given, so this is the helper's default orientation.
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, normal.getOrientation());
        // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left. So 4px
        // fills slots 0-1, 8px fills slots 4-5, and unset corners are 0.
        assertArrayEquals(new float[]{4, 4, 0, 0, 8, 8, 0, 0}, normal.getCornerRadii(), 0F);
        assertEquals(2, shadowOf(normal).getStrokeWidth());
        assertEquals(0xff777777, shadowOf(normal).getStrokeColor());

        GradientDrawable pressed = state(view.getBackground(), PRESSED);
        assertArrayEquals(new int[]{0xff000011, 0xff000022}, pressed.getColors());
        assertEquals(0xff888888, shadowOf(pressed).getStrokeColor());
        // The pressed text colour lands in the view's text colour state list. 0 is only the
        // fallback for an unmatched state.
        assertEquals(0xff999999, view.getTextColors().getColorForState(PRESSED, 0));

        // only a pressed stroke colour given: the pressed gradient keeps the normal colours
        GradientDrawable strokeOnly = state(styled(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rtv_startColor, "#ff112233").addAttribute(R.attr.rtv_endColor, "#ff445566")
                .addAttribute(R.attr.rtv_pressedStrokeColor, "#ff888888")).getBackground(), PRESSED);
        assertArrayEquals(new int[]{0xff112233, 0xff445566}, strokeOnly.getColors());
    }

    @Test
    public void solidBackgroundWithRippleOnAndOff() {
        TextView ripple = styled(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rtv_solidColor, "#ff00ff00").addAttribute(R.attr.rtv_pressedSolidColor, "#ff0000ff")
                .addAttribute(R.attr.rtv_cornerRadius, "6px"));
        // With ripple on by default, the background is a RippleDrawable whose layer 0 holds the
        // solid shape.
        GradientDrawable content = (GradientDrawable) ((RippleDrawable) ripple.getBackground()).getDrawable(0);
        assertEquals(0xff00ff00, content.getColor().getDefaultColor());
        // A single rtv_cornerRadius gives one radius for all four corners.
        assertEquals(6F, content.getCornerRadius(), 0F);

        // Setting rtv_rippleEnabled to false gives a StateListDrawable instead, so state() can
        // read it.
        TextView plain = styled(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rtv_rippleEnabled, "false").addAttribute(R.attr.rtv_solidColor, "#ff00ff00").addAttribute(R.attr.rtv_pressedSolidColor, "#ff0000ff")
                .addAttribute(R.attr.rtv_strokeWidth, "3px").addAttribute(R.attr.rtv_strokeColor, "#ff777777"));
        assertEquals(0xff00ff00, state(plain.getBackground(), NORMAL).getColor().getDefaultColor());
        GradientDrawable pressed = state(plain.getBackground(), PRESSED);
        assertEquals(0xff0000ff, pressed.getColor().getDefaultColor());
        // no pressed stroke colour given: the normal one is kept
        assertEquals(0xff777777, shadowOf(pressed).getStrokeColor());
    }
}
