package immersion.fragment;

import com.gyf.immersionbar.BarHide;

/**
 * Bar settings of one delegate.
 */
public class BarParams {
    public boolean hideNavigationBar = false;
    /**
     * Bars are shown by default. ImmersionBarDelegate.showBar applies whatever this selects.
     */
    public BarHide barHide = BarHide.FLAG_SHOW_BAR;
    public boolean barEnabled = true;
}
