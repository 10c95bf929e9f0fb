/*
 * Holds the parsed introduction reply for an H5 game: a numeric code and one DataBean. The fields
 * have getters only and nothing here assigns them, so they are filled reflectively when the JSON
 * is parsed.
 */
package com.box.aiqu5536.domain;

import com.box.httpserver.rxjava.mvp.domain.GameActivityBean;
import com.box.httpserver.rxjava.mvp.domain.GameGiftBean;
import com.selroza.home.net.bean.GameDetailResult;

import java.util.List;

/**
 * Reply of game/details on the H5 host: code (-1 = nothing) and the H5 game's introduction,
 * screenshots, news and gift lists. Read by com.box.aiqu5536.activity.main.h5.H5GameDetailActivity.
 */
public class H5JianjieResult {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The three gift lists share one element type, GameGiftBean.GiftBean, so one adapter type can
     * show any of them.
     */
    public static class DataBean {
        private String excerpt;
        private String box_content;
        /**
         * Screenshots reuse the native game detail's PhotoDTO type. Any list absent from the reply
         * stays null and is returned as is.
         */
        private List<GameDetailResult.PhotoDTO> photo;
        private List<GameActivityBean> activity;
        private List<GameGiftBean.GiftBean> gift;
        private List<GameGiftBean.GiftBean> paygift;
        private List<GameGiftBean.GiftBean> levelgift;

        public String getExcerpt() {
            return excerpt;
        }

        public String getBox_content() {
            return box_content;
        }

        public List<GameDetailResult.PhotoDTO> getPhoto() {
            return photo;
        }

        public List<GameActivityBean> getActivity() {
            return activity;
        }

        public List<GameGiftBean.GiftBean> getGift() {
            return gift;
        }

        public List<GameGiftBean.GiftBean> getPaygift() {
            return paygift;
        }

        public List<GameGiftBean.GiftBean> getLevelgift() {
            return levelgift;
        }
    }
}
