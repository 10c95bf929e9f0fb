package com.sellafen.sy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Returns to the app: opens the app's launcher entry and closes itself.
 */
public class LaunchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }
}
