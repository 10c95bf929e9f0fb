/*
 * Holds one banner slide as parsed from a reply. Every field except check has only a getter, and
 * check is the one value a caller can change afterwards. BannerView2 hands the whole object to the
 * banner layout's binding.
 */
package com.selroza.home.net;

/**
 * One home banner slide of /box/home/gameSlide. check marks the slide the banner shows now.
 */
public class HomeSlideResult {
    private String slide_pic;
    private String gamename;
    private String welfare;
    /**
     * firstpay is a double here, while the home page beans keep their firstpay as a String.
     */
    private double firstpay;
    private String jump_url;
    private String slide_des;
    private boolean check;

    public String getSlide_pic() {
        return slide_pic;
    }

    public String getGamename() {
        return gamename;
    }

    public String getWelfare() {
        return welfare;
    }

    public double getFirstpay() {
        return firstpay;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getSlide_des() {
        return slide_des;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
