/*
 * Close-button handler for a dialog opened from CustomizeClocks: dismisses it without saving
 * anything to preferences.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.app.Dialog;
import android.view.View;

class CustomizeDismissListener
                implements View.OnClickListener {
        final CustomizeClocks activity;
        final Dialog dialog;
        CustomizeDismissListener(CustomizeClocks activity, Dialog dialog){
                this.activity = activity;
                this.dialog = dialog;
        }

        public void onClick(final View v) {

                dialog.dismiss();
        }
}
