package dialog.ui;

import android.content.Context;

import com.jy.energy.surging.R;

/**
 * Push dialog: BaseDialog fills it by pushType (1 clean, 2 speed up, 3 power save) and closes it
 * on its cancel view.
 */
public class PushDialog extends BaseDialog {
    public int layoutResId;
    public Integer pushType;
    public Context dialogContext;

    public PushDialog(Context context, Integer pushType) {
        super(context);
        this.dialogContext = context;
        this.pushType = pushType;
        // The layout is always dialog_push. pushType is a nullable Integer, so a null type can
        // reach the dialog.
        this.layoutResId = R.layout.dialog_push;
    }
}
