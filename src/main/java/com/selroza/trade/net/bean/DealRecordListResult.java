/*
 * Holds one page of deal records as Gson reads them from a JSON reply. The outer object carries
 * the paging values and a list, and each element of that list is a nested ListsDTO with one field
 * per JSON key named in its @SerializedName annotation. Gson fills the private fields directly by
 * those keys, so a Java field can be renamed freely, but the annotation string must match the
 * server key exactly. A key missing from the reply leaves its field at the Java default: 0 for
 * numbers, and null for strings, lists and the Object field.
 */
package com.selroza.trade.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealRecordListResult {

    /**
     * Kept as a String while totalPage is an int, so code comparing the current page with the last
     * one has to convert one side first; for example the text "3" and the number 3 are not equal
     * as they stand.
     */
    @SerializedName("now_page")
    private String nowPage;
    /**
     * Read as an int, so a reply whose value cannot be read as a whole number makes Gson throw
     * while parsing the whole result, not just this field.
     */
    @SerializedName("total_page")
    private int totalPage;
    /**
     * Null when the reply has no lists key and an empty list when the key holds an empty array, so
     * callers need both checks before iterating.
     */
    @SerializedName("lists")
    private List<ListsDTO> lists;

    /**
     * Returns the page number as the text received, or null if the key was missing.
     */
    public String getNowPage() {
        return nowPage;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    /**
     * Returns 0 when the reply had no total_page key, which a caller cannot tell apart from a real
     * zero.
     */
    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the same list object Gson built, not a copy, so adding or removing rows through it
     * changes this bean.
     */
    public List<ListsDTO> getLists() {
        return lists;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getLists.
     */
    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    /**
     * One record of the page; its getters and setters only read and write the matching field, so
     * all conversion happens when Gson parses the JSON.
     */
    public static class ListsDTO {

        /**
         * An int, so a value above 2147483647 does not fit and makes parsing fail.
         */
        @SerializedName("pay_time")
        private int payTime;
        @SerializedName("auditing_time")
        private String auditingTime;
        @SerializedName("auditing_users")
        private String auditingUsers;
        @SerializedName("auditing_ip")
        private String auditingIp;
        @SerializedName("auditing_remark")
        private String auditingRemark;
        /**
         * id, gid and the other id fields default to 0 when their key is absent, so a 0 cannot be
         * told apart from a missing value.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("gid")
        private int gid;
        @SerializedName("gamename")
        private String gamename;
        @SerializedName("pic")
        private String pic;
        @SerializedName("xiaohao_id")
        private int xiaohaoId;
        @SerializedName("originator_id")
        private int originatorId;
        /**
         * prices, gathering and deposit are kept as the text the server sent, while total below is
         * a double, so amounts in these fields need parsing before any arithmetic.
         */
        @SerializedName("prices")
        private String prices;
        @SerializedName("gathering")
        private String gathering;
        @SerializedName("title")
        private String title;
        @SerializedName("describe")
        private String describe;
        @SerializedName("secondary_code")
        private String secondaryCode;
        @SerializedName("time")
        private String time;
        @SerializedName("ip")
        private String ip;
        /**
         * status holds a numeric code and statusStr holds the text sent with it; the two are read
         * independently, so nothing here keeps them consistent.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("server")
        private String server;
        @SerializedName("originator_name")
        private String originatorName;
        @SerializedName("buyer_id")
        private int buyerId;
        @SerializedName("deviceType")
        private int deviceType;
        /**
         * A double, so an amount such as 0.1 is held as the nearest binary value and should be
         * rounded when formatted for display.
         */
        @SerializedName("total")
        private double total;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON itself: a number becomes a
         * Double, text a String, an object a map and an array a list, while JSON null or a missing
         * key leaves null; callers must check the runtime type before casting.
         */
        @SerializedName("bid")
        private Object bid;
        @SerializedName("type")
        private int type;
        @SerializedName("deposit")
        private String deposit;
        /**
         * These is_ values are ints, so Gson accepts JSON numbers or numeric strings here, while a
         * JSON true or false fails to parse.
         */
        @SerializedName("is_st")
        private int isSt;
        @SerializedName("is_dz")
        private int isDz;
        @SerializedName("is_editprice")
        private int isEditprice;
        @SerializedName("is_show")
        private int isShow;
        @SerializedName("is_hj")
        private int isHj;
        @SerializedName("pur_id")
        private int purId;
        @SerializedName("status_str")
        private String statusStr;
        @SerializedName("pic1")
        private String pic1;
        @SerializedName("gamepic")
        private String gamepic;
        @SerializedName("isdisplay")
        private int isdisplay;
        @SerializedName("name_sub")
        private String nameSub;

        public int getPayTime() {
            return payTime;
        }

        public void setPayTime(int payTime) {
            this.payTime = payTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getXiaohaoId() {
            return xiaohaoId;
        }

        public void setXiaohaoId(int xiaohaoId) {
            this.xiaohaoId = xiaohaoId;
        }

        public int getOriginatorId() {
            return originatorId;
        }

        public void setOriginatorId(int originatorId) {
            this.originatorId = originatorId;
        }

        public String getPrices() {
            return prices;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public String getGathering() {
            return gathering;
        }

        public void setGathering(String gathering) {
            this.gathering = gathering;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getSecondaryCode() {
            return secondaryCode;
        }

        public void setSecondaryCode(String secondaryCode) {
            this.secondaryCode = secondaryCode;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAuditingTime() {
            return auditingTime;
        }

        public void setAuditingTime(String auditingTime) {
            this.auditingTime = auditingTime;
        }

        public String getAuditingUsers() {
            return auditingUsers;
        }

        public void setAuditingUsers(String auditingUsers) {
            this.auditingUsers = auditingUsers;
        }

        public String getAuditingIp() {
            return auditingIp;
        }

        public void setAuditingIp(String auditingIp) {
            this.auditingIp = auditingIp;
        }

        public String getServer() {
            return server;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public String getAuditingRemark() {
            return auditingRemark;
        }

        public void setAuditingRemark(String auditingRemark) {
            this.auditingRemark = auditingRemark;
        }

        public String getOriginatorName() {
            return originatorName;
        }

        public void setOriginatorName(String originatorName) {
            this.originatorName = originatorName;
        }

        public int getBuyerId() {
            return buyerId;
        }

        public void setBuyerId(int buyerId) {
            this.buyerId = buyerId;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        /**
         * Returns 0.0 both when total is zero and when the key was missing.
         */
        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        /**
         * Returns whatever runtime type Gson chose for the bid key, possibly null.
         */
        public Object getBid() {
            return bid;
        }

        /**
         * Accepts any object; nothing checks that it matches the shape Gson would produce from a
         * reply.
         */
        public void setBid(Object bid) {
            this.bid = bid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public int getIsSt() {
            return isSt;
        }

        public void setIsSt(int isSt) {
            this.isSt = isSt;
        }

        public int getIsDz() {
            return isDz;
        }

        public void setIsDz(int isDz) {
            this.isDz = isDz;
        }

        public int getIsEditprice() {
            return isEditprice;
        }

        public void setIsEditprice(int isEditprice) {
            this.isEditprice = isEditprice;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public int getIsHj() {
            return isHj;
        }

        public void setIsHj(int isHj) {
            this.isHj = isHj;
        }

        public int getPurId() {
            return purId;
        }

        public void setPurId(int purId) {
            this.purId = purId;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getGamepic() {
            return gamepic;
        }

        public void setGamepic(String gamepic) {
            this.gamepic = gamepic;
        }

        public int getIsdisplay() {
            return isdisplay;
        }

        public void setIsdisplay(int isdisplay) {
            this.isdisplay = isdisplay;
        }

        public String getNameSub() {
            return nameSub;
        }

        public void setNameSub(String nameSub) {
            this.nameSub = nameSub;
        }
    }
}
