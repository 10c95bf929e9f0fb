/*
 * Plain holder of four String fields for one role, each null until its setter runs. No checks are
 * made, so empty or duplicate values pass through unchanged.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class RebateUserInfo {
    private String roleid;
    private String rolename;
    private String serverid;
    /**
     * The only field here not also present in RebateRecordDetail.CBean, which has servername
     * instead.
     */
    private String zonename;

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

    public String getZonename() {
        return zonename;
    }

    public void setZonename(String zonename) {
        this.zonename = zonename;
    }
}
