package immersion.fragment;

import android.app.Activity;
import android.app.DialogFragment;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import ui.base.fragment.ImmersionFragmentHost;

/**
 * Immersion bar of one activity or fragment, applied through ImmersionBar. Dialog-style owners
 * restore their parent's bars when destroyed.
 */
public class ImmersionBarDelegate implements ImmersionCallback {
    public final Object owner;
    public Activity host;
    public boolean isHidden;
    public boolean isActive;
    public boolean needsBarRestore;
    public BarParams barParams = new BarParams();
    public NavigationLayoutListener navigationListener;
    public ImmersionBarDelegate parentDelegate;
    private ImmersionBar immersionBar;

    public ImmersionBarDelegate(Activity activity) {
        owner = activity;
        // Only the activity constructor sets host. Fragment owners reach their activity through
        // getActivity.
        host = activity;
    }

    public ImmersionBarDelegate(ImmersionFragmentHost fragment) {
        owner = fragment;
        // Dialog-style owners are marked to restore the parent's bars, while plain fragments are
        // not.
        needsBarRestore = true;
    }

    public ImmersionBarDelegate(Fragment fragment) {
        owner = fragment;
    }

    public ImmersionBarDelegate(DialogFragment fragment) {
        owner = fragment;
        needsBarRestore = true;
    }

    public ImmersionBarDelegate(android.app.Fragment fragment) {
        owner = fragment;
    }

    /**
     * Both DialogFragment kinds subclass one of the two Fragment classes, so these three branches
     * cover every constructor.
     */
    public Activity getActivity() {
        if (owner instanceof Activity) {
            return (Activity) owner;
        } else if (owner instanceof Fragment) {
            return ((Fragment) owner).getActivity();
        } else {
            return ((android.app.Fragment) owner).getActivity();
        }
    }

    /**
     * Created once per delegate, on first use. Each DialogFragment check must come before the
     * check for its Fragment base class, or the owner would bind as a plain fragment.
     */
    private ImmersionBar bar() {
        if (immersionBar == null) {
            if (owner instanceof Activity) {
                immersionBar = ImmersionBar.with((Activity) owner);
            } else if (owner instanceof androidx.fragment.app.DialogFragment) {
                immersionBar = ImmersionBar.with((androidx.fragment.app.DialogFragment) owner);
            } else if (owner instanceof Fragment) {
                immersionBar = ImmersionBar.with((Fragment) owner);
            } else if (owner instanceof DialogFragment) {
                immersionBar = ImmersionBar.with((DialogFragment) owner);
            } else {
                immersionBar = ImmersionBar.with((android.app.Fragment) owner);
            }
        }
        return immersionBar;
    }

    public void hideNavigationBar() {
        bar().hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        // isActive is set only after init has applied the bars.
        isActive = true;
    }

    public void showBar() {
        bar().hideBar(barParams.barHide).init();
        isActive = true;
    }

    public void updateBarConfig() {
        bar().init();
        isActive = true;
    }

    /**
     * Lets the registry re-apply this delegate's bars through the Runnable interface.
     */
    @Override
    public void run() {
        updateBarConfig();
    }
}
