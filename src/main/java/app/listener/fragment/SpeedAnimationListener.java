/*
 * Ends the phone-speed screen when its animation completes. On the update where the animated
 * fraction reaches 1.0, it builds an intent for FinishActivity carrying from_statu 2, starts it,
 * finishes this activity and shows a long toast.
 */
package app.listener.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;

import com.jy.energy.surging.ui.home.FinishActivity;
import com.jy.energy.surging.ui.home.PhoneSpeedActivity;

import com.blankj.utilcode.util.ToastUtils;

public final class SpeedAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PhoneSpeedActivity activity;

    public SpeedAnimationListener(PhoneSpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        // The isFinishing check stops a repeated final frame from starting FinishActivity twice.
        if (valueAnimator.getAnimatedFraction() == 1.0F && !this.activity.isFinishing()) {
            boolean guide = this.activity.guide;
            if (!guide) {
                // setIntent stores the new intent on the activity, so the getIntent calls that
                // follow read this FinishActivity intent.
                this.activity.setIntent(new Intent(this.activity, FinishActivity.class));
                this.activity.getIntent().putExtra("from_statu", 2);
                this.activity.startActivity(this.activity.getIntent());
                this.activity.finish();
                ToastUtils.showLong("手机加速已完成");
            } else {
                this.activity.setIntent(new Intent(this.activity, FinishActivity.class));
                this.activity.getIntent().putExtra("from_statu", 2);
                this.activity.startActivity(this.activity.getIntent());
                this.activity.finish();
                ToastUtils.showLong("手机加速已完成");
            }
        }

    }
}
