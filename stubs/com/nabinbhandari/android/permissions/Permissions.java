// Stand-in for the permissions helper library class Permissions: the library is not served by any reachable
// registry. It runs the handler at once when the permission is held, else asks the user for it on the activity
// (through its result registry, or a headless fragment for a plain Activity) and runs the handler if it is granted
// (a denial does nothing).
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.Fragment;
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
        if (!(context instanceof ComponentActivity)) {
            Request request = new Request();
            request.handler = handler;
            ((Activity) context).getFragmentManager().beginTransaction().add(request, "permissions:" + permission).commitNow();
            request.requestPermissions(new String[]{permission}, 1);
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

    /** Asks for a plain Activity, which has no result registry: the platform hands this fragment the answer. */
    public static class Request extends Fragment {
        PermissionHandler handler;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (handler != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                handler.onGranted();
            }
        }
    }
}
