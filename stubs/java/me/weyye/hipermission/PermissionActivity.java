// Stand-in for HiPermission's request screen: an invisible activity that asks the system for the permissions and reports each result.
package me.weyye.hipermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

public class PermissionActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "hipermission_permissions";
    static final String EXTRA_POSITIONS = "hipermission_positions";
    static final String EXTRA_CALLBACK_ID = "hipermission_callback";
    private static final int REQUEST_CODE = 0x5150;

    private static final Map<Integer, PermissionCallback> CALLBACKS = new HashMap<>();
    private static int nextId = 1;

    private PermissionCallback callback;
    /** Position of each requested permission in the caller's list. */
    private int[] positions;

    static synchronized int register(PermissionCallback callback) {
        int id = nextId++;
        CALLBACKS.put(id, callback);
        return id;
    }

    private static synchronized PermissionCallback take(int id) {
        return CALLBACKS.remove(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = take(getIntent().getIntExtra(EXTRA_CALLBACK_ID, 0));
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        positions = getIntent().getIntArrayExtra(EXTRA_POSITIONS);
        if (callback == null || permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        // Asks the system at once, with no dialog first, unlike HiPermission, which shows the
        // permissions with their names and icons before asking.
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        boolean allGranted = permissions.length > 0;
        for (int i = 0; i < permissions.length; i++) {
            int position = positions != null && i < positions.length ? positions[i] : i;
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                callback.onGuarantee(permissions[i], position);
            } else {
                allGranted = false;
                callback.onDeny(permissions[i], position);
            }
        }
        if (allGranted) {
            callback.onFinish();
        } else {
            callback.onClose();
        }
        callback = null;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Left without an answer (e.g. back pressed): the request counts as closed.
        if (callback != null && !isChangingConfigurations()) {
            callback.onClose();
            callback = null;
        }
    }
}
