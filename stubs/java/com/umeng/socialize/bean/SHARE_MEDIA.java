// Stand-in for the Umeng share SDK: the share targets the share boards offer.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    WXWORK,
    QQ,
    QZONE
}
