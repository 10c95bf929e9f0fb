/*
 * Starts an activity of the given class from the given activity, with no extras.
 */
package com.box.util;

import android.app.Activity;
import android.content.Intent;

public class SkipUtil {
    public static void skip(Activity context, Class<?> clss) {
        context.startActivity(new Intent(context, clss));
    }
}
