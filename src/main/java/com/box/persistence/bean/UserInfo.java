/*
 * Holds the signed-in user's profile, balances and card state as an observable model for Android
 * data binding. Balance properties with @Bindable getters call notifyPropertyChanged in their
 * setters, so bound views redraw on change. All other setters only store the value.
 */
package com.box.persistence.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.box.persistence.mmkv.SharedPreferenceImpl;

public class UserInfo extends BaseObservable {

    /**
     * The empty-string defaults mean getters return "" on a new object. They become null only if a
     * setter is passed null.
     */
    private String user_login = "";
    private String user_nicename = "";
    private String avatar = "";
    private String mobile = "";
    private String total_money = "";
    private int goldcoin;
    private String money = "";
    private String duanyu = "";
    private double flb;
    private double ptb;
    /**
     * cash and userhsd start at 0.00 explicitly, which is the same value a double field gets by
     * default.
     */
    private double cash = 0.00;
    private double userhsd = 0.00;

    private double txmoney;

    private String a = "";
    private String qq = "";
    private String is_real = "";
    private String deletePackageType = "";
    private String mothcard = "";
    /**
     * Kept as a long, while membership_expiry_time and savedcard_expiry_time are strings, so each
     * needs different handling before any comparison.
     */
    private long monthcard_expiry_time;
    private String monthcard_surplus_number = "";
    private String weidu = "";
    private String membership_expiry_time = "";
    private String is_signin = "";
    private String charge_level = ""; //充值等级


    private String savedcard_expiry_time = "";//储蓄卡到期时间
    /** Whether today's coins of each saving-card tier have been claimed. */
    private boolean savedcard_expiry_time_lq;
    private boolean gjsavedcard_expiry_time_lq;
    private boolean cjsavedcard_expiry_time_lq;

    /**
     * Prints only some of the fields: ptb, userhsd, txmoney, charge_level, is_signin and the
     * saving-card fields do not appear in its output.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "user_login='" + user_login + '\'' +
                ", user_nicename='" + user_nicename + '\'' +
                ", avatar='" + avatar + '\'' +
                ", mobile='" + mobile + '\'' +
                ", total_money='" + total_money + '\'' +
                ", goldcoin=" + goldcoin +
                ", money='" + money + '\'' +
                ", duanyu='" + duanyu + '\'' +
                ", flb='" + flb + '\'' +
                ", cash='" + cash + '\'' +
                ", a='" + a + '\'' +
                ", qq='" + qq + '\'' +
                ", is_real='" + is_real + '\'' +
                ", deletePackageType='" + deletePackageType + '\'' +
                ", mothcard='" + mothcard + '\'' +
                ", monthcard_expiry_time=" + monthcard_expiry_time +
                ", monthcard_surplus_number='" + monthcard_surplus_number + '\'' +
                ", weidu='" + weidu + '\'' +
                ", membership_expiry_time='" + membership_expiry_time + '\'' +
                '}';
    }

    public String getCharge_level() {
        return charge_level;
    }

    public void setCharge_level(String charge_level) {
        this.charge_level = charge_level;
    }

    public String getUser_login() {
        return user_login;
    }

    public void setUser_login(String user_login) {
        this.user_login = user_login;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Bindable
    public double getUserhsd() {
        return userhsd;
    }

    /**
     * Assigns first and then calls notifyPropertyChanged with this property's id, so listeners
     * that re-read the getter see the new value. Notifying before the assignment would let them
     * read the old one.
     */
    public void setUserhsd(double userhsd) {
        this.userhsd = userhsd;
        notifyPropertyChanged(40);
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    /**
     * goldcoin is an int while the other notifying properties are doubles. userhsd, goldcoin, flb,
     * ptb and cash are the only five properties that notify bound views.
     */
    @Bindable
    public int getGoldcoin() {
        return goldcoin;
    }

    public void setGoldcoin(int goldcoin) {
        this.goldcoin = goldcoin;
        notifyPropertyChanged(10);
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    @Bindable
    public double getFlb() {
        return flb;
    }

    public void setFlb(double flb) {
        this.flb = flb;
        notifyPropertyChanged(7);
    }


    @Bindable
    public double getPtb() {
        return ptb;
    }

    /**
     * Same pattern as setGoldcoin: assign, then notify, so a view bound to ptb refreshes with the
     * new amount.
     */
    public void setPtb(double ptb) {
        this.ptb = ptb;
        notifyPropertyChanged(31);
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    @Bindable
    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
        notifyPropertyChanged(2);
    }

    public String getIs_real() {
        return is_real;
    }

    public void setIs_real(String is_real) {
        this.is_real = is_real;
    }

    public String getDeletePackageType() {
        return deletePackageType;
    }

    public void setDeletePackageType(String deletePackageType) {
        this.deletePackageType = deletePackageType;
    }

    public String getMothcard() {
        return mothcard;
    }

    public void setMothcard(String mothcard) {
        this.mothcard = mothcard;
    }

    public long getMonthcard_expiry_time() {
        return monthcard_expiry_time;
    }

    public void setMonthcard_expiry_time(long monthcard_expiry_time) {
        this.monthcard_expiry_time = monthcard_expiry_time;
    }

    public String getMonthcard_surplus_number() {
        return monthcard_surplus_number;
    }

    public void setMonthcard_surplus_number(String monthcard_surplus_number) {
        this.monthcard_surplus_number = monthcard_surplus_number;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDuanyu() {
        return duanyu;
    }

    public void setDuanyu(String duanyu) {
        this.duanyu = duanyu;
    }

    public String getWeidu() {
        return weidu;
    }

    public void setWeidu(String weidu) {
        this.weidu = weidu;
    }

    public String getMembership_expiry_time() {
        return membership_expiry_time;
    }

    public void setMembership_expiry_time(String membership_expiry_time) {
        this.membership_expiry_time = membership_expiry_time;
    }

    /**
     * A plain string with no notification, so a view bound to it does not refresh after
     * setIs_signin.
     */
    public String getIs_signin() {
        return is_signin;
    }

    public void setIs_signin(String is_signin) {
        this.is_signin = is_signin;
    }

    /**
     * uid has no field here; it is read from SharedPreferenceImpl (the stored uid). Every UserInfo
     * instance therefore sees the same value, and it outlives this object.
     */
    public String getUid() {
        return SharedPreferenceImpl.getUid();
    }

    /**
     * Writes straight to SharedPreferenceImpl. The change persists and is seen by all
     * instances, but no bound view is notified.
     */
    public void setUid(String uid) {
        SharedPreferenceImpl.setUid(uid);
    }

    /**
     * Expiry text for the saving card; the per-tier claim flags below are stored separately and
     * are not derived from it.
     */
    public String getSavedcard_expiry_time() {
        return savedcard_expiry_time;
    }

    public void setSavedcard_expiry_time(String savedcard_expiry_time) {
        this.savedcard_expiry_time = savedcard_expiry_time;
    }

    public double getTxmoney() {
        return txmoney;
    }

    public void setTxmoney(double txmoney) {
        this.txmoney = txmoney;
    }

    /**
     * None of the three claim flags has a setter, so through this class's own methods they keep
     * their default of false.
     */
    public boolean isSavedcard_expiry_time_lq() {
        return savedcard_expiry_time_lq;
    }

    public boolean isGjsavedcard_expiry_time_lq() {
        return gjsavedcard_expiry_time_lq;
    }

    public boolean isCjsavedcard_expiry_time_lq() {
        return cjsavedcard_expiry_time_lq;
    }
}
