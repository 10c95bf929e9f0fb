package com.selroza.commonui.common.arouter;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens pages by route path (see RouterConfig) through ARouter.
 */
public class ARouterUtils {

    public static void navigation(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void navigation(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    /**
     * The fragment registered under path, or null when the path has no fragment.
     */
    public static Fragment getFragment(String path) {
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }

    /**
     * Fills the activity's @Autowired fields from its intent extras.
     */
    public static void injectActivity(Activity activity) {
        ARouter.getInstance().inject(activity);
    }

    /**
     * Fills the fragment's @Autowired fields from its arguments.
     */
    public static void injectFragment(Fragment fragment) {
        ARouter.getInstance().inject(fragment);
    }
}
