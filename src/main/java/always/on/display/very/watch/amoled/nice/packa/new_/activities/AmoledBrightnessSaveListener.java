/*
 * Save handler for the brightness dialog: stores the activity's seekbar_val as the screen
 * brightness preference, then closes the dialog.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.app.Dialog;
import android.view.View;

class AmoledBrightnessSaveListener
                implements View.OnClickListener {
        final CustomizeClocks activity;
        final Dialog dialog;
        AmoledBrightnessSaveListener(CustomizeClocks activity, Dialog dialog){
                this.activity = activity;
                this.dialog = dialog;
        }
        public void onClick(final View v) {

                // Saves seekbar_val, the raw slider position, rather than the activity's floored
                // brightness field, so a slider at 12 saves 12.
                activity.sharedPreference_obj.setAmoled_scrren_brightness(activity.seekbar_val);

                dialog.dismiss();

        }
}
