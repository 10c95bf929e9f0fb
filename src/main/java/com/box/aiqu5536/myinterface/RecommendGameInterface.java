/*
 * Exposes a recommended game's id, name, image URL, labels and welfare text as strings.
 */
package com.box.aiqu5536.myinterface;

public interface RecommendGameInterface {
    String getGameIdContent();
    String getGameNameContent();
    String getImageUrlContent();
    String getBiaoQian();
    String getWelfareContent();
    String getSdbqContent();

}
