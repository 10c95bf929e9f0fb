/*
 * Parses a response with keys a, b and c, where c holds a single unpaged list of items. Each item
 * has five string fields: id, gamename, gamepic, title and prices.
 */
package com.selroza.trade.net.bean;

import java.util.List;

/**
 * The official picks shown at the top of the trade hall: {a, b, c:{lists}}.
 */
public class DealOfficalSelectionResult {
    private String a;
    private String b;
    private CBean c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public CBean getC() {
        return c;
    }

    public static class CBean {
        /**
         * Unlike DealMainDataResult, there are no now_page or total_page fields beside the list,
         * so this type holds one batch with no paging counters.
         */
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * Its fields are a subset of DealMainDataResult's listing fields, lacking name_sub, hint
         * and day.
         */
        public static class ListsBean {
            private String id;
            private String gamename;
            private String gamepic;
            private String title;
            private String prices;

            public String getId() {
                return id;
            }

            public String getGamename() {
                return gamename;
            }

            public String getGamepic() {
                return gamepic;
            }

            public String getTitle() {
                return title;
            }

            public String getPrices() {
                return prices;
            }
        }
    }
}
