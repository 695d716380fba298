// Stand-in for the notification-bar SDK class com.byappsoft.sap.main.Sap_act_main: the SDK is not served by any
// reachable registry. Start-up keeps the partner key and turns the bar on or off as asked; nothing remote.
package com.byappsoft.sap.main;

import android.app.Activity;
import android.content.Context;
import com.byappsoft.sap.utils.Sap_Func;

public final class Sap_act_main {
    private Sap_act_main() {
    }

    public static void initSapStartapp(Activity activity, String partnerKey, boolean notiBarOn, boolean showOnStart) {
        activity.getSharedPreferences("sap", Context.MODE_PRIVATE).edit().putString("partner_key", partnerKey).apply();
        if (notiBarOn) Sap_Func.notiUpdate(activity);
        else Sap_Func.notiCancel(activity);
    }
}
