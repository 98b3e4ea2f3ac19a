/*
 * Base for fragments that inflate a layout id supplied by the subclass. Once the view exists, it
 * runs the hooks in a fixed order: setupListeners, then initViews, then loadData. Subclasses must
 * implement getLayoutId and initViews; the other two hooks do nothing by default.
 */
package app.web;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        View view = createContentView(layoutInflater, getLayoutId());
        if (view == null) {
            Log.e("TAG-->>", "the fragment view inflater error, contentView is null");
        }
        return view;
    }

    public View createContentView(LayoutInflater inflater, int layoutId) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A layout id of zero or below yields no view. onCreateView then logs an error and returns
        // null, so onViewCreated and the hooks never run. Inflating with a null parent means the
        // root element's layout_ attributes are not applied.
        return layoutId > 0 ? inflater.inflate(layoutId, null) : null;
    }

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    public void setupListeners() {
    }

    public void loadData() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getArguments();

        // Listeners are set up before initViews runs. Listener setup therefore cannot rely on
        // anything that initViews prepares.
        setupListeners();
        // 初始化控件
        initViews(view);
        // 加载数据
        loadData();
    }


}
