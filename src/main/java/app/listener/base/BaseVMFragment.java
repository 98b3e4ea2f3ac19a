package app.listener.base;

import android.view.View;

import com.jy.energy.surging.vm.base.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(d1 = {"\0\u001a\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0002\n\u0002\b\u0002\b&\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\r\u0010\u000b\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\u0007J\b\u0010\f\u001a\u00020\rH\u0014J\b\u0010\u000e\u001a\u00020\rH&R\u001c\u0010\u0005\u001a\u00028\0X\u0084.\u00a2\u0006\u0010\n\u0002\u0010\n\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\t\u00a8\u0006\u000f"}, d2 = {"Lcom/jy/energy/surging/ui/base/BaseVMFragment;", "VM", "Lcom/jy/energy/surging/vm/base/BaseViewModel;", "Lcom/jy/energy/surging/ui/base/BaseFragment;", "()V", "mViewModel", "getMViewModel", "()Lcom/jy/energy/surging/vm/base/BaseViewModel;", "setMViewModel", "(Lcom/jy/energy/surging/vm/base/BaseViewModel;)V", "Lcom/jy/energy/surging/vm/base/BaseViewModel;", "initVM", "onFragmentFirstVisible", "", "startObserve", "app_oppoRelease"}, mv = {1, 7, 1}, xi = 48)
public abstract class BaseVMFragment<VM extends BaseViewModel> extends BaseFragment {
    public VM mViewModel;
    public Map<Integer, View> viewCache;

    public abstract VM initVM();

    public abstract void startObserve();

    public BaseVMFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    public final VM getMViewModel() {
        VM vm = this.mViewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        return vm;
    }

    public final VM getViewModel() {
        return getMViewModel();
    }

    @Override
    public void onFragmentFirstVisible() {
        VM model = initVM();
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        mViewModel = model;
        startObserve();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }
}
