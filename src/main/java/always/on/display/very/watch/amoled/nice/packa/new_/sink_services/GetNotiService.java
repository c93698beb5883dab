/*
 * Listens to system notification events and turns each post or removal into a "list" command
 * broadcast, which its own NotiCommandReceiver picks up to start NotiListLoader. It registers that
 * receiver in onCreate and unregisters it in onDestroy. It also stores whether it is running under
 * ENABLE_NOTI in the GLANCE_PLUS preferences, so other code can read the listener's state.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.sink_services;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.util.ArrayList;

public class GetNotiService extends NotificationListenerService {
    private Intent intent;

    ArrayList models;
    private Context mContext;
    private NotiCommandReceiver nlservicereciver;
    private SharedPreferences sharedPreferences;


    /**
     * Save status of service.
     * @param enabled whether the notification listener is running
     */
    private void saveStatusNoti(boolean enabled) {
        // commit writes synchronously, so the flag is stored before onCreate or onDestroy goes on.
        sharedPreferences = getSharedPreferences("GLANCE_PLUS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("ENABLE_NOTI", enabled);
        editor.commit();
    }



    @Override
    public void onCreate() {
        this.mContext = getApplicationContext();
        this.nlservicereciver = new NotiCommandReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.noti.NOTIFICATION_LISTENER_SERVICE");
        Log.i("iaminq", "New Notification Service " );
        // From Android 13 a runtime receiver must state whether it is exported; this one is
        // registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.nlservicereciver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.nlservicereciver, intentFilter);
        }
        saveStatusNoti(true);
        super.onCreate();
    }

    public void onDestroy() {
        unregisterReceiver(this.nlservicereciver);
        saveStatusNoti(false);
        super.onDestroy();
    }

    /**
     * Posts and removals both trigger the same full list refresh rather than passing this
     * notification along.
     */
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        Intent i = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
        i.putExtra("command","list");
        sendBroadcast(i);
        super.onNotificationPosted(statusBarNotification);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Intent i = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
        i.putExtra("command","list");
        sendBroadcast(i);
        super.onNotificationRemoved(sbn);
    }
}
