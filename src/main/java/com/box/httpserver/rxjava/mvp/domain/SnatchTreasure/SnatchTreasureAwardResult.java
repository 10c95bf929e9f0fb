/*
 * Read-only holder of a String a and a nested CBean. With no setters, its private fields are
 * filled only by reflection and otherwise read null.
 */
package com.box.httpserver.rxjava.mvp.domain.SnatchTreasure;

/**
 * Draw result of one participation (Treasure/treasure_info): a = "1" on success; is_self = "1" when the user won.
 */
public class SnatchTreasureAwardResult {
    private String a;
    private CBean c;

    public String getA() {
        return a;
    }

    public CBean getC() {
        return c;
    }

    public static class CBean {
        /**
         * Kept as a String, so compare it with "1".equals(getIs_self()), which also yields false
         * when the value is null, instead of ==, which compares references.
         */
        private String is_self;
        private String treasure;
        private String content;
        private String title;
        private String avatar;
        private String user_nicename;
        /**
         * treasure_qishu and treasure_code are text, so any digits or leading zeros are kept
         * exactly as given.
         */
        private String treasure_qishu;
        private String treasure_code;

        public String getIs_self() {
            return is_self;
        }

        public String getTreasure() {
            return treasure;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getTreasure_qishu() {
            return treasure_qishu;
        }

        public String getTreasure_code() {
            return treasure_code;
        }

    }

}
