package com.selroza.commonui.view.stickyDecoration.listener;

/**
 * Tap on a group header: position is the first list position of the group (header items not
 * counted), id the id of the tapped view inside the header view, or View.NO_ID.
 */
public interface OnGroupClickListener {
    void onClick(int position, int id);
}
