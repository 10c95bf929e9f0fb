/*
 * Holds a reply with two top-level strings and a nested CBean. CBean carries a user's id,
 * username, password, nicename, avatar, mobile, total_money and token, plus an IsSuperBean with a
 * membership_expiry_time string. Every field is plain and mutable, and nothing here validates or
 * fills defaults.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class RealLoginResult {
    private String a;
    private String b;
    private CBean c;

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

    public CBean getC() {
        return c;
    }

    public void setC(CBean c) {
        this.c = c;
    }

    public static class CBean {
        private String id;
        private String username;
        private String password;
        private String nicename;
        private String avatar;
        private String mobile;
        /**
         * A String, so arithmetic on it needs a parse that throws on non-numeric text.
         */
        private String total_money;
        /**
         * Stored and returned unchanged; nothing here refreshes, checks or expires it.
         */
        private String token;
        /**
         * A nested object that is null when unset. Reading the expiry means calling getC(), then
         * getIsSuper(), then getMembership_expiry_time(), with a null check at each step.
         */
        private IsSuperBean isSuper;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getNicename() {
            return nicename;
        }

        public void setNicename(String nicename) {
            this.nicename = nicename;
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

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public IsSuperBean getIsSuper() {
            return isSuper;
        }

        public void setIsSuper(IsSuperBean isSuper) {
            this.isSuper = isSuper;
        }

        public static class IsSuperBean {
            /**
             * Raw text; no date parsing and no comparison with the current time happen here.
             */
            private String membership_expiry_time;

            public String getMembership_expiry_time() {
                return membership_expiry_time;
            }

            public void setMembership_expiry_time(String membership_expiry_time) {
                this.membership_expiry_time = membership_expiry_time;
            }
        }
    }
}
