/*
 * Mutable holder pairing a String a with a nested CBean c, which carries one record's sixteen
 * String fields. Nothing here parses, validates or converts, so each getter returns exactly what
 * was last set, or null before that. Values that look numeric or like times, such as money, id or
 * uptime, stay text and must be parsed by the caller.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class RebateRecordDetail {
    private String a;
    /**
     * Null until setC is called, so callers reading fields through getC() must check it first or
     * get a NullPointerException.
     */
    private CBean c;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public CBean getC() {
        return c;
    }

    public void setC(CBean c) {
        this.c = c;
    }

    /**
     * Static nested class, so it can be created without an outer RebateRecordDetail. setC stores
     * the given reference, so one CBean set on two holders is shared rather than copied.
     */
    public static class CBean {
        private String addition;
        private String ext;
        private String ext_pt;
        private String gamename;
        private String gid;
        private String id;
        /**
         * Kept as text, so a caller must parse it: Double.parseDouble("12.50") gives 12.5, while
         * an empty or non-numeric string throws NumberFormatException.
         */
        private String money;
        private String name_sub;
        /**
         * roleid, rolename and serverid share names with fields of RebateUserInfo, but the two
         * types are unrelated, so moving data between them is a manual copy, field by field.
         */
        private String roleid;
        private String rolename;
        private String serverid;
        private String servername;
        private String state;
        private String time;
        private String uptime;
        private String xiaohao;

        public String getAddition() {
            return addition;
        }

        public void setAddition(String addition) {
            this.addition = addition;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getExt_pt() {
            return ext_pt;
        }

        public void setExt_pt(String ext_pt) {
            this.ext_pt = ext_pt;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public String getXiaohao() {
            return xiaohao;
        }

        public void setXiaohao(String xiaohao) {
            this.xiaohao = xiaohao;
        }
    }
}
