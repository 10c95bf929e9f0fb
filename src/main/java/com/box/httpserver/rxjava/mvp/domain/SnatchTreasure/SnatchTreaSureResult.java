/*
 * Read-only holder: no class in it has setters or constructors that take values, so its private
 * fields can only be filled by reflection, such as a JSON mapper. Otherwise every getter returns
 * null or 0.
 */
package com.box.httpserver.rxjava.mvp.domain.SnatchTreasure;

import java.util.List;

/**
 * Snatch-treasure list page (Treasure/index): c holds one page of rounds.
 */
public class SnatchTreaSureResult {
    private CBean c;

    public CBean getC() {
        return c;
    }

    public static class CBean {
        /**
         * Reads 0 when never filled, so page number 0 and a missing value look alike.
         */
        private int now_page;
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
            private String id;
            private String title;
            /**
             * percent, max and gold are kept as text. Integer.parseInt("30") gives 30, while an
             * empty or non-numeric value throws NumberFormatException.
             */
            private String percent;
            private String max;
            private String gold;
            private String index_big_pic;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPercent() {
                return percent;
            }

            public String getMax() {
                return max;
            }

            public String getGold() {
                return gold;
            }

            public String getIndex_big_pic() {
                return index_big_pic;
            }

        }

    }

}
