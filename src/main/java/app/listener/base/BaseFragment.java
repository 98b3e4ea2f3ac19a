package app.listener.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Lazy base fragment: inflates setLayoutResId, runs initView once the view exists, and calls
 * onFragmentFirstVisible the first time the fragment is resumed while not hidden.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Never reset. When the view is recreated, initView runs again but initData does not.
     */
    private boolean isFirstVisible = true;

    public abstract int setLayoutResId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(setLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 懒加载: only the first visible resume loads; later resumes and hide/show do not.
        if (isFirstVisible && !isHidden()) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers a fragment that was resumed while hidden and shown later; onResume skipped it
        // then.
        if (!hidden && isFirstVisible && isResumed()) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
    }

    public void onFragmentFirstVisible() {
        initData();
    }

    public void clearViewCache() {
    }
}
