/*
 * Item callbacks for a long click, a click by type string, or a click by position.
 */
package com.box.aiqu5536.myinterface;

public interface OnItemClickListener {
    void onItemLongClick();
    void onItemClick(String type);
    void onItemClick(int position);
}
