// Stand-in for the notification-bar SDK class com.byappsoft.sap.launcher.Sap_act_main_launcher: the SDK is not
// served by any reachable registry. The daily-active-user report goes nowhere; the day of the last one is kept.
package com.byappsoft.sap.launcher;

import android.app.Activity;
import android.content.Context;

public final class Sap_act_main_launcher {
    private Sap_act_main_launcher() {
    }

    public static void callDauApi(Activity activity, int type) {
        activity.getSharedPreferences("sap", Context.MODE_PRIVATE).edit()
                .putLong("dau_day", System.currentTimeMillis() / 86_400_000L).apply();
    }
}
