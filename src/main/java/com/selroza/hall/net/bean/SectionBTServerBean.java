/*
 * Row for a sectioned server-time list: one constructor wraps a server entry as a body row, and
 * the other builds a header row holding a title.
 */
package com.selroza.hall.net.bean;

import com.box.httpserver.rxjava.mvp.domain.OldServerResult;
import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * @Description: 开服时间数据实体(header和body)
 */
public class SectionBTServerBean extends SectionEntity<OldServerResult.ServerBean> {

    public SectionBTServerBean(OldServerResult.ServerBean t) {
        super(t);
    }

    public SectionBTServerBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

}
