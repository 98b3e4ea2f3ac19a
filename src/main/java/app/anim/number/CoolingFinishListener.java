/*
 * Pins a NumberAnimTextView to its exact end text when its animation finishes, then, if the view
 * has an end target, shows a short toast on that target's activity and finishes it. The prefix,
 * endValue and suffix fields are read from the view at that moment.
 */
package app.anim.number;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.widget.Toast;

import com.jy.energy.surging.view.NumberAnimTextView;

import app.feedback.PhoneCoolingAnimListener;

public class CoolingFinishListener extends AnimatorListenerAdapter {
    public final NumberAnimTextView textView;

    public CoolingFinishListener(NumberAnimTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // 确保最终值正确显示
        textView.setText(textView.prefix + textView.endValue + textView.suffix);

        // 执行自定义结束逻辑：提示降温完成并关闭页面
        NumberAnimTextView.AnimationListener endTarget = textView.endTarget;
        if (endTarget != null) {
            // Assumes every end target is a PhoneCoolingAnimListener; any other AnimationListener type
            // throws ClassCastException here.
            Activity activity = ((PhoneCoolingAnimListener) endTarget).activity;
            // After finish() the activity reports isFinishing(), so a repeated end callback
            // neither toasts nor finishes it a second time.
            if (!activity.isFinishing()) {
                Toast.makeText(activity, "\u5df2\u6210\u529f\u4e3a\u60a8\u7684\u624b\u673a\u964d\u6e29\uff01", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        }
    }
}
