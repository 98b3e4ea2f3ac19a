/*
 * Restyles the four feedback-type radio buttons whenever the group's checked option changes. Each
 * branch looks up all four buttons through the activity's cached-view lookup and passes each one
 * to RadioStyleHelper.setRadioStyle with either the checked or the normal color resource. After a
 * matching change, exactly one button carries color_radio_checked. An id that matches none of the
 * four leaves every button's style as it was.
 */
package app.feedback;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jy.energy.surging.R;
import com.jy.energy.surging.ui.mine.FeedbackActivity;

import app.core.common.util.RadioStyleHelper;

/**
 * Registered on the feedback RadioGroup; holds the activity whose views are restyled and which is
 * passed along to RadioStyleHelper on every call.
 */
public final class FeedbackRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final FeedbackActivity activity;

    public FeedbackRadioCheckListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    /**
     * checkedId is the newly checked button's id, and the four branches differ only in which
     * button gets the checked color. For example, checking rb_ts gives rb_ts color_radio_checked
     * and rb_jy, rb_gz and rb_qt color_radio_normal. When the group is cleared, Android passes -1,
     * no branch matches, and the old colors stay.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        FeedbackActivity activity = this.activity;
        // The checked option gets its own color, the other options share one
        if (checkedId == R.id.rb_gz) {
            // All four buttons are restyled on every change, not just the old and new selections,
            // so the result does not depend on which option was checked before.
            RadioButton radioButton = (RadioButton) activity._$_findCachedViewById(R.id.rb_jy);
            // Each call passes the button twice, together with its id name as a string; keep this
            // argument order when adding calls.
            RadioStyleHelper.setRadioStyle(radioButton, "rb_jy", activity, R.color.color_radio_normal, radioButton, "receiver$0");
            RadioButton radioButton2 = (RadioButton) activity._$_findCachedViewById(R.id.rb_ts);
            RadioStyleHelper.setRadioStyle(radioButton2, "rb_ts", activity, R.color.color_radio_normal, radioButton2, "receiver$0");
            RadioButton radioButton3 = (RadioButton) activity._$_findCachedViewById(R.id.rb_gz);
            RadioStyleHelper.setRadioStyle(radioButton3, "rb_gz", activity, R.color.color_radio_checked, radioButton3, "receiver$0");
            RadioButton radioButton4 = (RadioButton) activity._$_findCachedViewById(R.id.rb_qt);
            RadioStyleHelper.setRadioStyle(radioButton4, "rb_qt", activity, R.color.color_radio_normal, radioButton4, "receiver$0");
        } else if (checkedId == R.id.rb_jy) {
            RadioButton radioButton5 = (RadioButton) activity._$_findCachedViewById(R.id.rb_jy);
            RadioStyleHelper.setRadioStyle(radioButton5, "rb_jy", activity, R.color.color_radio_checked, radioButton5, "receiver$0");
            RadioButton radioButton6 = (RadioButton) activity._$_findCachedViewById(R.id.rb_ts);
            RadioStyleHelper.setRadioStyle(radioButton6, "rb_ts", activity, R.color.color_radio_normal, radioButton6, "receiver$0");
            RadioButton radioButton7 = (RadioButton) activity._$_findCachedViewById(R.id.rb_gz);
            RadioStyleHelper.setRadioStyle(radioButton7, "rb_gz", activity, R.color.color_radio_normal, radioButton7, "receiver$0");
            RadioButton radioButton8 = (RadioButton) activity._$_findCachedViewById(R.id.rb_qt);
            RadioStyleHelper.setRadioStyle(radioButton8, "rb_qt", activity, R.color.color_radio_normal, radioButton8, "receiver$0");
        } else if (checkedId == R.id.rb_qt) {
            RadioButton radioButton9 = (RadioButton) activity._$_findCachedViewById(R.id.rb_jy);
            RadioStyleHelper.setRadioStyle(radioButton9, "rb_jy", activity, R.color.color_radio_normal, radioButton9, "receiver$0");
            RadioButton radioButton10 = (RadioButton) activity._$_findCachedViewById(R.id.rb_ts);
            RadioStyleHelper.setRadioStyle(radioButton10, "rb_ts", activity, R.color.color_radio_normal, radioButton10, "receiver$0");
            RadioButton radioButton11 = (RadioButton) activity._$_findCachedViewById(R.id.rb_gz);
            RadioStyleHelper.setRadioStyle(radioButton11, "rb_gz", activity, R.color.color_radio_normal, radioButton11, "receiver$0");
            RadioButton radioButton12 = (RadioButton) activity._$_findCachedViewById(R.id.rb_qt);
            RadioStyleHelper.setRadioStyle(radioButton12, "rb_qt", activity, R.color.color_radio_checked, radioButton12, "receiver$0");
        } else if (checkedId == R.id.rb_ts) {
            RadioButton radioButton13 = (RadioButton) activity._$_findCachedViewById(R.id.rb_jy);
            RadioStyleHelper.setRadioStyle(radioButton13, "rb_jy", activity, R.color.color_radio_normal, radioButton13, "receiver$0");
            RadioButton radioButton14 = (RadioButton) activity._$_findCachedViewById(R.id.rb_ts);
            RadioStyleHelper.setRadioStyle(radioButton14, "rb_ts", activity, R.color.color_radio_checked, radioButton14, "receiver$0");
            RadioButton radioButton15 = (RadioButton) activity._$_findCachedViewById(R.id.rb_gz);
            RadioStyleHelper.setRadioStyle(radioButton15, "rb_gz", activity, R.color.color_radio_normal, radioButton15, "receiver$0");
            RadioButton radioButton16 = (RadioButton) activity._$_findCachedViewById(R.id.rb_qt);
            RadioStyleHelper.setRadioStyle(radioButton16, "rb_qt", activity, R.color.color_radio_normal, radioButton16, "receiver$0");
        }
    }
}
