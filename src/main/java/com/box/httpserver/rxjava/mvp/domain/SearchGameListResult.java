/*
 * Two String fields, gamename and pic1, each null until set and stored exactly as given, with no
 * parsing or checks.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class SearchGameListResult {
    private String gamename;
    private String pic1;

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }
}
