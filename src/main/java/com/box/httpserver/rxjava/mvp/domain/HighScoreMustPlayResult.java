/*
 * Nests ListBean inside DataBean inside the outer class, and only ListBean has fields. ListBean
 * holds a game's name, picture strings, a video URL, abstract texts, a score and a fuli list, and
 * exposes them through getters only. With no setters, values arrive only through reflective field
 * access, which Gson performs.
 */
package com.box.httpserver.rxjava.mvp.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of games with their video; read by com.box.aiqu5536.holder.RecyclerItemNormalHolder.
 */
public class HighScoreMustPlayResult {

    public static class DataBean {

        public static class ListBean {
            private String gamename;
            private String pic1;
            private String pic3;
            private String videourl;
            /**
             * Two abstract fields exist. abstractX is bound to the JSON key "abstract", while
             * cellAbstract has no annotation and so matches a key named cellAbstract under Gson's
             * default naming. The two are filled independently.
             */
            @SerializedName("abstract")
            private String abstractX;
            private String cellAbstract;
            /**
             * score is text, so it is displayed as is and must be parsed before any comparison.
             */
            private String score;
            private List<String> fuli;

            public String getGamename() {
                return gamename;
            }

            public String getPic1() {
                return pic1;
            }

            public String getPic3() {
                return pic3;
            }

            public String getVideourl() {
                return videourl;
            }

            public String getAbstractX() {
                return abstractX;
            }

            public String getCellAbstract() {
                return cellAbstract;
            }

            public String getScore() {
                return score;
            }

            public List<String> getFuli() {
                return fuli;
            }
        }
    }
}
