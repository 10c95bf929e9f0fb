/*
 * One page of VIP gift games, holding a list of ListsBean together with the current and total page
 * numbers, which are 0 when never set.
 */
package com.selroza.my.net.bean;

import java.util.List;

/**
 * One page of the games with VIP gifts (VueApiService user/moregift).
 */
public class VipMoreGiftResult {
    private List<ListsBean> lists;
    private int now_page;
    private int total_page;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public int getNow_page() {
        return now_page;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * Has the same fields as VipDataResult.CardlistsBean but is a separate type, so it cannot be
     * passed to VipGiftGameItemBinding.setData without copying it into a CardlistsBean.
     */
    public static class ListsBean {
        private String gid;
        private String gamename;
        private String pic1;
        private String name_sub;
        private String card_name;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getName_sub() {
            return name_sub;
        }

        public void setName_sub(String name_sub) {
            this.name_sub = name_sub;
        }

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }
    }
}
