/*
 * Read-only page holder of the user's entries: c carries now_page, total_page and a list of
 * ListsBean, each with ten String fields. No setters exist, so fields are filled only by
 * reflection and otherwise read null or 0.
 */
package com.box.httpserver.rxjava.mvp.domain.SnatchTreasure;

import java.util.List;

/**
 * The user's participations (Treasure/user_logs), one page; flag 1 = not won, 2 = running, 3 = won.
 */
public class SnatchTreasureRecordResult {
    private CBean c;

    public CBean getC() {
        return c;
    }

    public static class CBean {
        private int now_page;
        private int total_page;
        /**
         * Null if never filled, unlike an empty list, so test for null before iterating.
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
            private String id;
            private String qid;
            private String title;
            private String qishu;
            private String time;
            private String num;
            /**
             * percent is text: Integer.parseInt("40") gives 40, while a value such as "40%" or ""
             * throws NumberFormatException.
             */
            private String percent;
            /**
             * flag is a String, so compare it in the form "3".equals(getFlag()), which stays false
             * for null, instead of ==, which compares references.
             */
            private String flag;
            private String index_big_pic;
            private String index_small_pic;

            public String getId() {
                return id;
            }

            public String getQid() {
                return qid;
            }

            public String getTitle() {
                return title;
            }

            public String getQishu() {
                return qishu;
            }

            public String getTime() {
                return time;
            }

            public String getNum() {
                return num;
            }

            public String getPercent() {
                return percent;
            }

            public String getFlag() {
                return flag;
            }

            public String getIndex_big_pic() {
                return index_big_pic;
            }

            public String getIndex_small_pic() {
                return index_small_pic;
            }

        }

    }

}
