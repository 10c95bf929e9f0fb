package com.selroza.commonui.LoginContext;

import android.content.Context;

import java.util.HashMap;

/**
 * Process-wide holder of the current login state. Callers go through getInstance(), and
 * skipActivity is forwarded to whichever state is current.
 */
public class LoginContext{
    private UserState userState;

    private LoginContext() {
        // A new context always starts as not logged in until setUserState(true) is called.
        this.userState = new NotLoginState();
    }

    public static LoginContext getInstance() {
        return LoginContext.SingletonHolder.instance;
    }

    /**
     * Each call swaps in a fresh state object rather than changing the existing one.
     */
    public void setUserState(boolean isLoginState) {
        if (isLoginState) {
            userState = new LoginedState();
        }
        else {
            userState = new NotLoginState();
        }
    }

    /**
     * True while the logged-in state is current. Boolean (not the state object) so that Kotlin
     * callers can write {@code userState = false} against setUserState(boolean).
     */
    public Boolean getUserState() {
        return userState instanceof LoginedState;
    }

    public void skipActivity(Context context,Class<?> cls, HashMap<String, ?> params)
    {
        userState.skipActivity(context,cls,params);
    }

    /**
     * The holder class is initialised on the first getInstance() call, which creates one instance
     * under the JVM's class-initialisation locking.
     */
    private static class SingletonHolder {
        private static final LoginContext instance = new LoginContext();
    }
}
