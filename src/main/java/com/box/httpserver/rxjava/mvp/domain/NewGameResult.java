/*
 * Describes one game as a flat object rather than a list: id, name fields, picture, two int flags,
 * an ishot string, a fuli list and two time-like strings. The JSON key "abstract" is mapped onto
 * cellAbstract.
 */
package com.box.httpserver.rxjava.mvp.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewGameResult {
    private String id;
    @SerializedName("abstract")
    private String cellAbstract;
    private String firstpay;
    /**
     * Null rather than empty when unset, so iterate it only after a null check.
     */
    private List<String> fuli;
    private String gamename;
    /**
     * is_beta and is_jiasu are ints that read 0 when unset, while ishot is a String. Tests on the
     * first two are numeric comparisons and tests on ishot are string comparisons.
     */
    private int is_beta;
    private int is_jiasu;
    private String ishot;
    private String name_sub;
    private String pic1;
    /**
     * shoufa and showtime stay raw strings; no parsing or date conversion happens here.
     */
    private String shoufa;
    private String showtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCellAbstract() {
        return cellAbstract;
    }

    public void setCellAbstract(String cellAbstract) {
        this.cellAbstract = cellAbstract;
    }

    public String getFirstpay() {
        return firstpay;
    }

    public void setFirstpay(String firstpay) {
        this.firstpay = firstpay;
    }

    public List<String> getFuli() {
        return fuli;
    }

    public void setFuli(List<String> fuli) {
        this.fuli = fuli;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public int getIs_beta() {
        return is_beta;
    }

    public void setIs_beta(int is_beta) {
        this.is_beta = is_beta;
    }

    public int getIs_jiasu() {
        return is_jiasu;
    }

    public void setIs_jiasu(int is_jiasu) {
        this.is_jiasu = is_jiasu;
    }

    public String getIshot() {
        return ishot;
    }

    public void setIshot(String ishot) {
        this.ishot = ishot;
    }

    public String getName_sub() {
        return name_sub;
    }

    public void setName_sub(String name_sub) {
        this.name_sub = name_sub;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getShoufa() {
        return shoufa;
    }

    public void setShoufa(String shoufa) {
        this.shoufa = shoufa;
    }

    public String getShowtime() {
        return showtime;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }
}
