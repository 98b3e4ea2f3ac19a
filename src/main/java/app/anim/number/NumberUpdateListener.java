/*
 * Redraws a NumberAnimTextView on each animation frame, joining the view's prefix, its formatting
 * of the current value, and its suffix.
 */
package app.anim.number;

import android.animation.ValueAnimator;

import com.jy.energy.surging.view.NumberAnimTextView;

import java.math.BigDecimal;

public class NumberUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NumberAnimTextView textView;

    public NumberUpdateListener(NumberAnimTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast throws ClassCastException unless the animator is set up to produce BigDecimal
        // values.
        BigDecimal currentValue = (BigDecimal) valueAnimator.getAnimatedValue();
        String value = textView.formatValue(currentValue);
        textView.setText(textView.prefix + value + textView.suffix);
    }
}
