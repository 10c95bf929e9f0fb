// Stand-in for the Sophix hot-fix SDK: callback for the result of loading a patch.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
