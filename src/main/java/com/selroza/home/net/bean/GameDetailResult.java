/*
 * Holds one game-detail record that Gson fills from a JSON response by matching keys to field
 * names, with @SerializedName mapping groupid and abstract onto differently named fields. The
 * record and its three nested item classes are Serializable, so the whole object graph can be
 * written out in one piece. Only booking is wired to data binding: its getter is @Bindable and its
 * setter raises a change event, so bound views refresh for that field alone while every other
 * setter changes data silently. toString prints a short subset of fields for logging.
 */
package com.selroza.home.net.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.selroza.home.BR;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Extending BaseObservable supplies the listener registry behind notifyPropertyChanged.
 * Implementing Serializable requires every non-transient field type, including the nested classes
 * and the lists below, to be serializable as well.
 */
public class GameDetailResult extends BaseObservable implements Serializable {

    /**
     * Numeric fields are boxed so that a key missing from the JSON leaves them null rather than
     * zero. Callers must null-check before unboxing, or a NullPointerException follows.
     */
    private Integer id;
    private String gamename;
    private String name_sub;
    private Double scoreavg;
    private String tag;
    /**
     * Kept as the text the server sent, so counts cannot be summed or compared without parsing
     * them first.
     */
    private String downloadnum;
    private String gamesize;
    /**
     * Each JSON array element becomes a PhotoDTO, and Gson builds the list as an ArrayList, which
     * is serializable. The field stays null when the key is absent.
     */
    private List<PhotoDTO> photo;
    private String apkname;
    private String ios_apkname;
    private String box_content;
    private String excerpt;
    private String bqian;

    private String fanli;
    private String pic1;
    /**
     * A JSON array of strings: an empty array gives an empty list, while a missing key or JSON
     * null gives null, so callers must handle both.
     */
    private List<String> fuli;
    private String pic3;
    private String videourl;
    private Integer sign_type;
    private String iosvip_url;
    /**
     * Unlike the boxed numbers, firstpay and otherpay are primitive floats. An absent or null key
     * therefore reads as 0.0 and cannot be told apart from a real zero.
     */
    private float firstpay;
    private float otherpay;
    private Integer is_flb;
    private Integer is_group;
    /**
     * The JSON key is groupid and the annotation lets the field use camel case. The Java name can
     * change without affecting parsing, but the annotation value must keep matching the server
     * key.
     */
    @SerializedName("groupid")
    private String groupId;
    private String bdappid;
    private String android_version;
    private Integer is_beta;
    /**
     * A String rather than a Boolean, so any check on it compares text; it backs the only bindable
     * property in this class.
     */
    private String booking;
    private String showtime;
    private Integer game_type;
    private Integer h5_screen;
    private String welfare;
    private Integer is_jiasu;
    private Integer qqid;
    private String ios_version;
    private String permission;
    private String isvip;
    private Integer cp;
    private String h5;
    /**
     * Three-state: true, false, or null when the key is absent, so using it directly in a
     * condition throws on null.
     */
    private Boolean can_make_appointment;
    private Long updatetime;
    private Integer fanlimode;
    private Integer game_hit;
    private String picheader;
    /**
     * Parsed element by element into VipBean, keeping the order of the JSON array.
     */
    private List<VipBean> vip;
    private String gamenotice;
    private String content;
    private Integer asknum;
    private Integer answernum;
    private Integer commentsnum;
    private Integer dealnum;
    private Integer tgid;
    private String weburl;
    /**
     * A nested JSON object parsed into GamePermissionDTO. Its permission field is separate from
     * the top-level permission field, and each is read from its own level of the JSON.
     */
    private GamePermissionDTO game_permission;
    private String server;
    private String collection;
    /**
     * abstract is a reserved word in Java, so the field takes another name and the annotation maps
     * the JSON key abstract onto it.
     */
    @SerializedName("abstract")
    private String abstractX;
    private Boolean onlyShowYunplay;
    private String haveMb;
    private String h5_url;
    private String yunkey;
    private String appid;
    private Integer coupon_num;
    private Integer coupon_total;
    private Integer pay_money;
    private Integer coupon_money;
    private Integer countBooking;
    private String hyzl;
    private Boolean have648Coupon;
    /**
     * With Gson's default naming the JSON key must match this capitalised field name exactly, so
     * Gethave648Coupon and have648Coupon are distinct keys read into distinct fields.
     */
    private Boolean Gethave648Coupon;
    /**
     * Read from the key CouponIdSfe exactly as spelled, including the leading capital.
     */
    private Integer CouponIdSfe;

    @Override
    public String toString() {
        // Prints ten fields: id and gamename plus the hyzl, haveSwrw, booking, coupon and payment
        // values, with null shown as the text null. Only gamename and hyzl are quoted, so booking
        // appears unquoted even though it is a String.
        return "GameDetailResult{" +
                "id=" + id +
                ", gamename='" + gamename + '\'' +
                ", hyzl='" + hyzl + '\'' +
                ", haveSwrw=" + haveSwrw +
                ", booking=" + booking +
                ", have648Coupon=" + have648Coupon +
                ", Gethave648Coupon=" + Gethave648Coupon +
                ", CouponIdSfe=" + CouponIdSfe +
                ", pay_money=" + pay_money +
                ", coupon_money=" + coupon_money +
                '}';
    }

    public Integer getPay_money() {
        return pay_money;
    }

    public void setPay_money(Integer pay_money) {
        this.pay_money = pay_money;
    }

    public Integer getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(Integer coupon_money) {
        this.coupon_money = coupon_money;
    }

    public Integer getCountBooking() {
        return countBooking;
    }

    public void setCountBooking(Integer countBooking) {
        this.countBooking = countBooking;
    }

    public String getHyzl() {
        return hyzl;
    }

    public void setHyzl(String hyzl) {
        this.hyzl = hyzl;
    }

    /**
     * Reads haveSwrw, which is declared further down the class. Field position affects neither
     * Java access nor Gson, which reads every non-static, non-transient field.
     */
    public Boolean getHaveSwrw() {
        return haveSwrw;
    }

    public void setHaveSwrw(Boolean haveSwrw) {
        this.haveSwrw = haveSwrw;
    }

    public Boolean getHave648Coupon() {
        return have648Coupon;
    }

    public void setHave648Coupon(Boolean have648Coupon) {
        this.have648Coupon = have648Coupon;
    }

    public Boolean getGethave648Coupon() {
        return Gethave648Coupon;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment reaches the field without needing this.
     */
    public void setGethave648Coupon(Boolean gethave648Coupon) {
        Gethave648Coupon = gethave648Coupon;
    }

    public Integer getCouponIdSfe() {
        return CouponIdSfe;
    }

    public void setCouponIdSfe(Integer couponIdSfe) {
        CouponIdSfe = couponIdSfe;
    }

    /**
     * Declared among the methods but parsed like any other field, from the key haveSwrw; being
     * boxed, it stays null when absent.
     */
    private Boolean haveSwrw;

    public String getBqian() {
        return bqian;
    }

    public void setBqian(String bqian) {
        this.bqian = bqian;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public Double getScoreavg() {
        return scoreavg;
    }

    public boolean isShowPermission() {
        return isShowPermission;
    }

    public void setShowPermission(boolean showPermission) {
        isShowPermission = showPermission;
    }

    /**
     * A primitive boolean, so it starts false. It stays false unless setShowPermission is called
     * or the JSON carries an isShowPermission key.
     */
    private boolean isShowPermission;

    public void setScoreavg(Double scoreavg) {
        this.scoreavg = scoreavg;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDownloadnum() {
        return downloadnum;
    }

    public void setDownloadnum(String downloadnum) {
        this.downloadnum = downloadnum;
    }

    public String getGamesize() {
        return gamesize;
    }

    public void setGamesize(String gamesize) {
        this.gamesize = gamesize;
    }

    public List<PhotoDTO> getPhoto() {
        return photo;
    }

    public void setPhoto(List<PhotoDTO> photo) {
        this.photo = photo;
    }

    public String getApkname() {
        return apkname;
    }

    public void setApkname(String apkname) {
        this.apkname = apkname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIos_apkname() {
        return ios_apkname;
    }

    public void setIos_apkname(String ios_apkname) {
        this.ios_apkname = ios_apkname;
    }

    public String getBox_content() {
        return box_content;
    }

    public void setBox_content(String box_content) {
        this.box_content = box_content;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public String getFanli() {
        return fanli;
    }

    public void setFanli(String fanli) {
        this.fanli = fanli;
    }

    public List<String> getFuli() {
        return fuli;
    }

    public void setFuli(List<String> fuli) {
        this.fuli = fuli;
    }

    public String getPic3() {
        return pic3;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public Integer getSign_type() {
        return sign_type;
    }

    public void setSign_type(Integer sign_type) {
        this.sign_type = sign_type;
    }

    public String getIosvip_url() {
        return iosvip_url;
    }

    public void setIosvip_url(String iosvip_url) {
        this.iosvip_url = iosvip_url;
    }

    /**
     * Returns 0.0f when firstpay was absent, so a zero check is the only way a caller can notice a
     * missing value.
     */
    public float getFirstpay() {
        return firstpay;
    }

    public void setFirstpay(float firstpay) {
        this.firstpay = firstpay;
    }

    public float getOtherpay() {
        return otherpay;
    }

    public void setOtherpay(float otherpay) {
        this.otherpay = otherpay;
    }

    public Integer getIs_flb() {
        return is_flb;
    }

    public void setIs_flb(Integer is_flb) {
        this.is_flb = is_flb;
    }

    public Integer getIs_group() {
        return is_group;
    }

    public void setIs_group(Integer is_group) {
        this.is_group = is_group;
    }

    public String getBdappid() {
        return bdappid;
    }

    public void setBdappid(String bdappid) {
        this.bdappid = bdappid;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public Integer getIs_beta() {
        return is_beta;
    }

    public void setIs_beta(Integer is_beta) {
        this.is_beta = is_beta;
    }

    @Bindable
    public String getBooking() {
        return booking;
    }

    /**
     * Calling this method is the only way booking changes reach bound views. Gson assigns the
     * field directly by reflection while parsing and raises no change event.
     */
    public void setBooking(String booking) {
        this.booking = booking;
        // The assignment comes first so that listeners re-reading getBooking in response already
        // see the new value.
        notifyPropertyChanged(BR.booking);

    }

    public String getShowtime() {
        return showtime;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public Integer getGame_type() {
        return game_type;
    }

    public void setGame_type(Integer game_type) {
        this.game_type = game_type;
    }

    public Integer getH5_screen() {
        return h5_screen;
    }

    public void setH5_screen(Integer h5_screen) {
        this.h5_screen = h5_screen;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public Integer getIs_jiasu() {
        return is_jiasu;
    }

    public void setIs_jiasu(Integer is_jiasu) {
        this.is_jiasu = is_jiasu;
    }

    public Integer getQqid() {
        return qqid;
    }

    public void setQqid(Integer qqid) {
        this.qqid = qqid;
    }

    public String getIos_version() {
        return ios_version;
    }

    public void setIos_version(String ios_version) {
        this.ios_version = ios_version;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getIsvip() {
        return isvip;
    }

    public void setIsvip(String isvip) {
        this.isvip = isvip;
    }

    public Integer getCp() {
        return cp;
    }

    public void setCp(Integer cp) {
        this.cp = cp;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public Boolean getCan_make_appointment() {
        return can_make_appointment;
    }

    public void setCan_make_appointment(Boolean can_make_appointment) {
        this.can_make_appointment = can_make_appointment;
    }

    /**
     * A boxed Long, so an absent updatetime stays null; the class stores the number as sent and
     * does no conversion.
     */
    public Long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Long updatetime) {
        this.updatetime = updatetime;
    }

    public Integer getFanlimode() {
        return fanlimode;
    }

    public void setFanlimode(Integer fanlimode) {
        this.fanlimode = fanlimode;
    }

    public Integer getGame_hit() {
        return game_hit;
    }

    public void setGame_hit(Integer game_hit) {
        this.game_hit = game_hit;
    }

    public String getPicheader() {
        return picheader;
    }

    public void setPicheader(String picheader) {
        this.picheader = picheader;
    }

    public List<VipBean> getVip() {
        return vip;
    }

    public void setVip(List<VipBean> vip) {
        this.vip = vip;
    }

    public String getGamenotice() {
        return gamenotice;
    }

    public void setGamenotice(String gamenotice) {
        this.gamenotice = gamenotice;
    }

    public Integer getAsknum() {
        return asknum;
    }

    public void setAsknum(Integer asknum) {
        this.asknum = asknum;
    }

    public Integer getAnswernum() {
        return answernum;
    }

    public void setAnswernum(Integer answernum) {
        this.answernum = answernum;
    }

    public Integer getCommentsnum() {
        return commentsnum;
    }

    public void setCommentsnum(Integer commentsnum) {
        this.commentsnum = commentsnum;
    }

    public Integer getDealnum() {
        return dealnum;
    }

    public void setDealnum(Integer dealnum) {
        this.dealnum = dealnum;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public Integer getTgid() {
        return tgid;
    }

    public void setTgid(Integer tgid) {
        this.tgid = tgid;
    }

    public GamePermissionDTO getGame_permission() {
        return game_permission;
    }

    public void setGame_permission(GamePermissionDTO game_permission) {
        this.game_permission = game_permission;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public Boolean getOnlyShowYunplay() {
        return onlyShowYunplay;
    }

    public void setOnlyShowYunplay(Boolean onlyShowYunplay) {
        this.onlyShowYunplay = onlyShowYunplay;
    }

    public String getHaveMb() {
        return haveMb;
    }

    public void setHaveMb(String haveMb) {
        this.haveMb = haveMb;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getYunkey() {
        return yunkey;
    }

    public void setYunkey(String yunkey) {
        this.yunkey = yunkey;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public Integer getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(Integer coupon_num) {
        this.coupon_num = coupon_num;
    }

    public Integer getCoupon_total() {
        return coupon_total;
    }

    public void setCoupon_total(Integer coupon_total) {
        this.coupon_total = coupon_total;
    }

    /**
     * Exposes the value read from the groupid key; the getter and setter names follow the Java
     * field, not the JSON key.
     */
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * One element of the photo array, holding url and alt strings. It must stay Serializable
     * because the parent stores a list of it.
     */
    public static class PhotoDTO implements Serializable {

        private String url;
        private String alt;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAlt() {
            return alt;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }
    }


    /**
     * One element of the vip list, Serializable for the same reason as PhotoDTO. Its fields are
     * read from the keys gid, viplevel and condition.
     */
    public static class VipBean implements Serializable {

        private Integer gid;
        private String viplevel;
        private String condition;

        public Integer getGid() {
            return gid;
        }

        public void setGid(Integer gid) {
            this.gid = gid;
        }

        public String getViplevel() {
            return viplevel;
        }

        public void setViplevel(String viplevel) {
            this.viplevel = viplevel;
        }

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }
    }

    /**
     * Parsed from the nested game_permission object. All five fields are strings, so Gson delivers
     * any numeric or boolean JSON values in them as text.
     */
    public static class GamePermissionDTO implements Serializable {

        private String cpname;
        private String permission;
        private String game_version;
        private String ysqxurl;
        private String appbeian;

        public String getCpname() {
            return cpname;
        }

        public void setCpname(String cpname) {
            this.cpname = cpname;
        }

        public String getPermission() {
            return permission;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

        public String getGame_version() {
            return game_version;
        }

        public void setGame_version(String game_version) {
            this.game_version = game_version;
        }

        public String getYsqxurl() {
            return ysqxurl;
        }

        public void setYsqxurl(String ysqxurl) {
            this.ysqxurl = ysqxurl;
        }

        public String getAppbeian() {
            return appbeian;
        }

        public void setAppbeian(String appbeian) {
            this.appbeian = appbeian;
        }
    }
}
