/*
 * Declares only a nested row type. The outer class has no fields or methods of its own and just
 * groups ListsBean.
 */
package com.selroza.trade.net.bean;

import java.util.List;

/**
 * A sellable sub-account (listed by TradeSellSelectResult).
 */
public class SellSelectTrumpetResule {

    public static class ListsBean {
        private String id;
        private String gid;
        private String gamename;
        private String name_sub;
        private String nickname;
        private String pic;
        /**
         * sum_money is the only numeric field, a double that reads 0.0 when never filled; the ids
         * and texts are strings.
         */
        private double sum_money;

        public String getId() {
            return id;
        }

        public String getGid() {
            return gid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getName_sub() {
            return name_sub;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPic() {
            return pic;
        }

        public double getSum_money() {
            return sum_money;
        }
    }
}
