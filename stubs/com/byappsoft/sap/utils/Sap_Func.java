// Stand-in for the notification-bar SDK class com.byappsoft.sap.utils.Sap_Func: the SDK is not served by any
// reachable registry. It keeps the bar's settings in SharedPreferences and does nothing remote.
package com.byappsoft.sap.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class Sap_Func {
    private static final String PREFS = "sap";
    private static final String KEY_NOTI_BAR = "noti_bar";
    private static final String KEY_LOCK_SCREEN = "lock_screen";

    private Sap_Func() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Writes the default settings (bar on) where none are stored yet. */
    public static void initkeypreference(Context context) {
        if (!prefs(context).contains(KEY_NOTI_BAR)) prefs(context).edit().putBoolean(KEY_NOTI_BAR, true).apply();
    }

    public static void setNotiBarLockScreen(Context context, boolean show) {
        prefs(context).edit().putBoolean(KEY_LOCK_SCREEN, show).apply();
    }

    public static boolean isNotiBarState(Context context) {
        return prefs(context).getBoolean(KEY_NOTI_BAR, false);
    }

    /** Turns the notification bar on. */
    public static void notiUpdate(Context context) {
        prefs(context).edit().putBoolean(KEY_NOTI_BAR, true).apply();
    }

    /** Turns the notification bar off. */
    public static void notiCancel(Context context) {
        prefs(context).edit().putBoolean(KEY_NOTI_BAR, false).apply();
    }
}
