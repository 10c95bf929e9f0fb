/*
 * Read-only page holder of earlier rounds: c carries now_page, total_page and entries with six
 * String fields each. With no setters, values come only by reflection and otherwise read null or
 * 0.
 */
package com.box.httpserver.rxjava.mvp.domain.SnatchTreasure;

import java.util.List;

/**
 * Drawn earlier rounds of a treasure (Treasure/history), one page.
 */
public class SnatchTreasurePreviousModel {
    private CBean c;

    public CBean getC() {
        return c;
    }

    public static class CBean {
        private int now_page;
        /**
         * Both page counters are ints and read 0 when absent, exactly like a real 0.
         */
        private int total_page;
        private List<ListsBean> lists;

        public int getNow_page() {
            return now_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String qishu;
            private String treasure_code;
            private String nickname;
            private String num;
            /**
             * treasure_time is plain text, not a date type, so any formatting or date comparison
             * needs the caller to parse it first.
             */
            private String treasure_time;
            private String avatar;

            public String getQishu() {
                return qishu;
            }

            public String getTreasure_code() {
                return treasure_code;
            }

            public String getNickname() {
                return nickname;
            }

            public String getNum() {
                return num;
            }

            public String getTreasure_time() {
                return treasure_time;
            }

            public String getAvatar() {
                return avatar;
            }

        }

    }

}
