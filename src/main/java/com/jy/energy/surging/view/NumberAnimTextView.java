package com.jy.energy.surging.view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import app.anim.number.CoolingFinishListener;
import app.anim.number.NumberUpdateListener;

/**
 * 数字滚动显示：从起始值动画到结束值，文本为 prefix + 数值 + suffix。
 * 数值用 BigDecimal 计算，小数位数跟随结束值。
 */
public class NumberAnimTextView extends AppCompatTextView {
    public String startValue = "0";
    public String endValue = "0";
    public String prefix = "";
    public String suffix = "";
    public long duration = 2000L;
    public boolean enableAnim = true;
    // 动画结束时的处理对象，由 CoolingFinishListener 读取
    public AnimationListener endTarget;
    public ValueAnimator animator;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The one-argument form always animates from 0.
     */
    public void setNumberString(String number) {
        setNumberString("0", number);
    }

    /**
     * 设置起止值并开始滚动；关闭动画时直接显示结束值。
     */
    public void setNumberString(String start, String end) {
        this.startValue = start;
        this.endValue = end;
        // With animation off, the end value is shown at once and CoolingFinishListener never
        // fires, since only start() adds it.
        if (enableAnim) {
            start();
        } else {
            setText(prefix + formatValue(new BigDecimal(end)) + suffix);
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    private void start() {
        // A running animator is cancelled first so two animators never write the text. Cancelling
        // also delivers onAnimationEnd to its listeners.
        if (animator != null) {
            animator.cancel();
        }
        // new BigDecimal throws NumberFormatException for text that is not a plain number, such as
        // "" or "35℃".
        animator = ValueAnimator.ofObject(new BigDecimalEvaluator(), new BigDecimal(startValue), new BigDecimal(endValue));
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new NumberUpdateListener(this));
        animator.addListener(new CoolingFinishListener(this));
        animator.start();
    }

    /**
     * 按结束值的小数位数格式化，整数部分带千位分隔。
     */
    public String formatValue(BigDecimal value) {
        // The scale comes from endValue. Example: end "32.8" gives "#,##0.0", so 1234.56 shows
        // "1,234.6" and every frame keeps one decimal.
        int scale = new BigDecimal(endValue).scale();
        StringBuilder pattern = new StringBuilder("#,##0");
        if (scale > 0) {
            pattern.append('.');
            for (int i = 0; i < scale; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString()).format(value);
    }

    /**
     * 动画结束时交给它处理（见 CoolingFinishListener）。
     */
    public interface AnimationListener {
    }

    /**
     * BigDecimal 的线性插值。
     */
    public static class BigDecimalEvaluator implements TypeEvaluator<BigDecimal> {
        @Override
        public BigDecimal evaluate(float fraction, BigDecimal startValue, BigDecimal endValue) {
            // fraction goes through its String form to avoid binary float noise. Example: 35.2 +
            // (32.8 - 35.2) × 0.5 = 34.00.
            return startValue.add(endValue.subtract(startValue).multiply(new BigDecimal(String.valueOf(fraction))));
        }
    }
}
