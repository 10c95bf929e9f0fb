/*
 * Holds earnings figures and links as strings plus a new-user flag. Every getter returns its field
 * as stored, except getWxnicename, which turns an empty nickname into null.
 */
package com.selroza.welfare.net.bean;

import android.text.TextUtils;

public class EarningBean {

    /**
     * 总收益
     */
    private String amountIncome;
    /**
     * 可提现
     */
    private String withdrawal;
    /**
     * 我要赚钱的链接
     */
    private String money;
    /**
     * url  我的收入
     */
    private String url;
    /**
     * 微信昵称
     */
    private String wxnicename = "";

    /**
     * Primitive, so it reads false until setNewUser is called.
     */
    private boolean isNewUser;

    public String getAmountIncome() {
        return amountIncome;
    }

    public void setAmountIncome(String amountIncome) {
        this.amountIncome = amountIncome;
    }

    public String getWithdrawal() {
        return withdrawal;
    }

    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWxnicename() {
        // TextUtils.isEmpty is true for both null and "", so callers get null either way. Since
        // the field starts as "", a bean whose nickname was never set also returns null.
        if(TextUtils.isEmpty(wxnicename)){
            return null;
        }
        return wxnicename;
    }

    public void setWxnicename(String wxnicename) {
        this.wxnicename = wxnicename;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }
}
