/*
 * Reply with an int code and a list of DataBean entries, each giving a game's id, name and pic1
 * string. An unfilled result has code 0 and a null list, so callers check the list before
 * iterating.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class GameGuessResult {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Three strings per entry; id is text, so comparing ids uses equals rather than a numeric
     * check.
     */
    public static class DataBean {
        private String id;
        private String gamename;
        private String pic1;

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

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }
    }
}
