/*
 * Builds an explicit intent for cls and copies each param into its extras, choosing the putExtra
 * overload by the value's runtime type. It then starts the page from the given context.
 */
package com.selroza.commonui.LoginContext;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Logged in: the target page is opened at once, with the params as intent extras.
 */
public class LoginedState extends UserState {

    @Override
    public void skipActivity(Context context, Class<?> cls, HashMap<String, ?> params) {
        Intent intent = new Intent(context, cls);
        // Null params start the page with no extras.
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof String) {
                    intent.putExtra(entry.getKey(), (String) value);
                } else if (value instanceof Integer) {
                    intent.putExtra(entry.getKey(), (Integer) value);
                } else if (value instanceof Float) {
                    intent.putExtra(entry.getKey(), (Float) value);
                } else {
                    // A null value lands here and is stored as a null Serializable; a value that
                    // is not Serializable makes this cast throw ClassCastException.
                    intent.putExtra(entry.getKey(), (Serializable) value);
                }
            }
        }
        context.startActivity(intent);
    }
}
