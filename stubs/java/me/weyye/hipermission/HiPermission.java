// Stand-in for HiPermission: checks permissions and asks for the missing ones through PermissionActivity, then reports to the callback.
package me.weyye.hipermission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {

    private final Context context;
    private List<PermissionItem> permissionItems;

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public HiPermission permissions(List<PermissionItem> permissionItems) {
        this.permissionItems = permissionItems;
        return this;
    }

    public void checkMutiPermission(PermissionCallback callback) {
        List<String> permissions = new ArrayList<>();
        if (permissionItems != null) {
            // Only each item's Permission string is used here, and the system request starts at
            // once. HiPermission itself first shows a dialog that lists every item's name and
            // icon.
            for (PermissionItem item : permissionItems) {
                permissions.add(item.Permission);
            }
        }
        request(permissions, callback);
    }

    public void checkSinglePermission(String permission, PermissionCallback callback) {
        List<String> permissions = new ArrayList<>();
        permissions.add(permission);
        request(permissions, callback);
    }

    private void request(List<String> permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < permissions.size(); i++) {
            if (checkPermission(context, permissions.get(i))) {
                callback.onGuarantee(permissions.get(i), i);
            } else {
                missing.add(permissions.get(i));
                positions.add(i);
            }
        }
        if (missing.isEmpty()) {
            callback.onFinish();
            return;
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        int[] missingPositions = new int[positions.size()];
        for (int i = 0; i < missingPositions.length; i++) {
            missingPositions[i] = positions.get(i);
        }
        intent.putExtra(PermissionActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]));
        intent.putExtra(PermissionActivity.EXTRA_POSITIONS, missingPositions);
        intent.putExtra(PermissionActivity.EXTRA_CALLBACK_ID, PermissionActivity.register(callback));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
