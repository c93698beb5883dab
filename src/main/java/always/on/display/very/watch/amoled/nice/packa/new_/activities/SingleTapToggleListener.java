/*
 * Click handler that flips the single-tap preference and repaints btnSingle so its drawable shows
 * the value now stored.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import always.on.display.very.watch.amoled.nice.packa.new_.R;

import android.view.View;

class SingleTapToggleListener
                implements View.OnClickListener {
        final CustomizeClocks activity;

        SingleTapToggleListener(CustomizeClocks activity){
                this.activity = activity;
        }

        public void onClick(final View v) {

                // Each click reads then inverts: stored true becomes false with the off
                // background, stored false becomes true with the on background.
                if (activity.sharedPreference_obj.getSingle_tap()) {
                        activity.btnSingle.setBackgroundResource(R.drawable.toggle_button_off);
                        activity.sharedPreference_obj.setSingle_tap(false);
                } else {
                        activity.btnSingle.setBackgroundResource(R.drawable.toggle_button_on);
                        activity.sharedPreference_obj.setSingle_tap(true);
                }
        }
}
