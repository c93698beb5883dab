/*
 * Restarts OverlayService when its broadcast arrives, but only if the stored clock main-service
 * setting is on.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.sink_services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;

public class RebootReceiver extends BroadcastReceiver {



    @Override
    public void onReceive(Context context, Intent intent) {

        SharedPreference sharedPreference=new SharedPreference(context);
        // With the setting off, the broadcast is ignored and no service starts.
        if(sharedPreference.getClock_mainservice()){
        Intent overlayServiceIntent = new Intent(context, OverlayService.class);
        context.startService(overlayServiceIntent);}
    }
}
