/*
 * Checks the feedback form and, when it passes, shows a short toast and finishes the screen. The
 * phone field must have exactly 11 characters and match the pattern. The idea field must have a
 * character above the space code once trimmed. A phone failure ends in the toast at the bottom. A
 * blank idea ends in the toast just before it. Each branch returns so that only one toast shows
 * per click.
 */
package app.feedback;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.jy.energy.surging.R;
import com.jy.energy.surging.ui.mine.FeedbackActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackSubmitClickListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedbackActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A length other than 11 skips every other check and falls straight to the phone toast at
        // the end.
        if (((EditText) activity._$_findCachedViewById(R.id.et_phone)).getText().toString().length() == 11) {
            String mobiles = ((EditText) activity._$_findCachedViewById(R.id.et_phone)).getText().toString();
            boolean phoneValid = false;
            try {
                // Matches a 1, then a digit from 3 to 9, then nine more digits. For example,
                // 13000000000 matches, while 12000000000 fails on its second digit.
                Pattern pattern = Pattern.compile("^1[3-9]\\d{9}$");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(\"^1[3-9]\\\\d{9}$\")");
                Matcher matcher = pattern.matcher(mobiles);
                Intrinsics.checkNotNullExpressionValue(matcher, "p.matcher(mobiles)");
                phoneValid = matcher.matches();
            } catch (Exception unused) {
            }
            // If compiling or matching threw, phoneValid stays false, so the flow reaches the
            // phone toast at the end.
            if (phoneValid) {
                String content = ((EditText) activity._$_findCachedViewById(R.id.et_idea)).getText().toString();
                int contentStart = 0;
                // For empty text contentEnd is -1, so the loop never runs and the substring (0, 0)
                // is empty. For "  ab " the loop stops at start 2 and end 3, giving "ab".
                int contentEnd = content.length() - 1;
                boolean contentStartFound = false;
                int phoneStart = 0;
                // trim leading and trailing characters <= ' '
                while (contentStart <= contentEnd) {
                    // While contentStartFound is false the loop reads from the front; after that it
                    // reads from the back. Characters at or below the space code count as blank.
                    boolean blank = Intrinsics.compare((int) content.charAt(!contentStartFound ? contentStart : contentEnd), 32) <= 0;
                    if (!contentStartFound) {
                        if (!blank) {
                            contentStartFound = true;
                        } else {
                            contentStart++;
                        }
                    } else if (!blank) {
                        break;
                    } else {
                        contentEnd--;
                    }
                }
                // Text that is empty or made only of characters at or below the space code fails
                // here and falls through to the blank-content toast.
                if (!(content.subSequence(contentStart, contentEnd + 1).toString().length() == 0)) {
                    String phone = ((EditText) activity._$_findCachedViewById(R.id.et_phone)).getText().toString();
                    int phoneEnd = phone.length() - 1;
                    boolean phoneStartFound = false;
                    // phoneStart starts at 0 from the declaration above. The phone is trimmed the
                    // same way, although the earlier checks already guarantee 11 non-blank digits.
                    while (phoneStart <= phoneEnd) {
                        boolean phoneBlank = Intrinsics.compare((int) phone.charAt(!phoneStartFound ? phoneStart : phoneEnd), 32) <= 0;
                        if (!phoneStartFound) {
                            if (!phoneBlank) {
                                phoneStartFound = true;
                            } else {
                                phoneStart++;
                            }
                        } else if (!phoneBlank) {
                            break;
                        } else {
                            phoneEnd--;
                        }
                    }
                    // On success the toast shows, the screen finishes, and the return keeps the
                    // blank-content toast from showing too.
                    if (!(phone.subSequence(phoneStart, phoneEnd + 1).toString().length() == 0) && ((EditText) activity._$_findCachedViewById(R.id.et_phone)).getText().toString().length() == 11) {
                        ToastUtils.showShort("反馈成功");
                        activity.finish();
                        return;
                    }
                }
                // Reached when the trimmed idea text is empty or the phone re-check fails; the
                // return keeps the phone toast below from also showing.
                ToastUtils.showShort("反馈内容或者联系人不能为空");
                return;
            }
        }
        // Reached only when the phone length is not 11 or the pattern did not match.
        ToastUtils.showShort("请输入正确的手机号码");
    }
}
