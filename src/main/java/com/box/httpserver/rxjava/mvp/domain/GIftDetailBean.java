/*
 * Holds one detail record: names, ids, start and end times, card image and text, remaining count,
 * price, game info and a welfare list. Every scalar is a String, even ids, counts, price and
 * status, and each getter returns its field unchanged, so any numeric use needs parsing by the
 * caller. With only the default constructor, fields stay null until set.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class GIftDetailBean {

    private String name;
    private String id;
    private String gid;
    /**
     * start_time and end_time are plain strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    private String start_time;
    private String card_image;
    private String card_context;
    private String excerpt;
    private String end_time;
    /**
     * remain_num is text, so a count check needs Integer.parseInt(remain_num): "3" gives 3, but
     * null or "" throws NumberFormatException.
     */
    private String remain_num;
    /**
     * paymoney is also text: Double.parseDouble("0.5") gives 0.5, while null throws
     * NullPointerException and "" throws NumberFormatException.
     */
    private String paymoney;
    private String gamename;
    private String name_sub;
    private String pic;
    private String gamesize;
    private String welfare;
    private String yxtype;
    private String status;
    private String card_info;
    /**
     * Null if never set; getFuli returns the stored list itself, so changes made through it show
     * in this object.
     */
    private List<String> fuli;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getCard_image() {
        return card_image;
    }

    public void setCard_image(String card_image) {
        this.card_image = card_image;
    }

    public String getCard_context() {
        return card_context;
    }

    public void setCard_context(String card_context) {
        this.card_context = card_context;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getRemain_num() {
        return remain_num;
    }

    public void setRemain_num(String remain_num) {
        this.remain_num = remain_num;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(String paymoney) {
        this.paymoney = paymoney;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getName_sub() {
        return name_sub;
    }

    public void setName_sub(String name_sub) {
        this.name_sub = name_sub;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getGamesize() {
        return gamesize;
    }

    public void setGamesize(String gamesize) {
        this.gamesize = gamesize;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getYxtype() {
        return yxtype;
    }

    public void setYxtype(String yxtype) {
        this.yxtype = yxtype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCard_info() {
        return card_info;
    }

    public void setCard_info(String card_info) {
        this.card_info = card_info;
    }

    public List<String> getFuli() {
        return fuli;
    }

    public void setFuli(List<String> fuli) {
        this.fuli = fuli;
    }
}
