/*
 * Start/stop button for the clock service: the stored running flag decides the action, stopping
 * the service when the flag is set and launching the overlay service otherwise.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.view.View;

class MainServiceToggleListener
                implements View.OnClickListener {
        final FirstActivity activity;
        MainServiceToggleListener(FirstActivity activity){
                this.activity = activity;
        }

        public void onClick(final View v) {

                if (activity.sharedPreference_obj.getClock_mainservice()) {
                        activity.StopService();
                } else {
                        activity.launchOverlayService();
                }
        }
}
