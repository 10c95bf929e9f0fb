/*
 * Holds the values shown on the earnings page, with getters and setters that pass them through
 * unchanged, except the nickname getter, which turns an empty value into null.
 */
package com.box.aiqu5536.domain;

import android.text.TextUtils;

//收益页面返回结果实体
public class EarningBean {
    private String amountIncome;//累计额度
    private String withdrawal;//可提现额度
    private String money;//ios 充值兑换比
    private String url;
    /**
     * Starts as an empty string rather than null, yet the getter still reports null until a
     * non-empty nickname is set.
     */
    private String wxnicename = "";//判断是否绑定微信，有昵称就绑定了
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

    /**
     * TextUtils.isEmpty is true for both null and "", so either gives null here, while a nickname
     * made only of spaces is returned as is.
     */
    public String getWxnicename() {
        if (TextUtils.isEmpty(wxnicename)) {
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
