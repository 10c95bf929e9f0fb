/*
 * Holds a decoded game-list response: two top-level strings plus two lists, hotgame and newgame,
 * that share one element type. HotgameBean carries each game's display, download and promotion
 * values as plain fields with getter and setter pairs and no logic. Gson fills the fields by name,
 * so a key missing from the JSON leaves its field null, and callers must check strings and lists
 * before use.
 */
package com.box.aiqu5536.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SychangeResult {

    // Field names match the JSON keys used for deserialization
    private String a;
    private String b;
    /**
     * Both lists are null, not empty, when their key is absent from the JSON, so callers iterating
     * them must null-check first.
     */
    private List<HotgameBean> hotgame;
    private List<HotgameBean> newgame;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public List<HotgameBean> getNewgame() {
        return newgame;
    }

    public void setNewgame(List<HotgameBean> newgame) {
        this.newgame = newgame;
    }

    public List<HotgameBean> getHotgame() {
        return hotgame;
    }

    public void setHotgame(List<HotgameBean> hotgame) {
        this.hotgame = hotgame;
    }

    /**
     * One game entry, used by both lists. Every field is a String, Object or List, so an absent
     * key never yields a default such as 0, only null.
     */
    public static class HotgameBean {

        private String id;
        private String apkname;
        private String gamename;
        /**
         * Size, download count, score and similar numeric-looking values are kept as strings. Gson
         * accepts either a JSON string or a number for them, so "12" and 12 both arrive as the
         * text "12", and any arithmetic needs an explicit parse.
         */
        private String gamesize;
        private String pic1;
        private String content;
        private String lastid;
        private String weburl;
        private String excerpt;
        /**
         * abstract is a Java keyword, so the JSON key "abstract" reaches abstractX only through
         * this annotation; the field may be renamed, but dropping the annotation would leave it
         * always null.
         */
        @SerializedName("abstract")
        private String abstractX;
        private String cellAbstract;
        private String gameDownUrl;
        private String ishot;

        private String box_discount;
        private String downloadnum;
        private String ios_apkname;
        /**
         * Flag-like values such as is_bt, shoufa and have_deduction are strings, so checks must
         * compare their text rather than test a boolean.
         */
        private String is_bt;
        private String payto;
        private String score;
        private String shoufa;
        private String have_deduction;
        private String welfare;
        private String firstpay;

        /**
         * Typed Object, so Gson stores whatever JSON shape arrives: a string stays a String, a
         * number becomes a Double and an object becomes a map. Callers must check the runtime type
         * before casting.
         */
        private Object installStatus;
        private Object installApkname;

        private List<String> fuli;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getIshot() {
            return ishot;
        }

        public void setIshot(String ishot) {
            this.ishot = ishot;
        }

        public String getDownloadnum() {
            return downloadnum;
        }

        public void setDownloadnum(String downloadnum) {
            this.downloadnum = downloadnum;
        }

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getGamesize() {
            return gamesize;
        }

        public void setGamesize(String gamesize) {
            this.gamesize = gamesize;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getApkname() {
            return apkname;
        }

        public void setApkname(String apkname) {
            this.apkname = apkname;
        }

        public String getIos_apkname() {
            return ios_apkname;
        }

        public void setIos_apkname(String ios_apkname) {
            this.ios_apkname = ios_apkname;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public void setExcerpt(String excerpt) {
            this.excerpt = excerpt;
        }

        public String getBox_discount() {
            return box_discount;
        }

        public void setBox_discount(String box_discount) {
            this.box_discount = box_discount;
        }

        public String getFirstpay() {
            return firstpay;
        }

        public void setFirstpay(String firstpay) {
            this.firstpay = firstpay;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getIs_bt() {
            return is_bt;
        }

        public void setIs_bt(String is_bt) {
            this.is_bt = is_bt;
        }

        public String getPayto() {
            return payto;
        }

        public void setPayto(String payto) {
            this.payto = payto;
        }


        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public void setGameDownUrl(String gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }


        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }

        public String getCellAbstract() {
            return cellAbstract;
        }

        public void setCellAbstract(String cellAbstract) {
            this.cellAbstract = cellAbstract;
        }

        public String getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }


        public String getLastid() {
            return lastid;
        }

        public void setLastid(String lastid) {
            this.lastid = lastid;
        }


        /**
         * Returns the raw deserialized value; see the field above for the runtime types it can
         * hold.
         */
        public Object getInstallStatus() {
            return installStatus;
        }

        public void setInstallStatus(Object installStatus) {
            this.installStatus = installStatus;
        }

        public Object getInstallApkname() {
            return installApkname;
        }

        public void setInstallApkname(Object installApkname) {
            this.installApkname = installApkname;
        }


        public String getShoufa() {
            return shoufa;
        }

        public void setShoufa(String shoufa) {
            this.shoufa = shoufa;
        }

        /**
         * Returns the list reference itself, not a copy, so any change a caller makes is seen by
         * every holder of this bean.
         */
        public List<String> getFuli() {
            return fuli;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }

        public String getHave_deduction() {
            return have_deduction;
        }

        public void setHave_deduction(String have_deduction) {
            this.have_deduction = have_deduction;
        }
    }
}
