/*
 * Home screen fragment that builds the main dashboard. initView registers with EventBus, sets
 * click listeners on the feature tiles, observes battery connect events through BatteryViewModel
 * and reads the device battery capacity. initData launches three MainViewModel coroutines, and
 * startObserve attaches shared observer singletons to MainViewModel LiveData. findCachedView looks
 * up views and memoizes them in viewCache2, which onDestroyView clears. The EventBus registration
 * in initView is paired with the unregistration in onDestroy.
 */
package app.listener.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.jy.energy.surging.R;
import com.jy.energy.surging.vm.BatteryViewModel;
import com.jy.energy.surging.vm.MainViewModel;
import com.jy.energy.surging.vm.base.BaseViewModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.activity.ActivityViewUtils;
import app.core.ConfigHolder;
import app.listener.base.BaseVMFragment;
import app.time.fetch.CommonUtils;
import app.viewmodel.getA.MainFloatCoroutine;
import app.viewmodel.getA.MainUpdateCoroutine;
import app.viewmodel.getA.MainViewModelGetAAction;
import dialog.placeholder.HeaderRequestBody;
import dialog.placeholder.MainRequestBody;
import dialog.placeholder.MessageWrap;
import com.blankj.utilcode.util.AppUtils;
import androidx.lifecycle.ViewModelProvider;
import com.blankj.utilcode.util.SPUtils;

public final class HomeFragment extends BaseVMFragment {
    /**
     * Defaults only; initView replaces wxSize, deepSize and clearSize with random values.
     */
    public double wxSize;
    public double deepSize;
    public double clearSize;
    public final int PROTECT;
    /**
     * initView overwrites this 2000.0 default with the PowerProfile value, or with 0.0 when
     * reflection fails.
     */
    public double batteryCapacity;

    /**
     * Maps view id to view and is filled by findCachedView; it is cleared with the view hierarchy
     * so that views from a destroyed layout are not reused.
     */
    public Map<Integer, View> viewCache2 = new LinkedHashMap<>();

    public HomeFragment() {
        PROTECT = 2;
        clearSize = 1.0;
        deepSize = 46.0;
        wxSize = 1.0;
        batteryCapacity = 2000.0;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so EventBus drops its reference to this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so findCachedView must look them up
        // again under the next view.
        this.viewCache2.clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isHidden();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        FragmentActivity activity = this.requireActivity();
        ImageView settingIcon = (ImageView) this.findCachedView(R.id.icon_seting);
        ActivityViewUtils.adjustView(activity, settingIcon);
        // Math.random() lies in [0,1), so clearSize and wxSize fall in [1.0, 3.0) and deepSize in
        // [40.0, 60.0) before roundTo; for example, a random 0.5 gives 2.0 for clearSize and 50.0
        // for deepSize.
        this.clearSize = CommonUtils.roundTo(Math.random() * 2.0F + 1.0F, 1);
        this.wxSize = CommonUtils.roundTo(Math.random() * 2.0F + 1.0F, 1);
        this.deepSize = CommonUtils.roundTo(Math.random() * (double) 20.0F + (double) 40.0F, 1);
        // Only clearSize is shared, through ConfigHolder's scaleFactor; wxSize and deepSize stay
        // on this fragment.
        ConfigHolder.getInstance().scaleFactor = this.clearSize;
        Objects.requireNonNull(ConfigHolder.getInstance());
        Objects.requireNonNull(ConfigHolder.getInstance());

        ((LinearLayout) this.findCachedView(R.id.ll_main2)).setOnClickListener(new PhoneCoolingClickListener(this));
        ((LinearLayout) this.findCachedView(R.id.ll_main4)).setOnClickListener(new PowerUsageClickListener(this));
        ((LinearLayout) this.findCachedView(R.id.ll_main6)).setOnClickListener(new BatteryTipsClickListener(this));
        ((LinearLayout) this.findCachedView(R.id.ll_main21)).setOnClickListener(new WebDetail3ClickListener(this));
        ((LinearLayout) this.findCachedView(R.id.ll_main5)).setOnClickListener(new PowerSaveClickListener(this));
        ((ImageView) this.findCachedView(R.id.icon_seting)).setOnClickListener(new ProtectFragmentClickListener(this));
        // ViewModelProvider(this) scopes BatteryViewModel to this fragment, so the observer
        // registered here reaches the same instance's change LiveData.
        BatteryViewModel batteryViewModel = new ViewModelProvider(this).get(BatteryViewModel.class);
        batteryViewModel.batteryConnectEventMutableLiveData.observe(this, new BatteryStateObserver(this, batteryViewModel));
        Context context = this.requireContext();

        // Reads the battery design capacity through the hidden PowerProfile API.
        double capacity;
        try {
            // The class is loaded by name, its Context constructor is invoked, and the class is
            // looked up again by name before getBatteryCapacity is called reflectively.
            Class<?> powerProfileClass = Class.forName("com.android.internal.os.PowerProfile");
            Class<?>[] parameterTypes = new Class<?>[]{Context.class};
            Object powerProfile = powerProfileClass.getConstructor(parameterTypes).newInstance(context);
            powerProfileClass = Class.forName("com.android.internal.os.PowerProfile");
            String methodName = "getBatteryCapacity";
            Object result = powerProfileClass.getMethod(methodName).invoke(powerProfile);
            // If the return value is not a Double, the ClassCastException is also caught below,
            // like any reflective failure.
            capacity = ((Double) result).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            // 0.0 marks an unreadable capacity.
            capacity = 0.0;
        }

        this.batteryCapacity = capacity;
    }

    @Override
    public void initData() {
        MainRequestBody requestBody = new MainRequestBody();
        this.requireActivity();
        MainViewModel updateViewModel = (MainViewModel) this.getViewModel();
        // The three launches each take the view model from getViewModel and hand it, in turn, a
        // request body, a parameter map, and a header map with a body, with null as the last
        // argument each time.
        updateViewModel.launch(new MainUpdateCoroutine(updateViewModel, requestBody, null));

        this.requireActivity();
        // The parameters are a fixed app source and channel, an empty channelSub, the installed
        // version name from AppUtils, and a fixed device id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appSource", "sjdczs");
        params.put("channel", "oppo");
        String channelSub = "";
        params.put("channelSub", channelSub);
        String versionname = AppUtils.getAppVersionName();
        params.put("versionname", versionname);
        String deviceId = "111";
        params.put("deviceId", deviceId);
        MainViewModel paramsViewModel = (MainViewModel) this.getViewModel();
        paramsViewModel.launch(new MainViewModelGetAAction(paramsViewModel, params, null));

        // LinkedHashMap keeps token ahead of Content-Type in insertion order.
        Map<String, Object> map = new LinkedHashMap<>();
        String token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        String contentType = "application/json";
        map.put("Content-Type", contentType);
        HeaderRequestBody body = new HeaderRequestBody();
        MainViewModel headerViewModel = (MainViewModel) this.getViewModel();
        headerViewModel.launch(new MainFloatCoroutine(headerViewModel, map, body, null));
    }

    @Override
    public BaseViewModel initVM() {
        // Resolved through Koin's getViewModel extension with no qualifier and no parameters,
        // unlike BatteryViewModel, which comes from ViewModelProvider.
        return (MainViewModel) org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class), null, null);
    }

    /**
     * Each observer is a shared singleton tied to this fragment's lifecycle, so LiveData removes
     * it when the fragment is destroyed; dailyLaunchLiveData goes to UnhandledConsumerB and
     * addCountLiveData to DailyLaunchCounter.
     */
    @Override
    public void startObserve() {
        ((MainViewModel) this.getViewModel()).messageLiveData.observe(this, MessageWrapHandler.INSTANCE);
        ((MainViewModel) this.getViewModel()).unhandledLiveDataA.observe(this, UnhandledConsumerA.instance);
        ((MainViewModel) this.getViewModel()).dailyLaunchLiveData.observe(this, UnhandledConsumerB.instance);
        ((MainViewModel) this.getViewModel()).bannerList.observe(this, ListSizeConsumer.instance);
        ((MainViewModel) this.getViewModel()).addCountLiveData.observe(this, DailyLaunchCounter.INSTANCE);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(MessageWrap messageWrap) {
    }

    @Override
    public int setLayoutResId() {
        return R.layout.fragment_home;
    }

    /**
     * Returns the cached view if there is one, otherwise searches under getView() and caches only
     * non-null results. It returns null when there is no view yet or the id is absent, so a later
     * call tries again.
     */
    public View findCachedView(int id) {
        View view = this.viewCache2.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    this.viewCache2.put(id, view);
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        }

        return view;
    }

    /**
     * Alias of findCachedView.
     */
    public View findCachedViewById(int id) {
        return findCachedView(id);
    }

    @Override
    public void clearViewCache() {
        // Clears the same cache as onDestroyView.
        this.viewCache2.clear();
    }

}
