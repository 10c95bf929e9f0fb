/*
 * Wraps either a section header title or one DaynewgameBean item, so a sectioned list adapter can
 * show both row kinds.
 */
package com.selroza.home.net.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class HotNewGameSection extends SectionEntity<HotNewGameResult.DaynewgameBean> {

    public HotNewGameSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HotNewGameSection(HotNewGameResult.DaynewgameBean daynewgameBean) {
        super(daynewgameBean);
    }


}
