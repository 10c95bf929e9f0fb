// Stand-in for the cloud game's native streaming library (client-lib, a device) under Robolectric: the library is not loaded and ConnectServer's native calls do nothing (they return 0).
package com.box.aiqu5536.activity.main.GameDetail;

import com.velnero.cloud.basevideo.connect.ConnectServer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConnectServer.class)
public class ShadowConnectServer {

    /** Replaces the static initializer, which loads the native library. */
    @Implementation
    protected static void __staticInitializer__() {
    }
}
