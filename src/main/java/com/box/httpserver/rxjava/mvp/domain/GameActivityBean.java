/*
 * Carries four string values for an activity entry: a URL to open, a date, a title and a titlelb
 * value. There is no logic: each getter returns what its setter stored, and any field never set
 * stays null.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class GameActivityBean {
    private String openurl;
    private String post_date;
    private String post_title;
    private String titlelb;

    public String getOpenurl() {
        return openurl;
    }

    public void setOpenurl(String openurl) {
        this.openurl = openurl;
    }

    public String getPost_date() {
        return post_date;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public String getTitlelb() {
        return titlelb;
    }

    public void setTitlelb(String titlelb) {
        this.titlelb = titlelb;
    }
}
