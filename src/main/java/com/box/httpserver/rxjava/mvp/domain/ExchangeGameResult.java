/*
 * Holds a game's id and gamename as Strings; a numeric id from JSON is stored as text.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class ExchangeGameResult {
    private String id;
    private String gamename;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }
}
