// Stand-in for HiPermission's PermissionCallback: result of a permission request.
package me.weyye.hipermission;

public interface PermissionCallback {
    /** The request ended without every permission granted. */
    void onClose();

    /** Every requested permission is granted. */
    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
