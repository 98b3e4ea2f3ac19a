package com.elrono.market_review;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * 顶部带tap 样式 View
 *
 */
public final class MarketReviewViewTop extends FrameLayout implements LifecycleObserver {

    public TextView settingText;
    /**
     * 记录当前选中的Item
     */
    public int currentPosition;
    /**
     * 未选中文字颜色
     */
    public int normalTextColor = Color.parseColor("#CCCCCC");
    /**
     * 选中文字颜色
     */
    public int selectedTextColor = Color.parseColor("#4E8FFF");
    /**
     * 第一个Fragment
     */
    public CommonWebsFragment mFragment1 = null;
    /**
     * 第二个Fragment
     */
    public CommonWebsFragment mFragment2 = null;
    public String mTapUrl1 = "http://app.example/#/pages/page1/index";
    public String mTapUrl2 = "http://app.example/#/pages/page2/index";
    public String mTapName1 = "助手";
    public String mTapName2 = "工具";
    public Drawable tab1NormalIcon = getResources().getDrawable(R.mipmap.ic_tab1_normal);
    public Drawable tab2NormalIcon = getResources().getDrawable(R.mipmap.ic_tab2_normal);
    public Drawable tab1SelectIcon = getResources().getDrawable(R.mipmap.ic_tab1_select);
    public Drawable tab2SelectIcon = getResources().getDrawable(R.mipmap.ic_tab2_select);
    public View rootMRVView;
    public FrameLayout flContentView;
    public LinearLayout navLayout;
    public ConstraintLayout tab1Container;
    public ConstraintLayout tab2Container;
    public ImageView tab1Icon;
    public ImageView tab2Icon;
    public TextView tab1Label;
    public TextView tab2Label;
    public AppCompatActivity hostActivity;

    public MarketReviewViewTop(Context context) {
        this(context, null);
    }

    public MarketReviewViewTop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarketReviewViewTop(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Attributes come from the MarketReviewView styleable. Every value read here falls back to
        // a default when the XML omits it.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MarketReviewView);
        // These fallback colors match the field defaults above, so a missing attribute keeps the
        // same look.
        int normalTextColor = typedArray.getColor(R.styleable.MarketReviewView_tabTextColorNormal, Color.parseColor("#CCCCCC"));
        int selectTextColor = typedArray.getColor(R.styleable.MarketReviewView_tabTextColorSelect, Color.parseColor("#4E8FFF"));

        Drawable tab1NormalDrawable = typedArray.getDrawable(R.styleable.MarketReviewView_tab1NormalDrawable);
        Drawable tab1SelectDrawable = typedArray.getDrawable(R.styleable.MarketReviewView_tab1SelectDrawable);
        Drawable tab2NormalDrawable = typedArray.getDrawable(R.styleable.MarketReviewView_tab2NormalDrawable);
        Drawable tab2SelectDrawable = typedArray.getDrawable(R.styleable.MarketReviewView_tab2SelectDrawable);
        String tab1H5Url = typedArray.getString(R.styleable.MarketReviewView_tab1H5Url);
        String tab2H5Url = typedArray.getString(R.styleable.MarketReviewView_tab2H5Url);
        String tab1Name = typedArray.getString(R.styleable.MarketReviewView_tab1Name);
        String tab2Name = typedArray.getString(R.styleable.MarketReviewView_tab2Name);

        this.normalTextColor = normalTextColor;
        this.selectedTextColor = selectTextColor;

        // Only a non-null attribute replaces a default. A drawable, URL or name left out of the
        // XML keeps the mipmap or string set in the field initializers.
        if (tab1NormalDrawable != null) {
            tab1NormalIcon = tab1NormalDrawable;
        }
        if (tab1SelectDrawable != null) {
            tab1SelectIcon = tab1SelectDrawable;
        }
        if (tab2NormalDrawable != null) {
            tab2NormalIcon = tab2NormalDrawable;
        }
        if (tab2SelectDrawable != null) {
            tab2SelectIcon = tab2SelectDrawable;
        }

        if (tab1H5Url != null) {
            mTapUrl1 = tab1H5Url;
        }
        if (tab2H5Url != null) {
            mTapUrl2 = tab2H5Url;
        }
        if (tab1Name != null) {
            mTapName1 = tab1Name;
        }
        if (tab2Name != null) {
            mTapName2 = tab2Name;
        }

        // The TypedArray is recycled only after every attribute has been read. Reading from it
        // after this call is not allowed.
        typedArray.recycle();

        // With attachToRoot true, inflate returns the root it was given, so rootMRVView is this
        // view itself and not the layout's top child.
        setRootMRVView(LayoutInflater.from(context).inflate(R.layout.incl_market_review_tap_top, this, true));
        // Every id looked up here must exist in incl_market_review_tap_top. A missing id leaves
        // null in the field, and the setter then throws.
        setSettingTextView((TextView) getRootMRVView().findViewById(R.id.tvSetting));
        setFl_content((FrameLayout) getRootMRVView().findViewById(R.id.fl_content));
        setLl_nav((LinearLayout) getRootMRVView().findViewById(R.id.ll_nav));
        setCsl_tab1((ConstraintLayout) getRootMRVView().findViewById(R.id.csl_tab1));
        setCsl_tab2((ConstraintLayout) getRootMRVView().findViewById(R.id.csl_tab2));
        setIv_tab1((ImageView) getRootMRVView().findViewById(R.id.iv_tab1));
        setIv_tab2((ImageView) getRootMRVView().findViewById(R.id.iv_tab2));
        setTv_tab1((TextView) getRootMRVView().findViewById(R.id.tv_tab1));
        setTv_tab2((TextView) getRootMRVView().findViewById(R.id.tv_tab2));

        // Names and normal icons are applied once here. Later changes to mTapName or the icon
        // fields have no effect until setTabSelection redraws the icons.
        getTv_tab1().setText(mTapName1);
        getTv_tab2().setText(mTapName2);

        getIv_tab1().setImageDrawable(tab1NormalIcon);
        getIv_tab2().setImageDrawable(tab2NormalIcon);

        // No tab is selected at construction. The content area stays empty until a tab is clicked.
        getCsl_tab1().setOnClickListener(this::onTab1Clicked);
        getCsl_tab2().setOnClickListener(this::onTab2Clicked);

    }



    /**
     * Tab 选择
     *
     */
    private void setTabSelection(int position) {
        // The position is stored before the switch because the switch reads the field, not the
        // parameter.
        this.currentPosition = position;
        // 重置按钮
        getIv_tab1().setImageDrawable(tab1NormalIcon);
        getIv_tab2().setImageDrawable(tab2NormalIcon);
        getTv_tab1().setTextColor(normalTextColor);
        getTv_tab2().setTextColor(normalTextColor);
        //开启事务
        FragmentManager fragmentManager = getMActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "mActivity.supportFragmentManager.beginTransaction()");
        // Pages that the activity restored (after rotation or process restore) hold no page data:
        // they go, and each tab adds its page again.
        for (String tag : new String[]{"tab1", "tab2"}) {
            Fragment restored = fragmentManager.findFragmentByTag(tag);
            if (restored != null && restored != mFragment1 && restored != mFragment2) fragmentTransaction.remove(restored);
        }
        // Both fragments are hidden before one is shown, which keeps exactly one page visible in
        // fl_content.
        if (mFragment1 != null) {
            fragmentTransaction.hide(mFragment1);
        }
        if (mFragment2 != null) {
            fragmentTransaction.hide(mFragment2);
        }
        switch (currentPosition) {
            case 0:
                getIv_tab1().setImageDrawable(tab1SelectIcon);
                getTv_tab1().setTextColor(selectedTextColor);
                //如果Fragment1为空，则创建一个并添加到界面上
                if (mFragment1 == null) {
                    WebBean webBean = new WebBean();
                    webBean.setUrl(mTapUrl1);
                    mFragment1 = CommonWebsFragment.newInstance(webBean);
                    fragmentTransaction.add(R.id.fl_content, mFragment1, "tab1");
                } else {
                    fragmentTransaction.show(mFragment1);
                }
                break;
            case 1:
                getIv_tab2().setImageDrawable(tab2SelectIcon);
                getTv_tab2().setTextColor(selectedTextColor);
                if (mFragment2 == null) {
                    WebBean webBean = new WebBean();
                    webBean.setUrl(mTapUrl2);
                    mFragment2 = CommonWebsFragment.newInstance(webBean);
                    fragmentTransaction.add(R.id.fl_content, mFragment2, "tab2");
                } else {
                    fragmentTransaction.show(mFragment2);
                }
                break;
            // Any other position leaves both fragments hidden and both tabs drawn as normal.
            default:
                break;
        }
        // 提交事务

        fragmentTransaction.commit();
    }

    /**
     * Tab 1 Click
     */
    private void onTab1Clicked(View view) {
        setTabSelection(0);
    }

    private void onTab2Clicked(View view) {
        setTabSelection(1);
    }

    /**
     * This removes the view as an observer of the host's lifecycle. It only matters if the host
     * added it as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        AppCompatActivity thisActivity = getMActivity();
        if (thisActivity != null) {
            Lifecycle thisLifecycle = thisActivity.getLifecycle();
            if (thisLifecycle != null) {
                thisLifecycle.removeObserver(this);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
    }

    public final View getRootMRVView() {
        return this.rootMRVView;
    }

    public final void setRootMRVView(View view) {
        // Kotlin-style null check: passing null throws immediately instead of storing it.
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.rootMRVView = view;
    }

    public final TextView getSettingTextView() {
        return this.settingText;
    }

    public final void setSettingTextView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.settingText = textView;
    }

    public final int getMCurrentSelectPosition() {
        return this.currentPosition;
    }

    /**
     * This only stores the index. It does not redraw the tabs or switch fragments, unlike a click.
     */
    public final void setMCurrentSelectPosition(int position) {
        this.currentPosition = position;
    }

    /**
     * Same view as getRootMRVView.
     */
    public final View getMRVRootView() {
        return this.getRootMRVView();
    }

    /**
     * Same view as getSettingTextView.
     */
    public final TextView getMRVSettingTextView() {
        return this.getSettingTextView();
    }


    public final FrameLayout getFl_content() {
        return this.flContentView;
    }

    public final void setFl_content(FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
        this.flContentView = frameLayout;
    }

    public final LinearLayout getLl_nav() {
        return this.navLayout;
    }

    public final void setLl_nav(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.navLayout = linearLayout;
    }

    public final ConstraintLayout getCsl_tab1() {
        return this.tab1Container;
    }

    public final void setCsl_tab1(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        this.tab1Container = constraintLayout;
    }

    public final ConstraintLayout getCsl_tab2() {
        return this.tab2Container;
    }

    public final void setCsl_tab2(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        this.tab2Container = constraintLayout;
    }

    public final ImageView getIv_tab1() {
        return this.tab1Icon;
    }

    public final void setIv_tab1(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.tab1Icon = imageView;
    }

    public final ImageView getIv_tab2() {
        return this.tab2Icon;
    }

    public final void setIv_tab2(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.tab2Icon = imageView;
    }

    public final TextView getTv_tab1() {
        return this.tab1Label;
    }

    public final void setTv_tab1(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tab1Label = textView;
    }

    public final TextView getTv_tab2() {
        return this.tab2Label;
    }

    public final void setTv_tab2(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tab2Label = textView;
    }

    public final AppCompatActivity getMActivity() {
        return this.hostActivity;
    }

    public final void setMActivity(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.hostActivity = activity;
    }
}
