package com.selroza.welfare.net.bean;

import java.util.List;

/**
 * Reply of the recovery card list (XhRecovery/cardlists on the api host): the page count and one
 * page of games. Read by com.box.aiqu5536.activity.function.SmallAccountRecovery.RecoveryIndexActivity
 * and adapter.func.RecoveryIndexAdapter.
 */
public class RecoveryGameBean {

    private int total_page;
    private List<ListsBean> lists;

    public int getTotal_page() {
        return total_page;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String id;
        private String gamename;

        public String getId() {
            return id;
        }

        public String getGamename() {
            return gamename;
        }
    }
}
