package app.base.common.util;

import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Toasts through blankj ToastUtils; duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
 */
public class ToastHelper {

    public static void show(CharSequence text, int duration) {
        if (duration == Toast.LENGTH_LONG) {
            ToastUtils.showLong(text);
        } else {
            ToastUtils.showShort(text);
        }
    }
}
