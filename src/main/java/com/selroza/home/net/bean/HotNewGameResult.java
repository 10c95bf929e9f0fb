/*
 * Holds a reply whose one key, daynewgame, is a list of game entries. Each entry keeps score,
 * showtime and have_deduction as text, and keeps fuli as a list of strings.
 */
package com.selroza.home.net.bean;

import java.util.List;

/**
 * Games with a new server today; each entry as the hot-new list shows it.
 */
public class HotNewGameResult {
    /**
     * This list is null when the reply lacks daynewgame, since Gson leaves absent fields unset.
     */
    private List<DaynewgameBean> daynewgame;

    public List<DaynewgameBean> getDaynewgame() {
        return daynewgame;
    }

    public static class DaynewgameBean {
        private String id;
        private String gamename;
        private String pic1;
        private String score;
        private String showtime;
        private String cellAbstract;
        /**
         * have_deduction is a String, not a boolean, so callers compare it as text.
         */
        private String have_deduction;
        /**
         * fuli must arrive as a JSON array of strings.
         */
        private List<String> fuli;

        public String getId() {
            return id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getPic1() {
            return pic1;
        }

        public String getScore() {
            return score;
        }

        public String getShowtime() {
            return showtime;
        }

        public String getCellAbstract() {
            return cellAbstract;
        }

        public String getHave_deduction() {
            return have_deduction;
        }

        public List<String> getFuli() {
            return fuli;
        }
    }
}
