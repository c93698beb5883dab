/*
 * Click handler for the double-tap setting on CustomizeClocks: inverts the stored flag and sets
 * the button's on or off drawable to match the new value.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import always.on.display.very.watch.amoled.nice.packa.new_.R;

import android.view.View;

class DoubleTapToggleListener
                implements View.OnClickListener {
        final CustomizeClocks activity;

        DoubleTapToggleListener(CustomizeClocks activity){
                this.activity = activity;
        }

        public void onClick(final View v) {

                // Branches on the value before the click: true shows the off drawable and stores
                // false, false does the reverse.
                if (activity.sharedPreference_obj.getDoubble_tap()) {
                        activity.btnDoubble.setBackgroundResource(R.drawable.toggle_button_off);
                        activity.sharedPreference_obj.setDoubble_tap(false);
                } else {
                        activity.btnDoubble.setBackgroundResource(R.drawable.toggle_button_on);
                        activity.sharedPreference_obj.setDoubble_tap(true);
                }
        }
}
