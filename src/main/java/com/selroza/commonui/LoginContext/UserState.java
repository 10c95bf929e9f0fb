/*
 * Abstract login state whose subclasses decide how skipActivity opens a screen.
 */
package com.selroza.commonui.LoginContext;

import android.content.Context;

import java.util.HashMap;

public abstract class UserState {

    public abstract void skipActivity(Context context,Class<?> cls, HashMap<String, ?> params);
}
