package com.selroza.commonui.myinterface;

/**
 * Confirm / cancel of a dialog.
 */
public interface ICallBack {
    void onOkClick();

    void onCancel();
}
