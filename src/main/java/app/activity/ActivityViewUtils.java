package app.activity;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status-bar layout helpers for screens drawn under a transparent status bar.
 */
public class ActivityViewUtils {

    /**
     * Moves the view down by the status bar height (top margin), e.g. the home settings icon.
     */
    public static void adjustView(Activity activity, View view) {
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }

    /**
     * Adds the status bar height to the view's top padding, so a title bar stays below the status
     * bar.
     */
    public static void applyStatusBarPadding(Activity activity, View view) {
        // Adds to the current top padding, so a second call on the same view doubles the offset.
        // setTopPadding replaces the value and can be repeated.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + BarUtils.getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Sets the view's top padding to the status bar height.
     */
    public static void setTopPadding(Activity activity, View view) {
        view.setPadding(view.getPaddingLeft(), BarUtils.getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Makes the status bar fully transparent, with the content laid out beneath it.
     */
    public static void setTransparentStatusBar(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }
}
