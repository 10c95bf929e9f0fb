/*
 * Plain data holders for the VIP centre. The outer class groups the current level, all levels, two
 * coupon offers, two lists of rights and lists of gift and coupon games, each reached through a
 * getter and setter. Three nested beans feed row bindings directly: VipinfoBean goes to the level
 * row, VipInterestsBean to the rights row and CardlistsBean to the game-gift row. The two coupon
 * beans extend BaseObservable, and only their claimed flag notifies listeners when it changes.
 */
package com.selroza.my.net.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.selroza.my.BR;

import java.util.List;

/**
 * VIP centre page data (VueApiService user/viplists): the user's level, the weekly and upgrade
 * coupons, the rights of each level and the games with VIP gifts and coupons.
 */
public class VipDataResult {
    /**
     * The user's own level entry, of the same type as the entries in viplist.
     */
    private VipinfoBean vipinfo;
    /**
     * One entry per level, of the same bean type as vipinfo.
     */
    private List<VipinfoBean> viplist;
    private WeekCouponBean weekCoupon;
    private UpgradeCouponBean upgradeCoupon;
    /**
     * vipInterests and towvipInterests share VipInterestsBean, so either list can feed the rights
     * row binding.
     */
    private List<VipInterestsBean> vipInterests;
    private List<VipInterestsBean> towvipInterests;
    /**
     * Each entry is the type that VipGiftGameItemBinding.setData accepts.
     */
    private List<CardlistsBean> cardlists;
    /**
     * Entries share CouponlistsBean with the pages of VipCouponMoreResult.
     */
    private List<CouponlistsBean> couponlists;

    public VipinfoBean getVipinfo() {
        return vipinfo;
    }

    public void setVipinfo(VipinfoBean vipinfo) {
        this.vipinfo = vipinfo;
    }

    public List<VipinfoBean> getViplist() {
        return viplist;
    }

    public void setViplist(List<VipinfoBean> viplist) {
        this.viplist = viplist;
    }

    public WeekCouponBean getWeekCoupon() {
        return weekCoupon;
    }

    public void setWeekCoupon(WeekCouponBean weekCoupon) {
        this.weekCoupon = weekCoupon;
    }

    public UpgradeCouponBean getUpgradeCoupon() {
        return upgradeCoupon;
    }

    public void setUpgradeCoupon(UpgradeCouponBean upgradeCoupon) {
        this.upgradeCoupon = upgradeCoupon;
    }

    public List<VipInterestsBean> getVipInterests() {
        return vipInterests;
    }

    public void setVipInterests(List<VipInterestsBean> vipInterests) {
        this.vipInterests = vipInterests;
    }

    public List<VipInterestsBean> getTowvipInterests() {
        return towvipInterests;
    }

    public void setTowvipInterests(List<VipInterestsBean> towvipInterests) {
        this.towvipInterests = towvipInterests;
    }

    public List<CardlistsBean> getCardlists() {
        return cardlists;
    }

    public void setCardlists(List<CardlistsBean> cardlists) {
        this.cardlists = cardlists;
    }

    public List<CouponlistsBean> getCouponlists() {
        return couponlists;
    }

    public void setCouponlists(List<CouponlistsBean> couponlists) {
        this.couponlists = couponlists;
    }

    /**
     * The level row binding reads vipname, now_experience and all_experience from this bean.
     */
    public static class VipinfoBean {
        private String viplevel;
        private String vipname;
        private String nextname;
        /**
         * The level row prints both experience counts as integers without dividing them, so a
         * total of 0 needs no special handling there.
         */
        private int now_experience;
        private int all_experience;
        private int isvisi;
        private boolean top;

        public String getViplevel() {
            return viplevel;
        }

        public void setViplevel(String viplevel) {
            this.viplevel = viplevel;
        }

        public String getVipname() {
            return vipname;
        }

        public void setVipname(String vipname) {
            this.vipname = vipname;
        }

        public String getNextname() {
            return nextname;
        }

        public void setNextname(String nextname) {
            this.nextname = nextname;
        }

        public int getNow_experience() {
            return now_experience;
        }

        public void setNow_experience(int now_experience) {
            this.now_experience = now_experience;
        }

        public int getAll_experience() {
            return all_experience;
        }

        public void setAll_experience(int all_experience) {
            this.all_experience = all_experience;
        }

        public int getIsvisi() {
            return isvisi;
        }

        public void setIsvisi(int isvisi) {
            this.isvisi = isvisi;
        }

        public boolean isTop() {
            return top;
        }

        public void setTop(boolean top) {
            this.top = top;
        }
    }

    /**
     * Extends BaseObservable so that bindings can observe the claimed state; the other fields send
     * no change notice.
     */
    public static class WeekCouponBean extends BaseObservable {
        private int id;
        private String name;
        private String ctype;
        /**
         * Here the amounts are ints, while CouponlistsBean keeps its coupon_money as a String.
         */
        private int coupon_money;
        private int pay_money;
        private String time;
        private boolean is_get;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCtype() {
            return ctype;
        }

        public void setCtype(String ctype) {
            this.ctype = ctype;
        }

        public int getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(int coupon_money) {
            this.coupon_money = coupon_money;
        }

        public int getPay_money() {
            return pay_money;
        }

        public void setPay_money(int pay_money) {
            this.pay_money = pay_money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Bindable
        public boolean isIs_get() {
            return is_get;
        }

        public void setIs_get(boolean is_get) {
            this.is_get = is_get;
            // Tells observing bindings that this property changed, so a bound view updates as soon
            // as the flag is set. Setters without this call change no bound view until the binding
            // rebinds.
            notifyPropertyChanged(BR.is_get);
        }
    }

    /**
     * Same fields as WeekCouponBean, but the claimed flag is named isGet, so its change id is
     * BR.isGet rather than BR.is_get.
     */
    public static class UpgradeCouponBean extends BaseObservable {
        private int id;
        private String name;
        private String ctype;
        private int coupon_money;
        private int pay_money;
        private String time;
        private boolean isGet;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCtype() {
            return ctype;
        }

        public void setCtype(String ctype) {
            this.ctype = ctype;
        }

        public int getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(int coupon_money) {
            this.coupon_money = coupon_money;
        }

        public int getPay_money() {
            return pay_money;
        }

        public void setPay_money(int pay_money) {
            this.pay_money = pay_money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Bindable
        public boolean isIsGet() {
            return isGet;
        }

        public void setIsGet(boolean isGet) {
            this.isGet = isGet;
            // Only this setter notifies listeners; changes through the others are seen only after
            // a rebind.
            notifyPropertyChanged(BR.isGet);
        }
    }

    /**
     * The rights row binding reads img and name; the other fields are carried for other users of
     * the bean.
     */
    public static class VipInterestsBean {
        private int id;
        private String name;
        private String img;
        private String context;
        private String showlevel;
        private boolean show;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getShowlevel() {
            return showlevel;
        }

        public void setShowlevel(String showlevel) {
            this.showlevel = showlevel;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }

    /**
     * The game-gift row binding shows gamename, name_sub and card_name; gid and pic1 are carried
     * but not bound in that row.
     */
    public static class CardlistsBean {
        private String gid;
        private String gamename;
        private String pic1;
        private String name_sub;
        private String card_name;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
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

        public String getName_sub() {
            return name_sub;
        }

        public void setName_sub(String name_sub) {
            this.name_sub = name_sub;
        }

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }
    }

    /**
     * Every field is a String, including coupon_money and need_level, so any numeric use needs
     * parsing first.
     */
    public static class CouponlistsBean {
        private String gid;
        private String gamename;
        private String pic1;
        private String name_sub;
        private String coupon_name;
        private String coupon_money;
        private String need_level;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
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

        public String getName_sub() {
            return name_sub;
        }

        public void setName_sub(String name_sub) {
            this.name_sub = name_sub;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getNeed_level() {
            return need_level;
        }

        public void setNeed_level(String need_level) {
            this.need_level = need_level;
        }
    }
}
