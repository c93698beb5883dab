/*
 * Logs every broadcast it gets and, for screen-off only, asks its OverlayService to show the
 * overlay activity.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.sink_services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class ScreenOffReceiver extends BroadcastReceiver {
    private final OverlayService overlayService;

    ScreenOffReceiver(OverlayService overlayService) {
        this.overlayService = overlayService;
    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d(OverlayService.TAG, "[onReceive]" + action);
        // Every other action is only logged; a null action would throw here.
        if (action.equals(Intent.ACTION_SCREEN_OFF)) {

            Log.i("iamind", "[onReceive]" + "Action OFF");
            this.overlayService.showOverlayActivity(context);
        }
    }
}
