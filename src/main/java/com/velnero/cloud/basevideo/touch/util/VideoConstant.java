/*
 * Shared constants: file type names, bitrate values, integer control codes, key codes as strings,
 * and event name strings used in socket messages. Several values repeat, so a value alone does not
 * always identify its constant.
 */
package com.velnero.cloud.basevideo.touch.util;

public class VideoConstant {


    public static final String CLOUD_PHONE_FILE_TYPE_DOC = "doc";
    public static final String CLOUD_PHONE_FILE_TYPE_JPG = "jpg";
    public static final String CLOUD_PHONE_FILE_TYPE_OTHER = "other";
    public static final String CLOUD_PHONE_FILE_TYPE_APK = "apk";
    public static final String CLOUD_PHONE_FILE_TYPE_AUDIO = "audio";

    /**
     * Bitrates rise from EXTREME_SPEED to SUP_HD. AUTO is 200, the same number as
     * CONNECT_DISCONNECT, so code reading either one must know which set it belongs to.
     */
    public static final int BITRATE_AUTO=200;//自动
    public static final int BITRATE_EXTREME_SPEED=600000;//极速
    public static final int BITRATE_HIGH_SPEED=1276800;//高速
    public static final int BITRATE_STANDARD_CLEARING=3276800;//标清
    public static final int BITRATE_HD=5276800;//高清
    public static final int BITRATE_SUP_HD=7500000;//超清


    public static final int CONNECT_DISCONNECT = 200;


    /**
     * These eight codes differ from each other and from the bitrate and connect values.
     */
    public static final int OPEN_DIALOG_CONTROL=101;
    public static final int APP_VOLUME_DOWN=1500;
    public static final int APP_VOLUME_UP=1600;
    public static final int SWITCH_PATTERN=1700;
    public static final int APP_FINGER_CONTROL=2400;
    public static final int BTN_EXIT=2000;
    public static final int BTN_CUTTING=2500;
    public static final int APP_SELECT_DEVICES=3000;




    /**
     * Held as strings because CardInstructionsSocketUtils.sendKeyCode takes a String.
     */
    public static final String KEY_HOME="3";
    public static final String KEY_BACK="4";
    public static final String KEY_MENU="187";
    public static final String KEY_VOLUME_DOWN="25";
    public static final String KEY_VOLUME_UP="24";

    public static final String BOTTOM_SWITCH = "bottom_switch";
    public static final String BOTTOM_LEFT_SWITCH = "bottom_left_switch";


    public static final String PAY_RESULT="payResult";
    /**
     * EVENT_PHONE_SIZE and EVENT_SET_SCREEN_SIZE both hold "setPhoneSize", and
     * EVENT_GET_SCREEN_SIZE and EVENT_GET_PHONE_SIZE both hold "getPhoneSize", so either name of a
     * pair sends the same event.
     */
    public static final String EVENT_PHONE_SIZE="setPhoneSize";
    public static final String EVENT_GET_SCREEN_SIZE="getPhoneSize";
    public static final String EVENT_SET_SCREEN_SIZE="setPhoneSize";
    public static final String EVENT_GET_VOLUME="getVolume";
    public static final String EVENT_BIT_RATE="getBitRate";
    public static final String EVENT_SET_BIT_RATE="bitRate";
    public static final String EVENT_VPN_STATUS="reportVpnStatusCut";
    public static final String EVENT_CPU_MEM_INFO="reportCpuMemInfoCut";
    public static final String EVENT_GET_APP_LIST="huntAppList";
    public static final String EVENT_SCRIPT_EXECUTE="scriptExecute";
    public static final String EVENT_SEARCH="search";
    public static final String EVENT_GPS_LOCATION="location";
    public static final String EVENT_GET_PHONE_SIZE="getPhoneSize";
    public static final String EVENT_GET_GPS="getGps";


    /**
     * Event name that CardInstructionsSocketUtils.sendBusinessMessage wraps around a caller's JSON
     * payload.
     */
    public static final String PASS_THROUGH="passthrough";


}
