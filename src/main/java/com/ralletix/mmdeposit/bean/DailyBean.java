/*
 * Holder for an icon string and a title string; both can be set, but the class offers no getters.
 */
package com.ralletix.mmdeposit.bean;

/**
 * One entry of daily.json.
 */
public class DailyBean {
    private String icon;
    private String title;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
