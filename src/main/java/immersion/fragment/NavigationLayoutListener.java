package immersion.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Layout listener on a screen's content view; re-applies the delegate's bars after each layout.
 */
public class NavigationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View contentView;
    public final ImmersionBarDelegate delegate;
    public boolean attached;

    public NavigationLayoutListener(View contentView, ImmersionBarDelegate delegate) {
        this.contentView = contentView;
        this.delegate = delegate;
        // Constructing this registers it, and attached records that. Removing it is up to the
        // caller.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        attached = true;
    }

    @Override
    public void onGlobalLayout() {
        // Runs after every layout pass, so each pass re-inits the bar.
        delegate.updateBarConfig();
    }
}
