// Stand-in for the Umeng U-Link SDK: links are resolved by a remote service that is not here, so nothing is reported.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

public class MobclickLink {
    /**
     * The path and parameters of a link are resolved by the link service, which is not here, so
     * the listener is not called.
     */
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
    }
}
