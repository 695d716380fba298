// Stand-in for the permissions helper library class PermissionHandler: the library is not served by any
// reachable registry.
package com.nabinbhandari.android.permissions;

public abstract class PermissionHandler {
    /** Runs once the permission is held. */
    public abstract void onGranted();
}
