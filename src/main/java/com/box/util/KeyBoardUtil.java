/*
 * Takes a touch event and the currently focused view, and hides the soft keyboard when the touch
 * falls outside a focused text field.
 */
package com.box.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtil {
    /**
     * Hides the soft keyboard when the touch lands outside the focused EditText.
     */
    public static void hideKeyboard(MotionEvent ev, View currentFocus, Activity activity) {
        // A null focus also fails instanceof, so nothing happens then.
        if (!(currentFocus instanceof EditText)) {
            return;
        }
        int[] location = new int[2];
        currentFocus.getLocationInWindow(location);
        float x = ev.getX();
        float y = ev.getY();
        // The field's bounds are taken in window coordinates, so the event's x and y must be too.
        // The strict comparisons count a touch exactly on the edge as outside.
        boolean inside = x > location[0] && x < location[0] + currentFocus.getWidth()
                && y > location[1] && y < location[1] + currentFocus.getHeight();
        if (!inside) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }
}
