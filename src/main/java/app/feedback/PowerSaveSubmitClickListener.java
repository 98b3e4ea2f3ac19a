/*
 * Checks the power-save form and shows a short toast for the first problem found. If there is
 * none, it shows a long toast and finishes the screen. The order of checks decides the message. An
 * empty percentage with the remind4 image selected is caught before the case where neither image
 * is selected.
 */
package app.feedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.jy.energy.surging.R;
import com.jy.energy.surging.ui.mine.PowerSaveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveSubmitClickListener implements View.OnClickListener {
    public final PowerSaveActivity activity;

    public PowerSaveSubmitClickListener(PowerSaveActivity powerSaveActivity) {
        this.activity = powerSaveActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PowerSaveActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // TextUtils.isEmpty is true for null or zero-length text; text made only of spaces counts
        // as filled.
        if (((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind4)).isSelected() && TextUtils.isEmpty(((EditText) activity._$_findCachedViewById(R.id.et_price)).getText())) {
            Toast.makeText(activity, "请设置电量百分比！", Toast.LENGTH_SHORT).show();
        } else if (!((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind)).isSelected() && !((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind4)).isSelected()) {
            Toast.makeText(activity, "请设置省电方案！", Toast.LENGTH_SHORT).show();
        } else {
            // Any other state counts as success, such as only iv_setting_remind selected, or
            // remind4 selected with a percentage entered.
            Toast.makeText(activity, "开启成功！", Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
