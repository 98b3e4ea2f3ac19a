package app.feedback;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.jy.energy.surging.R;
import com.jy.energy.surging.ui.mine.FeedbackActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Validates the phone number and the feedback text, then closes the screen. Nothing is sent
 * anywhere.
 */
public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackSubmitClickListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedbackActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only exactly 11 characters reach the pattern check. Any other length goes straight to
        // the phone error toast.
        if (((EditText) this$0._$_findCachedViewById(R.id.et_phone)).getText().toString().length() == 11) {
            String mobiles = ((EditText) this$0._$_findCachedViewById(R.id.et_phone)).getText().toString();
            boolean z = false;
            try {
                // The number must be 1, then a digit 3–9, then 9 more digits; "13812345678"
                // passes, while "12812345678" fails.
                Pattern compile = Pattern.compile("^1[3-9]\\d{9}$");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(\"^1[3-9]\\\\d{9}$\")");
                Matcher matcher = compile.matcher(mobiles);
                Intrinsics.checkNotNullExpressionValue(matcher, "p.matcher(mobiles)");
                z = matcher.matches();
            } catch (Exception unused) {
            }
            // Once the number is valid, every other failure shows the "empty content or contact"
            // toast, not the phone error.
            if (z) {
                String obj = ((EditText) this$0._$_findCachedViewById(R.id.et_idea)).getText().toString();
                int i2 = 0;
                int length = obj.length() - 1;
                boolean z2 = false;
                int i3 = 0;
                // trim leading and trailing characters <= ' '
                while (i2 <= length) {
                    // While z2 is false the loop reads from the front; after that it reads from
                    // the back. Characters at or below the space code count as blank.
                    boolean z3 = Intrinsics.compare((int) obj.charAt(!z2 ? i2 : length), 32) <= 0;
                    if (!z2) {
                        if (!z3) {
                            z2 = true;
                        } else {
                            i2++;
                        }
                    } else if (!z3) {
                        break;
                    } else {
                        length--;
                    }
                }
                // Text made only of blanks trims to length 0 and is rejected.
                if (!(obj.subSequence(i2, length + 1).toString().length() == 0)) {
                    String obj2 = ((EditText) this$0._$_findCachedViewById(R.id.et_phone)).getText().toString();
                    int length2 = obj2.length() - 1;
                    boolean z4 = false;
                    // i3 starts at 0 from the declaration above. The phone is trimmed the same
                    // way, although the earlier checks already guarantee 11 non-blank digits.
                    while (i3 <= length2) {
                        boolean z5 = Intrinsics.compare((int) obj2.charAt(!z4 ? i3 : length2), 32) <= 0;
                        if (!z4) {
                            if (!z5) {
                                z4 = true;
                            } else {
                                i3++;
                            }
                        } else if (!z5) {
                            break;
                        } else {
                            length2--;
                        }
                    }
                    if (!(obj2.subSequence(i3, length2 + 1).toString().length() == 0) && ((EditText) this$0._$_findCachedViewById(R.id.et_phone)).getText().toString().length() == 11) {
                        ToastUtils.showShort("反馈成功");
                        this$0.finish();
                        return;
                    }
                }
                ToastUtils.showShort("反馈内容或者联系人不能为空");
                return;
            }
        }
        ToastUtils.showShort("请输入正确的手机号码");
    }
}
