/*
 * Takes a URL through bindService; how the update is handled is left to the implementer.
 */
package com.box.aiqu5536.myinterface;

public interface VersionUpdateImpl {
    void bindService(String url);
}
