/*
 * Wraps one broadcast event as an int code plus an optional payload of type T, and receivers tell
 * events apart by comparing eventCode with the constants in EventCode. The fields are public as
 * well as exposed by getters, so a receiver can read or overwrite them directly, and there are no
 * setters.
 */
package com.selroza.commonui.common;

/**
 * 事件中心
 * 观察者模式 进行广播
 * 可以使用一个事件总线
 *
 * @param <T> 携带的参数
 */
public class EventCenter<T> {
    /**
     * 用于标识是哪里的调用
     */
    public int eventCode;

    /**
     * 参数
     */
    public T data;

    /**
     * Delegates with null data, so getData on such an event returns null and receivers must not
     * assume a payload.
     */
    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public EventCenter(int eventCode, T data){
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData(){
        return data;
    }

    /**
     * Codes must be distinct for receivers to tell events apart. All listed values are unique and
     * mostly multiples of ten, with 30, 70 and 140 not taken. Declaration order does not matter,
     * as CHAT_IMAGE (280) after SAFE_LOGIN_OUT (290) shows.
     */
    public static class EventCode{
        public static final int HOME_PAGE_MAKE_GAME = 10;
        public static final int SELL_SUCCESS = 20;
        public static final int GAME_DOWNLOAD_MANAGER = 40;
        public static final int LOGIN_IN = 50;
        public static final int SKIP_WELFARE = 60;
        public static final int DELETE_INSTALL_PKG = 80;
        public static final int SEND_COMMENT_SUCCESS = 90;
        public static final int HOME_PAGE_HOT_TYPE = 100;
        public static final int HOME_PAGE_NEW_GAME = 110;
        public static final int GAME_DEAL_SEARCH = 120;
        public static final int IMAGE_DATA = 130;
        public static final int REFRESH_USER_INFO = 150;
        public static final int REFRESH_HS = 160;
        public static final int HOME_PAGE_START_SERVER = 170;
        public static final int RECOVERY_REFRESH = 180;
        public static final int ALL_READ = 190;
        public static final int MAIN_TAB_SHOW_TYPE = 200;
        public static final int ADD_BUY_DATA = 210;
        public static final int ADD_BUY_SELL_DATA = 220;
        public static final int GROUP_SETTING = 230;
        public static final int GROUP_MEMBER = 240;
        public static final int GROUP_QUIT = 250;
        public static final int REBATE_ITEM = 260;
        public static final int REBATE_CANCEL = 270;
        public static final int SAFE_LOGIN_OUT = 290;
        public static final int CHAT_IMAGE = 280;
        public static final int DI_BAO = 300;
        public static final int CHNAGE_NIKE_NAME = 310;
        public static final int CLOSE_REBATE_DETAIL = 320;
        public static final int CANCEL_BIND_PHONE = 330;
        public static final int GIFT_DETAIL = 340;
        public static final int MAIN_ACTIVITY_NETWROK_ERROR = 350;
        public static final int GAME_DETAIL_NETWORK_ERROR = 360;
        public static final int MAIN_FRAGMENT_NETWORK_ERROR = 370;
        public static final int VIDEO_FRAGMENT_VISIBLE = 380;
        public static final int TRADE_BUY = 390;
        public static final int TRADE_OFF = 400;
        public static final int RELATIVE_GAME = 410;
        public static final int HISTORY_VIDEO = 420;
        public static final int FIRST_HISTORY_VIDEO_VIEW = 430;
        public static final int SelectedGame = 440;
        public static final int MAKE_APPOINT_REFRESH = 450;
        public static final int SNATCH_TREASURE_BUY_DETAIL = 460;
        /**
         * 341 sits next to GIFT_DETAIL (340) but is a separate code, so a new code must avoid
         * both.
         */
        public static final int GAME_GIFT_DETAIL = 341;
        public static final int GAME_LOAD_COMPLETE = 470;
        public static final int TRADE_LIST_SORT = 480;
        public static final int HOME_TO_TOP = 490;
    }
}
