/*
 * Read-only holder of one round: c carries a list of code strings plus ten String fields. None of
 * them has a setter, so values arrive only by reflection and otherwise read null.
 */
package com.box.httpserver.rxjava.mvp.domain.SnatchTreasure;

import java.util.List;

/**
 * One snatch-treasure round (Treasure/qinfo): c holds the round and the codes the user bought in it.
 */
public class SnatchTreasureDetailBean {
    private CBean c;

    public CBean getC() {
        return c;
    }

    public static class CBean {
        /**
         * Null when never filled, so treat null and an empty list as separate cases. getCode
         * returns the stored list itself, so changes made through it alter this object.
         */
        private List<String> code;
        private String title;
        private String percent;
        private String qishu;
        /**
         * total, num, gold and max are text, so numeric use needs parsing; Integer.parseInt("100")
         * gives 100.
         */
        private String total;
        private String num;
        private String gold;
        private String max;
        private String detail_pic;
        private String detail_big_pic;
        private String detail_small_pic;

        public List<String> getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getPercent() {
            return percent;
        }

        public String getQishu() {
            return qishu;
        }

        public String getTotal() {
            return total;
        }

        public String getNum() {
            return num;
        }

        public String getGold() {
            return gold;
        }

        public String getMax() {
            return max;
        }

        public String getDetail_pic() {
            return detail_pic;
        }

        public String getDetail_big_pic() {
            return detail_big_pic;
        }

        public String getDetail_small_pic() {
            return detail_small_pic;
        }

    }

}
