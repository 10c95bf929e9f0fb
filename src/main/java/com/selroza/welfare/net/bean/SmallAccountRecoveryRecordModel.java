/*
 * Wraps the user's recovered small accounts in the field c. Each row names the game and xiaohao
 * and carries money and recycle, all as Strings.
 */
package com.selroza.welfare.net.bean;

import java.util.List;

/**
 * Page of the user's recovered small accounts: c is the page; add_time is in seconds.
 */
public class SmallAccountRecoveryRecordModel {
    private CBean c;

    public CBean getC() {
        return c;
    }

    public static class CBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String id;
            private String gamename;
            private String name_sub;
            private String pic1;
            private String xiaohao;
            /**
             * money and recycle are separate Strings; this class derives neither from the other.
             */
            private String money;
            private String recycle;
            /**
             * To turn add_time into a Java time in milliseconds, parse it and multiply by 1000,
             * e.g. "60" becomes 60000 ms.
             */
            private String add_time;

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

            public String getXiaohao() {
                return xiaohao;
            }

            public String getMoney() {
                return money;
            }

            public String getRecycle() {
                return recycle;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
