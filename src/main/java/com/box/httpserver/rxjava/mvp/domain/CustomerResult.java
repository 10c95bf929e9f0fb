/*
 * Holds eleven string values from a response, such as an email, a phone number and a backup WeChat
 * ID, each stored and returned by its setter and getter without change. There is only the default
 * constructor, so every field is null until set.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class CustomerResult{
    private String qq;
    private String email;
    private String tel;
    private String qunkeyan;
    private String qunkeyios;
    private String qqqun;
    // name matches the JSON key "a"
    private String a;
    private String kfwx;//备用微信号
    /**
     * show_tel is a string rather than a boolean, so a caller must compare its text, and must
     * handle null, which it holds when the key is absent, before calling equals on it.
     */
    private String show_tel;//是否显示备用微信号
    private String vipqq;
    private String swqq;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQqqun() {
        return qqqun;
    }

    public void setQqqun(String qqqun) {
        this.qqqun = qqqun;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQunkeyan() {
        return qunkeyan;
    }

    public void setQunkeyan(String qunkeyan) {
        this.qunkeyan = qunkeyan;
    }

    public String getQunkeyios() {
        return qunkeyios;
    }

    public void setQunkeyios(String qunkeyios) {
        this.qunkeyios = qunkeyios;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getKfwx() {
        return kfwx;
    }

    public void setKfwx(String kfwx) {
        this.kfwx = kfwx;
    }

    public String getShow_tel() {
        return show_tel;
    }

    public void setShow_tel(String show_tel) {
        this.show_tel = show_tel;
    }

    public String getVipqq() {
        return vipqq;
    }

    public void setVipqq(String vipqq) {
        this.vipqq = vipqq;
    }

    public String getSwqq() {
        return swqq;
    }

    public void setSwqq(String swqq) {
        this.swqq = swqq;
    }
}
