/*
 * Pairs an icon string with a text string for one navigation item, stored and returned through
 * getters and setters.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class HomeNavBean {
    private String icon;
    private String text;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
