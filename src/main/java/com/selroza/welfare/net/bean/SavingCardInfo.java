/*
 * Holds a user's saving-card status as the server returns it, with field names kept in the
 * snake_case of the sample keys above. Three parallel groups, savedcard, gjsavedcard and
 * cjsavedcard, each pair an expiry string with a boolean _lq flag. total_money, id and user_login
 * are strings, and show_savedcard is a flag.
 */
package com.selroza.welfare.net.bean;

public class SavingCardInfo {

    /**
     * total_money :
     * show_savedcard : false
     * id :
     * user_login :
     * savedcard_expiry_time : 0000年00月00日
     * gjsavedcard_expiry_time : 2020年08月16日
     * cjsavedcard_expiry_time : 2020年08月21日
     * savedcard_expiry_time_lq : false
     * gjsavedcard_expiry_time_lq : false
     * cjsavedcard_expiry_time_lq : false
     */

    private String total_money;
    /**
     * Primitive booleans here and below read false when the key is missing, so an absent flag
     * cannot be told apart from an explicit false.
     */
    private boolean show_savedcard;
    /**
     * A string, as the sample shows id empty.
     */
    private String id;
    private String user_login;
    /**
     * Expiry dates are kept as the server's preformatted year-month-day text, not parsed into a
     * date type, so ordering or comparing them needs parsing first.
     */
    private String savedcard_expiry_time;
    private String gjsavedcard_expiry_time;
    private String cjsavedcard_expiry_time;
    private boolean savedcard_expiry_time_lq;
    private boolean gjsavedcard_expiry_time_lq;
    private boolean cjsavedcard_expiry_time_lq;

    /**
     * total_money is kept as a string, so any sum or comparison needs it parsed first.
     */
    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public boolean isShow_savedcard() {
        return show_savedcard;
    }

    public void setShow_savedcard(boolean show_savedcard) {
        this.show_savedcard = show_savedcard;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_login() {
        return user_login;
    }

    public void setUser_login(String user_login) {
        this.user_login = user_login;
    }

    public String getSavedcard_expiry_time() {
        return savedcard_expiry_time;
    }

    public void setSavedcard_expiry_time(String savedcard_expiry_time) {
        this.savedcard_expiry_time = savedcard_expiry_time;
    }

    public String getGjsavedcard_expiry_time() {
        return gjsavedcard_expiry_time;
    }

    public void setGjsavedcard_expiry_time(String gjsavedcard_expiry_time) {
        this.gjsavedcard_expiry_time = gjsavedcard_expiry_time;
    }

    public String getCjsavedcard_expiry_time() {
        return cjsavedcard_expiry_time;
    }

    public void setCjsavedcard_expiry_time(String cjsavedcard_expiry_time) {
        this.cjsavedcard_expiry_time = cjsavedcard_expiry_time;
    }

    /**
     * Boolean getters put the is prefix before the full field name, giving
     * isSavedcard_expiry_time_lq rather than a shortened form.
     */
    public boolean isSavedcard_expiry_time_lq() {
        return savedcard_expiry_time_lq;
    }

    public void setSavedcard_expiry_time_lq(boolean savedcard_expiry_time_lq) {
        this.savedcard_expiry_time_lq = savedcard_expiry_time_lq;
    }

    public boolean isGjsavedcard_expiry_time_lq() {
        return gjsavedcard_expiry_time_lq;
    }

    public void setGjsavedcard_expiry_time_lq(boolean gjsavedcard_expiry_time_lq) {
        this.gjsavedcard_expiry_time_lq = gjsavedcard_expiry_time_lq;
    }

    public boolean isCjsavedcard_expiry_time_lq() {
        return cjsavedcard_expiry_time_lq;
    }

    public void setCjsavedcard_expiry_time_lq(boolean cjsavedcard_expiry_time_lq) {
        this.cjsavedcard_expiry_time_lq = cjsavedcard_expiry_time_lq;
    }
}
