/*
 * Parses the detail response for one listing: code and msg strings and a data object. data
 * combines the game's info, the listing's own transaction info, a collection marker, a flag string
 * and a list of related listings. The related listings reuse DealBean.CBean.ListsBean, so they
 * share that type's fields and any change made to it.
 */
package com.selroza.trade.net.bean;

import java.util.List;

/**
 * One trade listing with its game, whether the user collected it (is_collection "1") and related listings.
 */
public class DealDetail {
    private String code;
    private String msg;
    private CBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CBean getData() {
        return data;
    }

    public static class CBean {
        private GameinfoBean gameinfo;
        private TransactionInfoBean transaction_info;
        /**
         * A string, so test it with "1".equals(...), which also copes with null.
         */
        private String is_collection;
        /**
         * Element type borrowed from DealBean; the list is null when parsing leaves it unset.
         */
        private List<DealBean.CBean.ListsBean> relate_product;
        private String flag;

        public GameinfoBean getGameinfo() {
            return gameinfo;
        }

        public TransactionInfoBean getTransaction_info() {
            return transaction_info;
        }

        public String getIs_collection() {
            return is_collection;
        }

        public List<DealBean.CBean.ListsBean> getRelate_product() {
            return relate_product;
        }

        public String getFlag() {
            return flag;
        }

        public static class GameinfoBean {
            private String id;
            private String gamename;
            private String name_sub;
            private String pic1;
            /**
             * isdisplay is an int while the other four fields of this object are strings.
             */
            private int isdisplay;

            public String getId() {
                return id;
            }

            public String getGamename() {
                return gamename;
            }

            public String getName_sub() {
                return name_sub;
            }

            public String getPic1() {
                return pic1;
            }

            public int getIsdisplay() {
                return isdisplay;
            }
        }

        /**
         * Mixes types: id, title, describe, prices, total, nickname, server and time are strings,
         * hint, day and is_hj are ints, and pic is a list of strings.
         */
        public static class TransactionInfoBean {
            private String id;
            private String title;
            private String describe;
            private String prices;
            private String total;
            /**
             * hint is an int here but a double in DealMainDataResult's listings, so the same key
             * parses to different types in the two responses.
             */
            private int hint;
            private int day;
            private int is_hj;
            private String nickname;
            private String server;
            private String time;
            private List<String> pic;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getPrices() {
                return prices;
            }

            public String getTotal() {
                return total;
            }

            public int getHint() {
                return hint;
            }

            public int getDay() {
                return day;
            }

            public int getIs_hj() {
                return is_hj;
            }

            public String getNickname() {
                return nickname;
            }

            public String getServer() {
                return server;
            }

            public String getTime() {
                return time;
            }

            public List<String> getPic() {
                return pic;
            }
        }
    }
}
