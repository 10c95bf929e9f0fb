/*
 * Passes a single scroll delta, dx, to the listener.
 */
package com.box.aiqu5536.myinterface;

public interface RecyclerViewScrollListener {
    void onScroll(int dx);
}
