/*
 * Receives the outcome of a permission request: granted, or denied with the list of denied
 * permissions.
 */
package com.selroza.commonui.myinterface;

import java.util.List;

public interface PermissionListener {

    /**
    *授权成功回调的方法
    */
    void onGranted();

    /**
    *授权失败回调的方法
    */
    void onDenied(List<String> deniedList);
}
