/*
 * All three callbacks are empty no-ops, so subclasses override only the ones they need.
 */
package com.box.aiqu5536.myinterface;

public abstract class OnItemClickListenerImp implements OnItemClickListener {
    @Override
    public void onItemLongClick() {

    }

    @Override
    public void onItemClick(String type) {

    }

    @Override
    public void onItemClick(int position) {

    }
}
