// Stand-in for the permissions helper library class Permissions: the library is not served by any reachable
// registry. It runs the handler at once when the permission is held, else asks the user for it on the activity
// and runs the handler if it is granted (a denial does nothing).
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

public final class Permissions {
    private Permissions() {
    }

    /** rationale: not shown (callers pass null). context must be the activity when the permission is not held. */
    public static void check(Context context, String permission, String rationale, PermissionHandler handler) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            handler.onGranted();
            return;
        }
        @SuppressWarnings({"unchecked", "rawtypes"})
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(
                "permissions:" + permission, new ActivityResultContracts.RequestPermission(), granted -> {
                    launcher[0].unregister();
                    if (granted) handler.onGranted();
                });
        launcher[0].launch(permission);
    }
}
