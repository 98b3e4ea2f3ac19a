/*
 * Stand-in for the AnyThink (TopOn) SDK class com.anythink.nativead.api.ATNativePrepareExInfo
 * (SDK not served): ATNativePrepareInfo plus the creative (download/CTA) click views.
 */
package com.anythink.nativead.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
    private List<View> creativeClickViewList = new ArrayList<>();

    public void setCreativeClickViewList(List<View> views) {
        creativeClickViewList = views == null ? new ArrayList<>() : views;
    }

    public List<View> getCreativeClickViewList() {
        return creativeClickViewList;
    }
}
