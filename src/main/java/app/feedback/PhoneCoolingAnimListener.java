/*
 * Animation listener for the phone cooling screen's animated number text, holding the activity it
 * was created for.
 */
package app.feedback;

import com.jy.energy.surging.ui.mine.SJWFZSPhoneCoolingActivity;
import com.jy.energy.surging.view.NumberAnimTextView;

public final class PhoneCoolingAnimListener implements NumberAnimTextView.AnimationListener {
    public final SJWFZSPhoneCoolingActivity activity;

    public PhoneCoolingAnimListener(SJWFZSPhoneCoolingActivity sJWFZSPhoneCoolingActivity) {
        this.activity = sJWFZSPhoneCoolingActivity;
    }
}
