// Stand-in for the permissions helper library class Permissions: the library is not served by any reachable
// registry. It runs the handler at once when the permission is held, else asks the user for it on the activity
// (through a headless fragment, so any kind of activity can ask) and runs the handler if it is granted (a denial
// does nothing).
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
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
        Request request = new Request();
        request.handler = handler;
        ((Activity) context).getFragmentManager().beginTransaction().add(request, "permissions:" + permission).commitNow();
        request.requestPermissions(new String[]{permission}, 1);
    }

    /** Asks on the activity's behalf: the platform hands this fragment the answer. */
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
