package ui.base.fragment;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog-style fragment host for the immersion bar: ImmersionLifecycle gives it a delegate that
 * restores the parent screen's bars when it goes away.
 */
public class ImmersionFragmentHost extends DialogFragment {
}
