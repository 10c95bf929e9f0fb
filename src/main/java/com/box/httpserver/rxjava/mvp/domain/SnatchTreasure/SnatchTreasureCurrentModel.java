/*
 * Read-only page holder: c carries now_page, total_page and a list of entries, each with five
 * String fields. Without setters, all fields are filled by reflection or stay null or 0.
 */
package com.box.httpserver.rxjava.mvp.domain.SnatchTreasure;

import java.util.List;

/**
 * Participations in the current round (Treasure/logs), one page.
 */
public class SnatchTreasureCurrentModel {
    private CBean c;

    public CBean getC() {
        return c;
    }

    public static class CBean {
        private int now_page;
        private int total_page;
        /**
         * Null when never filled, which is distinct from an empty list, so check for null before
         * iterating.
         */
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
            private String nickname;
            /**
             * num is text, so parse it before doing arithmetic; Integer.parseInt("5") gives 5, and
             * "" throws NumberFormatException.
             */
            private String num;
            private String day;
            private String time;
            private String avatar;

            public String getNickname() {
                return nickname;
            }

            public String getNum() {
                return num;
            }

            public String getDay() {
                return day;
            }

            public String getTime() {
                return time;
            }

            public String getAvatar() {
                return avatar;
            }

        }

    }

}
