/*
 * Holds an int top-level value and a list of CBean records. Each record describes one entry by
 * game (gamename, gid, name_sub, img), server (serverid, servername) and role (roleid, rolename),
 * plus the texts addition, date, user_amount and xiaohao. Every record field is a String, and the
 * class keeps the values without parsing or validation.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class RebateBean {
    private int a;
    private List<CBean> c;

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    public List<CBean> getC() {
        return c;
    }

    public void setC(List<CBean> c) {
        this.c = c;
    }

    /**
     * Ids such as gid, serverid and roleid are strings, so matching them against numeric ids needs
     * a conversion: the text "12" and the int 12 don't compare equal as they stand. Nothing here
     * checks that the ids of one record belong together.
     */
    public static class CBean {
        private String addition;
        /**
         * Raw text; no date parsing happens here.
         */
        private String date;
        private String gamename;
        private String gid;
        private String img;
        private String name_sub;
        private String roleid;
        private String rolename;
        private String serverid;
        private String servername;
        /**
         * Text, so any sum across records needs each value parsed first, and a blank or
         * non-numeric value makes that parse throw NumberFormatException.
         */
        private String user_amount;
        /**
         * Kept as a plain string with no checks, like the other fields of this record.
         */
        private String xiaohao;

        public String getAddition() {
            return addition;
        }

        public void setAddition(String addition) {
            this.addition = addition;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName_sub() {
            return name_sub;
        }

        public void setName_sub(String name_sub) {
            this.name_sub = name_sub;
        }

        public String getRoleid() {
            return roleid;
        }

        public void setRoleid(String roleid) {
            this.roleid = roleid;
        }

        public String getRolename() {
            return rolename;
        }

        public void setRolename(String rolename) {
            this.rolename = rolename;
        }

        public String getServerid() {
            return serverid;
        }

        public void setServerid(String serverid) {
            this.serverid = serverid;
        }

        public String getServername() {
            return servername;
        }

        public void setServername(String servername) {
            this.servername = servername;
        }

        public String getUser_amount() {
            return user_amount;
        }

        public void setUser_amount(String user_amount) {
            this.user_amount = user_amount;
        }

        public String getXiaohao() {
            return xiaohao;
        }

        public void setXiaohao(String xiaohao) {
            this.xiaohao = xiaohao;
        }
    }
}
