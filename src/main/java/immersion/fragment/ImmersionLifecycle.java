/*
 * Wraps an Activity, androidx Fragment or platform Fragment in one ImmersionBarDelegate and passes
 * the host's lifecycle events to it. The constructor picks the delegate. run reads bar sizes for
 * the delegate's activity. onResume and onConfigurationChanged apply the bar and navigation-bar
 * state again. onDestroy unregisters and releases the delegate, so every later call does nothing.
 */
package immersion.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.res.Configuration;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;
import com.system.rom.util.ImmersionUtils;

import java.util.ArrayList;
import java.util.Objects;

import ui.base.fragment.ImmersionFragmentHost;

public class ImmersionLifecycle implements Runnable {
    public ImmersionBarDelegate barDelegate;

    /**
     * Each subtype check sits inside its wider branch, so ImmersionFragmentHost and DialogFragment
     * get their own delegate constructors. Any other object leaves barDelegate null, and then
     * every other method does nothing.
     */
    public ImmersionLifecycle(Object anyObject) {
        if (anyObject instanceof Activity) {
            if (barDelegate == null)
                barDelegate = new ImmersionBarDelegate((Activity) anyObject);
        } else if (anyObject instanceof Fragment) {
            if (barDelegate == null) {
                if (anyObject instanceof ImmersionFragmentHost)
                    barDelegate = new ImmersionBarDelegate((ImmersionFragmentHost) anyObject);
                else barDelegate = new ImmersionBarDelegate((Fragment) anyObject);
            }
        } else if (anyObject instanceof android.app.Fragment) {
            if (barDelegate == null) {
                if (anyObject instanceof DialogFragment)
                    barDelegate = new ImmersionBarDelegate((DialogFragment) anyObject);
                else barDelegate = new ImmersionBarDelegate((android.app.Fragment) anyObject);
            }
        }
    }

    @Override
    public void run() {
        ImmersionBarDelegate delegate = barDelegate;
        // Reads the bar sizes of the delegate's activity, when it has one.
        if (delegate != null && delegate.getActivity() != null) {
            Activity activity = barDelegate.getActivity();
            new ImmersionHelper(activity);
        }
    }

    public void onResume() {
        ImmersionBarDelegate delegate = barDelegate;
        // Acts only for an active, unhidden delegate that has params. Hiding the navigation bar
        // comes first when the device has one and params ask for it. Otherwise showBar runs for
        // any barHide other than FLAG_SHOW_BAR, which also covers devices without a navigation
        // bar.
        if (delegate != null && !delegate.isHidden && delegate.isActive && delegate.barParams != null) {
            if (ImmersionUtils.hasNavigationBar() && delegate.barParams.hideNavigationBar) {
                delegate.hideNavigationBar();
            } else if (delegate.barParams.barHide != BarHide.FLAG_SHOW_BAR) {
                delegate.showBar();
            }
        }
    }

    public void onDestroy() {
        ImmersionBarDelegate delegate = barDelegate;
        if (delegate != null) {
            if (delegate.host != null) {
                NavigationLayoutListener listener = delegate.navigationListener;
                if (listener != null) {
                    // The attached flag guards removal, so the layout listener is detached at most
                    // once before the field is cleared.
                    if (listener.attached) {
                        listener.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                        listener.attached = false;
                    }
                    delegate.navigationListener = null;
                }
                // Removes the delegate from the shared registry's callback list; a null list is
                // skipped.
                ImmersionRegistry registry = ImmersionRegistry.Holder.INSTANCE;
                Objects.requireNonNull(registry);
                ArrayList<ImmersionCallback> callbacks = registry.callbacks;
                if (callbacks != null) {
                    callbacks.remove(delegate);
                }
                ImmersionConfig config = ImmersionConfig.Holder.INSTANCE;
                // These calls return nothing and only throw NullPointerException when the params
                // or the config singleton is null.
                Objects.requireNonNull(delegate.barParams);
                Objects.requireNonNull(config);
            }
            // When this delegate must restore its parent's bars, the parent's bars are shown again
            // unless the parent's barHide is FLAG_SHOW_BAR.
            if (delegate.needsBarRestore) {
                ImmersionBarDelegate parentDelegate = delegate.parentDelegate;
                if (parentDelegate != null) {
                    BarParams params = parentDelegate.barParams;
                    Objects.requireNonNull(params);
                    if (params.barHide != BarHide.FLAG_SHOW_BAR) {
                        parentDelegate.showBar();
                    }
                }
            }
            // Clearing the reference makes a repeated onDestroy, or any later lifecycle call, skip
            // all work.
            delegate.isActive = false;
            barDelegate = null;
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        ImmersionBarDelegate delegate = barDelegate;
        if (delegate != null) {
            // Without a navigation bar the bar config is always refreshed. With one, an active,
            // visible, enabled delegate hides it again; otherwise the config is refreshed.
            if (!ImmersionUtils.hasNavigationBar()) {
                delegate.updateBarConfig();
            } else if (delegate.isActive && !delegate.isHidden && delegate.barParams.barEnabled) {
                delegate.hideNavigationBar();
            } else {
                delegate.updateBarConfig();
            }
            // The field is read again after the update; an active delegate with null params throws
            // NullPointerException here.
            ImmersionBarDelegate current = barDelegate;
            if (current != null && current.isActive) {
                Objects.requireNonNull(current.barParams);
            }
        }
    }
}
