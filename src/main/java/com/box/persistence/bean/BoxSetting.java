/*
 * Keeps app-wide settings in memory in one shared object. getInstance creates it on its first call
 * and returns that same object afterwards, and the private constructor leaves no other way to make
 * one. A value set through any setter is then seen by every later caller of getInstance for the
 * life of the process. Nothing in this class loads or saves the values, so the strings and
 * channelInfo hold null and the booleans false until some code sets them.
 */
package com.box.persistence.bean;

import com.box.httpserver.rxjava.mvp.domain.BoxSettingResult;

public class BoxSetting {
    /**
     * Null until the first getInstance call, and never reset by this class.
     */
    private static BoxSetting boxSetting;
    private String isShowHeji;//是否显示狐币累计额度
    private String isShowWithdraw;//是否可以提现
    private String ActivityUrl;//活动地址
    private String selectedSkinId;//皮肤ID
    private String packageName;//宝箱名称
    private String vipboxstatus;//vip宝箱是否显示
    private String exchangeshowtype;//折扣是否显示
    private String isdkj;//代开卡
    private String isShowOneKeyLogin;
    private String canShowDownload;
    private String channelKey;
    private String deviceToken;
    private String is_usertg;//是否是市场投放用户
    private String agent_id;
    private boolean isPale;//是否淡入淡出
    private boolean isTransactionShow;
    private boolean isTrs_show;
    /**
     * Stores the reference passed to setChannelInfo, so later changes to that object are visible
     * here, and its type ties this class to BoxSettingResult.
     */
    private BoxSettingResult.CBean.ChannelInfoBean channelInfo;

    private BoxSetting() {
    }

    /**
     * The null check runs on every call but the constructor runs only on the first, so two calls
     * return the same object and a value set through the first is read through the second.
     */
    public static BoxSetting getInstance() {
        if (boxSetting == null) {
            boxSetting = new BoxSetting();
        }
        return boxSetting;
    }

    public String getIs_usertg() {
        return is_usertg;
    }

    public void setIs_usertg(String is_usertg) {
        this.is_usertg = is_usertg;
    }

    public String getIsShowHeji() {
        return isShowHeji;
    }

    public void setIsShowHeji(String isShowHeji) {
        this.isShowHeji = isShowHeji;
    }

    public String getIsShowWithdraw() {
        return isShowWithdraw;
    }

    public void setIsShowWithdraw(String isShowWithdraw) {
        this.isShowWithdraw = isShowWithdraw;
    }

    public String getActivityUrl() {
        return ActivityUrl;
    }

    /**
     * The field is spelled ActivityUrl with a capital letter, so the lower-case parameter does not
     * shadow it and no this. is needed.
     */
    public void setActivityUrl(String activityUrl) {
        ActivityUrl = activityUrl;
    }

    public String getSelectedSkinId() {
        return selectedSkinId;
    }

    public void setSelectedSkinId(String selectedSkinId) {
        this.selectedSkinId = selectedSkinId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVipboxstatus() {
        return vipboxstatus;
    }

    public void setVipboxstatus(String vipboxstatus) {
        this.vipboxstatus = vipboxstatus;
    }

    public String getIsdkj() {
        return isdkj;
    }

    public void setIsdkj(String isdkj) {
        this.isdkj = isdkj;
    }

    public String getIsShowOneKeyLogin() {
        return isShowOneKeyLogin;
    }

    public void setIsShowOneKeyLogin(String isShowOneKeyLogin) {
        this.isShowOneKeyLogin = isShowOneKeyLogin;
    }

    public String getExchangeshowtype() {
        return exchangeshowtype;
    }

    public void setExchangeshowtype(String exchangeshowtype) {
        this.exchangeshowtype = exchangeshowtype;
    }

    public String getCanShowDownload() {
        return canShowDownload;
    }

    public void setCanShowDownload(String canShowDownload) {
        this.canShowDownload = canShowDownload;
    }

    public String getChannelKey() {
        return channelKey;
    }

    public void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public boolean isPale() {
        return isPale;
    }

    public void setPale(boolean pale) {
        isPale = pale;
    }

    public boolean isTransactionShow() {
        return isTransactionShow;
    }

    public void setTransactionShow(boolean transactionShow) {
        isTransactionShow = transactionShow;
    }

    public boolean isTrs_show() {
        return isTrs_show;
    }

    public void setTrs_show(boolean trs_show) {
        isTrs_show = trs_show;
    }

    public BoxSettingResult.CBean.ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(BoxSettingResult.CBean.ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }
}
