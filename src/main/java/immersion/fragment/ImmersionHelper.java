package immersion.fragment;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Bar sizes of an activity's window.
 */
public class ImmersionHelper {
    public final int statusBarHeight;
    public final boolean hasNavigationBar;
    public final int navigationBarHeight;

    /**
     * Read once here, so a later rotation or bar change is not reflected in these fields.
     */
    public ImmersionHelper(Activity activity) {
        statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        hasNavigationBar = ImmersionBar.hasNavigationBar(activity);
        navigationBarHeight = ImmersionBar.getNavigationBarHeight(activity);
    }
}
