package com.selroza.commonui.view.stickyDecoration.listener;

import android.view.View;

/**
 * Gives the group of a list position: its name (items with the same name form one group) and the
 * view drawn as the group's header. position does not count header items.
 */
public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
