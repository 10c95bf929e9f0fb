/*
 * Supplies a banner's link content and game id as strings.
 */
package com.box.aiqu5536.myinterface;

public interface BannerDataInterface {
    String getUrlContent();

    String getGameIdContent();
}
