/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.nativead.api.ATNativePrepareInfo
 * (SDK not served): the views of a self-rendered native ad that NativeAd.prepare binds
 * (click views, close view, ad-choice badge place).
 */
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ATNativePrepareInfo {
    private View titleView;
    private View descView;
    private View iconView;
    private View ctaView;
    private View mainImageView;
    private View closeView;
    private FrameLayout.LayoutParams choiceViewLayoutParams;
    private List<View> clickViewList = new ArrayList<>();

    public void setTitleView(View view) { titleView = view; }
    public void setDescView(View view) { descView = view; }
    public void setIconView(View view) { iconView = view; }
    public void setCtaView(View view) { ctaView = view; }
    public void setMainImageView(View view) { mainImageView = view; }
    public void setCloseView(View view) { closeView = view; }
    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams params) { choiceViewLayoutParams = params; }
    public void setClickViewList(List<View> views) { clickViewList = views == null ? new ArrayList<>() : views; }

    public View getTitleView() { return titleView; }
    public View getDescView() { return descView; }
    public View getIconView() { return iconView; }
    public View getCtaView() { return ctaView; }
    public View getMainImageView() { return mainImageView; }
    public View getCloseView() { return closeView; }
    public FrameLayout.LayoutParams getChoiceViewLayoutParams() { return choiceViewLayoutParams; }
    public List<View> getClickViewList() { return clickViewList; }
}
