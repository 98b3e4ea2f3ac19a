package app.widget.picker.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

import app.feedback.TimePickCallback;

/**
 * Time picker of the power-save plan: a bottom panel with an hour/minute picker and a confirm
 * button. Confirming hands the picked time (today, at that hour and minute) to the
 * {@link TimePickCallback} and closes the panel.
 */
public final class PowerSaveController {
    public final Dialog dialog;
    public final TimePicker picker;
    public final Button submit;
    public final TimePickCallback callback;

    public PowerSaveController(Activity activity, TimePickCallback callback) {
        this.callback = callback;
        this.dialog = new Dialog(activity);
        // Must come before setContentView below, or Android throws.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        this.picker = new TimePicker(activity);
        // Hours run 0–23.
        this.picker.setIs24HourView(true);
        root.addView(this.picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.submit = new Button(activity);
        this.submit.setText("确定");
        this.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is always today in the default time zone. A time already past stays
                // today: at 22:00, picking 07:30 gives today 07:30.
                Calendar calendar = Calendar.getInstance();
                // getHour and getMinute exist from Android 6.0 (API 23).
                calendar.set(Calendar.HOUR_OF_DAY, picker.getHour());
                calendar.set(Calendar.MINUTE, picker.getMinute());
                // Seconds and milliseconds are zeroed so two picks of the same time compare equal.
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // The callback runs while the panel is still shown. If it throws, the panel stays
                // open.
                PowerSaveController.this.callback.updateTime(calendar.getTime(), v);
                dismiss();
            }
        });
        root.addView(this.submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.dialog.setContentView(root);
        Window window = this.dialog.getWindow();
        if (window != null) {
            // 底部弹出，宽度铺满
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Shows the picker when hidden, hides it when shown.
     */
    public void toggle() {
        if (isShowing()) {
            dismiss();
        } else {
            show();
        }
    }
}
