/*
 * Dialog button handler that only cancels the dialog, leaving preferences and the activity as they
 * are.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.content.DialogInterface;

class ClocksCancelListener
                implements DialogInterface.OnClickListener {
        final ClocksListActivity activity;
        ClocksCancelListener(ClocksListActivity activity){
                this.activity = activity;
        }
        public void onClick(final DialogInterface dialog, final int id) {
                dialog.cancel();
        }
}
