/*
 * Keeps a runtime receiver for screen-off events for as long as the service lives. The receiver is
 * created with this service in onCreate and removed in onDestroy. showOverlayActivity opens
 * OnLockActivity as a new task from whatever context it is given.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.sink_services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import always.on.display.very.watch.amoled.nice.packa.new_.activities.OnLockActivity;

/**
 * While it runs, turning the screen off opens the lock overlay.
 */
public class OverlayService extends Service {
    static final String TAG = OverlayService.class.getSimpleName();

    private ScreenOffReceiver screenOffReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        screenOffReceiver = new ScreenOffReceiver(this);
        // ACTION_SCREEN_OFF reaches only receivers registered at runtime, so the service must stay
        // alive for the overlay to open.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    void showOverlayActivity(Context context) {
        Intent intent = new Intent(context, OnLockActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is not
        // an activity, such as this service or a receiver.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
