package com.elrono.market_review;

import java.io.Serializable;

/**
 * Serializable so it can be carried as a whole to CommonWebsFragment.newInstance. Any field added
 * here must also be serializable.
 */
public class WebBean implements Serializable {

    public String url;
    public String title;
    /**
     * Both flags default to true. As boxed Booleans they can still be set to null, and their
     * getters then return null.
     */
    public Boolean isShowNavIcon = true;
    public Boolean isToolBarEnable= true;


    public Boolean getToolBarEnable() {
        return isToolBarEnable;
    }

    public void setToolBarEnable(Boolean toolBarEnable) {
        isToolBarEnable = toolBarEnable;
    }

    public Boolean getShowNavIcon() {
        return isShowNavIcon;
    }

    public void setShowNavIcon(Boolean showNavIcon) {
        isShowNavIcon = showNavIcon;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The output includes the URL and title as stored, with null printed as "null".
        return "WebBean{" +
                "url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", isShowNavIcon=" + isShowNavIcon +
                ", isToolBarEnable=" + isToolBarEnable +
                '}';
    }
}
