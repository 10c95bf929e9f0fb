/*
 * Adapts OldServerResult.ServerBean to a sectioned list: one constructor builds a header row from
 * its title, the other an item row.
 */
package com.box.aiqu5536.domain;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SectionBTServerBean extends SectionEntity<OldServerResult.ServerBean> {
    public SectionBTServerBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionBTServerBean(OldServerResult.ServerBean bean) {
        super(bean);
    }
}
