/*
 * Holds the reply that lists sellable games: code and msg describe the reply, and data is a flat
 * list of rows with no page counters.
 */
package com.selroza.trade.net.bean;

import java.util.List;

/**
 * The games the user has sub-accounts in that can be sold.
 */
public class DealsellGame {
    private String code;
    private String msg;
    private List<ListsBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListsBean> getData() {
        return data;
    }

    public static class ListsBean {
        /**
         * gid identifies the game in each row; all four row fields are read-only text.
         */
        private String gid;
        private String gamename;
        private String name_sub;
        private String pic;

        public String getGid() {
            return gid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getName_sub() {
            return name_sub;
        }

        public String getPic() {
            return pic;
        }
    }
}
