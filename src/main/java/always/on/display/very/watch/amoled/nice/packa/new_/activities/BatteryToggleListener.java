/*
 * Click handler that flips the stored battery-display flag and swaps the button's background to
 * match, so the button and the preference agree after each click.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import always.on.display.very.watch.amoled.nice.packa.new_.R;

import android.view.View;

class  BatteryToggleListener
                implements View.OnClickListener {
        final CustomizeClocks activity;

        BatteryToggleListener(CustomizeClocks activity){
                this.activity = activity;
        }
        public void onClick(final View v) {

                // Reads the current flag first: true switches the button off and saves false,
                // false switches it on and saves true, so each click inverts the saved value.
                if (activity.sharedPreference_obj.getBabttery_status()) {
                        activity.btnBattery.setBackgroundResource(R.drawable.toggle_button_off);
                        activity.sharedPreference_obj.setBabttery_status(false);
                } else {
                        activity.btnBattery.setBackgroundResource(R.drawable.toggle_button_on);
                        activity.sharedPreference_obj.setBabttery_status(true);
                }

        }
}
