/*
 * Carries out commands sent to the notification listener by broadcast, chosen by the
 * case-insensitive "command" extra. "clearnoti" cancels one notification, "list" starts
 * NotiListLoader on the service, and "clearallnoti" cancels them all. Unknown commands do nothing.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.sink_services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

class NotiCommandReceiver extends BroadcastReceiver {
    private final GetNotiService getNotiService;

    NotiCommandReceiver(GetNotiService getNotiService){this.getNotiService = getNotiService;}

    public void onReceive(Context context, Intent intent) {
        try {
            // A broadcast without a command is logged and dropped.
            if (intent.getStringExtra("command") == null) {
                Log.i("iaminq", "New Notification Service command = null ");
                return;
            }
            if (intent.getStringExtra("command").equalsIgnoreCase("clearnoti")) {
                String packageNoti = intent.getStringExtra("packagerNoti");
                String tagNoti = intent.getStringExtra("tagNoti");
                // Before API 21 a notification is cancelled by package, tag and numeric id, so the
                // id text is parsed as an int; later versions cancel by the same extra used as the
                // notification key.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    getNotiService.cancelNotification(packageNoti, tagNoti, Integer.parseInt(intent.getStringExtra("idNotyRemove")));
                } else {
                    getNotiService.cancelNotification(intent.getStringExtra("idNotyRemove"));
                    Log.i("iaminq", "New Notification Service packNoty =  " + packageNoti);
                }
            } else if (intent.getStringExtra("command").equalsIgnoreCase("list")) {
                new NotiListLoader(getNotiService).execute();
                Log.i("iaminq", "New Notification Service packNoty = " + "GetObjectNotiAsyn()");
            } else if (intent.getStringExtra("command").equalsIgnoreCase("clearallnoti")) {
                getNotiService.cancelAllNotifications();
            }
        } catch (Exception e) {
            Log.i("iaminq", "New Notification Service packNoty = " + "ERRORRRR");
        }
    }


}
