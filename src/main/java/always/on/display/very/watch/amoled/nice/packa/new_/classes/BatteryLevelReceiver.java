/*
 * Shows the battery level from each received broadcast in the main fragment's battery text view,
 * with a percent sign appended.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class BatteryLevelReceiver extends BroadcastReceiver {
    private final MainFragment mainFragment;

    BatteryLevelReceiver(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    public void onReceive(Context context, Intent intent) {
        // A broadcast without EXTRA_LEVEL shows "0%".
        this.mainFragment.tvBatteryStatus.setText(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) + "%");
    }
}
