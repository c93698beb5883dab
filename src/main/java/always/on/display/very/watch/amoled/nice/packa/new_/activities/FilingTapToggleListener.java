/*
 * Toggles the filing-tap preference from CustomizeClocks, keeping btnfiling's background in step
 * with the value just stored.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import always.on.display.very.watch.amoled.nice.packa.new_.R;

import android.view.View;

class FilingTapToggleListener
                implements View.OnClickListener {
        final CustomizeClocks activity;

        FilingTapToggleListener(CustomizeClocks activity){
                this.activity = activity;
        }

        public void onClick(final View v) {

                // The old value picks the branch: if it was true the button turns off and false is
                // saved; if it was false the button turns on and true is saved.
                if (activity.sharedPreference_obj.getFiling_tap()) {
                        activity.btnfiling.setBackgroundResource(R.drawable.toggle_button_off);
                        activity.sharedPreference_obj.setFiling_tap(false);
                } else {
                        activity.btnfiling.setBackgroundResource(R.drawable.toggle_button_on);
                        activity.sharedPreference_obj.setFiling_tap(true);
                }
        }
}
