/*
 * Models a banner slide together with the game it shows. Every field is a String except fuli,
 * which is a list of strings, and all fields have only getters.
 */
package com.selroza.home.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A slide of the game banner, with the game it shows.
 */
public class SlideResult {
    /**
     * abstract is a Java keyword and cannot name a field, so SerializedName maps the "abstract"
     * key onto abstractX.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String slide_pic;
    private String gamename;
    private String name_sub;
    private String welfare;
    private String server;
    /**
     * scoreavg is kept as text as sent, so showing or comparing it as a number means parsing it
     * first.
     */
    private String scoreavg;
    private List<String> fuli;
    private String videourl;

    public String getSlide_pic() {
        return slide_pic;
    }

    public String getGamename() {
        return gamename;
    }

    public String getName_sub() {
        return name_sub;
    }

    public String getWelfare() {
        return welfare;
    }

    public String getServer() {
        return server;
    }

    public String getScoreavg() {
        return scoreavg;
    }

    public List<String> getFuli() {
        return fuli;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getAbstractX() {
        return abstractX;
    }
}
