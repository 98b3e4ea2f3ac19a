/*
 * Builds rounded, stroked, solid or gradient backgrounds for a view from RoundTextView XML
 * attributes. The constructor reads every attribute once into public fields. applyBackground turns
 * those fields into a StateListDrawable or a RippleDrawable, filling two reused GradientDrawables
 * through applySolidStyle or applyGradientStyle. For a TextView, it also swaps the text color for
 * a pressed/unpressed list. Nothing is drawn until applyBackground runs, either directly or
 * through setCornerRadius, so fields changed afterwards show only after the next call.
 */
package app.anim.number.round;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.jy.energy.surging.R;

public class RoundDrawableHelper {
    public View view;
    public Context context;

    // 基本属性
    public int solidColor;
    /**
     * A gradient replaces the solid fill only when both startColor and endColor differ from
     * Color.TRANSPARENT, so a gradient with one fully transparent end falls back to solidColor.
     */
    public int startColor;
    public int endColor;
    /**
     * Every pressed color, and pressedTextColor, defaults to Integer.MAX_VALUE, which
     * applyBackground treats as unset and replaces with the matching normal value.
     */
    public int pressedSolidColor;
    public int pressedStartColor;
    public int pressedEndColor;
    /**
     * cornerRadius applies only while all four per-corner radii are 0 or less; a single positive
     * per-corner radius makes it ignored.
     */
    public int cornerRadius;
    public int topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;

    // 边框属性
    public int strokeWidth;
    public int strokeColor;
    public int pressedStrokeColor;
    public int dashGap;
    public int dashWidth;

    // 其他属性
    public int pressedTextColor;
    public boolean clickable, focusable, rippleEnabled;
    /**
     * Both drawables are created once and reconfigured in place by each applyBackground call, so a
     * later call also changes any background already holding them.
     */
    public GradientDrawable normalDrawable = new GradientDrawable();
    public GradientDrawable pressedDrawable = new GradientDrawable();
    /**
     * Holds an x and a y radius for each corner in the order top-left, top-right, bottom-right,
     * bottom-left, the layout setCornerRadii reads; both style methods rewrite it before use.
     */
    public float[] cornerRadii = new float[8];

    public RoundDrawableHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;

        // 初始化属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        solidColor = array.getColor(R.styleable.RoundTextView_rtv_solidColor, Color.TRANSPARENT);
        startColor = array.getColor(R.styleable.RoundTextView_rtv_startColor, Color.TRANSPARENT);
        endColor = array.getColor(R.styleable.RoundTextView_rtv_endColor, Color.TRANSPARENT);
        pressedSolidColor = array.getColor(R.styleable.RoundTextView_rtv_pressedSolidColor, Integer.MAX_VALUE);
        pressedStartColor = array.getColor(R.styleable.RoundTextView_rtv_pressedStartColor, Integer.MAX_VALUE);
        pressedEndColor = array.getColor(R.styleable.RoundTextView_rtv_pressedEndColor, Integer.MAX_VALUE);

        cornerRadius = array.getDimensionPixelSize(R.styleable.RoundTextView_rtv_cornerRadius, 0);
        strokeWidth = array.getDimensionPixelSize(R.styleable.RoundTextView_rtv_strokeWidth, 0);
        strokeColor = array.getColor(R.styleable.RoundTextView_rtv_strokeColor, Color.TRANSPARENT);
        pressedStrokeColor = array.getColor(R.styleable.RoundTextView_rtv_pressedStrokeColor, Integer.MAX_VALUE);

        dashGap = array.getDimensionPixelSize(R.styleable.RoundTextView_rtv_dashGap, 0);
        dashWidth = array.getDimensionPixelSize(R.styleable.RoundTextView_rtv_dashWidth, 0);

        pressedTextColor = array.getColor(R.styleable.RoundTextView_rtv_pressedTextColor, Integer.MAX_VALUE);

        clickable = array.getBoolean(R.styleable.RoundTextView_rtv_clickable, false);
        focusable = array.getBoolean(R.styleable.RoundTextView_rtv_focusable, false);

        topLeftRadius = array.getDimensionPixelSize(R.styleable.RoundTextView_rtv_topLeftRadius, 0);
        topRightRadius = array.getDimensionPixelSize(R.styleable.RoundTextView_rtv_topRightRadius, 0);
        bottomLeftRadius = array.getDimensionPixelSize(R.styleable.RoundTextView_rtv_bottomLeftRadius, 0);
        bottomRightRadius = array.getDimensionPixelSize(R.styleable.RoundTextView_rtv_bottomRightRadius, 0);

        rippleEnabled = array.getBoolean(R.styleable.RoundTextView_rtv_rippleEnabled, true);

        array.recycle();
    }

    public final void applySolidStyle(GradientDrawable drawable, int backgroundColor, int strokeCor) {
        drawable.setColor(backgroundColor);

        // Any positive per-corner radius selects per-corner mode, and corners left at 0 stay
        // square: topLeftRadius 12 with the rest 0 rounds only the top-left corner and ignores
        // cornerRadius.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            cornerRadii[0] = cornerRadii[1] = topLeftRadius;
            cornerRadii[2] = cornerRadii[3] = topRightRadius;
            cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
            cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }

        // With dashWidth 0 the border is a solid line; a positive dashWidth draws dashes separated
        // by dashGap.
        drawable.setStroke(strokeWidth, strokeCor, dashWidth, dashGap);
    }

    public final void applyGradientStyle(GradientDrawable drawable, int startBackgroundColor, int endBackgroundColor, int strokeCor) {
        // 设置渐变的方向
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // Two colors with LEFT_RIGHT orientation run the gradient from startBackgroundColor at the
        // left edge to endBackgroundColor at the right.
        int[] colors = {startBackgroundColor, endBackgroundColor};
        drawable.setColors(colors); // 设置渐变的颜色

        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            cornerRadii[0] = cornerRadii[1] = topLeftRadius;
            cornerRadii[2] = cornerRadii[3] = topRightRadius;
            cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
            cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }

        drawable.setStroke(strokeWidth, strokeCor, dashWidth, dashGap);
    }

    //  设置圆角大小
    public void setCornerRadius(int cr) {
        // cr is taken in dp and rounded to px: cr 8 at density 2.75 gives 8 × 2.75 + 0.5 = 22.5,
        // cast to 22. XML radii need no such step because getDimensionPixelSize already returns
        // pixels.
        float density = context.getResources().getDisplayMetrics().density;
        this.cornerRadius = (int) (cr * density + 0.5f); // 四舍五入
        // The new radius shows only if every per-corner radius is 0, and the whole background and
        // text color list are rebuilt.
        applyBackground();
    }

    @SuppressLint("ObsoleteSdkInt")
    public void applyBackground() {
        // A new StateListDrawable is made on every call, but it wraps the shared normalDrawable
        // and pressedDrawable.
        StateListDrawable stateListDrawable = new StateListDrawable();

        if (rippleEnabled) {
            // 普通状态
            if (startColor != Color.TRANSPARENT && endColor != Color.TRANSPARENT) {
                // The gradient path is the same whether rippleEnabled is set or not, so a ripple
                // appears only on solid backgrounds.
                applyGradientStyle(normalDrawable, startColor, endColor, strokeColor);
                // In the pressed test below, && binds tighter than ||: a pressed gradient is added
                // when both pressed gradient colors are set, or when a pressed stroke color is
                // set. For example, pressedStartColor alone adds no pressed state.
                stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);

                // 按下状态
                if (pressedStartColor != Integer.MAX_VALUE && pressedEndColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                    // Each unset pressed value falls back to its normal counterpart.
                    applyGradientStyle(pressedDrawable, pressedStartColor != Integer.MAX_VALUE ? pressedStartColor : startColor,
                            pressedEndColor != Integer.MAX_VALUE ? pressedEndColor : endColor,
                            pressedStrokeColor != Integer.MAX_VALUE ? pressedStrokeColor : strokeColor);
                    // The first entry needs the pressed state to be absent, so it cannot shadow
                    // this entry even though it was added first.
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                }

                // 背景
                view.setBackground(stateListDrawable);
            } else {
                // Ripple path: normalDrawable is the ripple's content and pressedDrawable is not
                // used, so pressedStrokeColor has no effect here and pressedSolidColor only colors
                // the ripple.
                applySolidStyle(normalDrawable, solidColor, strokeColor);
                int normalColor = solidColor;
                // With no pressed color, the ripple takes solidColor; a transparent solid then
                // gives a transparent ripple.
                int pressedColor = pressedSolidColor != Integer.MAX_VALUE ? pressedSolidColor : solidColor;

                // ColorStateList picks the first row whose states match, so the empty default row
                // must stay last.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_pressed}, // pressed
                        new int[]{android.R.attr.state_focused}, // focused
                        new int[]{android.R.attr.state_activated}, // activated
                        new int[]{} // default
                };

                int[] colors = new int[]{
                        pressedColor, // color for pressed
                        pressedColor, // color for focused
                        pressedColor, // color for activated
                        normalColor // default color
                };

                ColorStateList colorStateList = new ColorStateList(states, colors);
                // With a null mask, the ripple is clipped to the content drawable, which keeps it
                // inside the rounded corners.
                RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, normalDrawable, null);

                // 背景
                view.setBackground(rippleDrawable);
            }
        }else {
            // 普通状态
            if (startColor != Color.TRANSPARENT && endColor != Color.TRANSPARENT) {
                // Without ripple, the gradient path repeats the one above step for step.
                applyGradientStyle(normalDrawable, startColor, endColor, strokeColor);
                stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);

                // 按下状态
                if (pressedStartColor != Integer.MAX_VALUE && pressedEndColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                    // Each unset pressed value falls back to its normal counterpart.
                    applyGradientStyle(pressedDrawable, pressedStartColor != Integer.MAX_VALUE ? pressedStartColor : startColor,
                            pressedEndColor != Integer.MAX_VALUE ? pressedEndColor : endColor,
                            pressedStrokeColor != Integer.MAX_VALUE ? pressedStrokeColor : strokeColor);
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                }

                // 背景
                view.setBackground(stateListDrawable);
            } else {
                applySolidStyle(normalDrawable, solidColor, strokeColor);
                stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);

                // A pressed drawable is added when either a pressed fill or a pressed stroke is
                // set, and each missing one falls back. For example, only pressedStrokeColor set
                // keeps solidColor as the fill and changes just the border.
                if (pressedSolidColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                    applySolidStyle(pressedDrawable, pressedSolidColor != Integer.MAX_VALUE ? pressedSolidColor : solidColor, pressedStrokeColor != Integer.MAX_VALUE ? pressedStrokeColor : strokeColor);
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                }

                // 背景
                view.setBackground(stateListDrawable);
            }
        }
        if (view instanceof TextView) {
            if (pressedTextColor != Integer.MAX_VALUE) {
                // Only the current list's default color is kept, so any other per-state text
                // colors the TextView had, such as a disabled color, are replaced by this
                // two-entry list.
                ColorStateList originalColor = ((TextView) view).getTextColors();
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_pressed}
                };
                int[] colors = new int[]{
                        originalColor.getDefaultColor(),
                        pressedTextColor
                };
                ColorStateList textColorStateList = new ColorStateList(states, colors);
                ((TextView) view).setTextColor(textColorStateList);
            }
        }
    }
}
