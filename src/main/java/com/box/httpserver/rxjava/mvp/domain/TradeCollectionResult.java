/*
 * Holds one page of a listing reply. The top object carries data, and its DataBean holds the
 * page's items in lists together with now_page and total_page. Each ListsBean is one item with an
 * id, a game name, a picture, a sub-name, a title and a price kept as text. With the plain Gson
 * the converters build, each field binds to the JSON key of the same spelling, so the snake_case
 * names must stay as they are.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class TradeCollectionResult {
    /**
     * null when the reply has no data key; the whole page is then unset, so check it before
     * reading lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * null, not an empty list, when the key is absent.
         */
        private List<ListsBean> lists;
        /**
         * Ints default to 0 when absent, so a reply without paging reads as now_page 0 and
         * total_page 0.
         */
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

        public static class ListsBean {
            private int id;
            private int sell;
            private int day;
            private String gamename;
            private String gamepic;
            private int hint;
            private String name_sub;
            /**
             * Kept as the text that arrives; any arithmetic on it needs parsing first.
             */
            private String prices;
            private String title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSell() {
                return sell;
            }

            public void setSell(int sell) {
                this.sell = sell;
            }

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public String getGamepic() {
                return gamepic;
            }

            public void setGamepic(String gamepic) {
                this.gamepic = gamepic;
            }

            public int getHint() {
                return hint;
            }

            public void setHint(int hint) {
                this.hint = hint;
            }

            public String getName_sub() {
                return name_sub;
            }

            public void setName_sub(String name_sub) {
                this.name_sub = name_sub;
            }

            public String getPrices() {
                return prices;
            }

            public void setPrices(String prices) {
                this.prices = prices;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
