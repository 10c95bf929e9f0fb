package com.box.httpserver.rxjava.mvp.domain;

/**
 * The real-name check reply {a: "1" = ok, b: message, c: {realname, id_card}}; read by
 * com.box.aiqu5536.activity.function.UserCenter.AuthenticationActivity.
 */
public class CheckResult {

    private String a;
    private String b;
    private CBean c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public CBean getC() {
        return c;
    }

    public static class CBean {
        private String realname;
        private String id_card;

        public String getRealname() {
            return realname;
        }

        public String getId_card() {
            return id_card;
        }
    }
}
