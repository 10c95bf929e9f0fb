package com.selroza.commonui.myinterface;

/**
 * Confirm of a dialog that has no cancel callback.
 */
public interface OkCallBack {
    void onOkClick();
}
