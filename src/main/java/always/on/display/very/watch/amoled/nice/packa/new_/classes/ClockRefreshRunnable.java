/*
 * Runs on the UI thread, posted by ClockRefreshLoop while clock refreshing stays on, and redraws
 * the fragment's current digital clock style, then logs the call.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.util.Log;

class ClockRefreshRunnable implements Runnable {
    private final ClockRefreshLoop clockRefreshLoop;

    ClockRefreshRunnable(ClockRefreshLoop clockRefreshLoop) {
        this.clockRefreshLoop = clockRefreshLoop;
    }

    public void run() {
        this.clockRefreshLoop.mainFragment.clocksSetting_obj.getNewStyleClock().new_digital_refresh();
        Log.i("iamino", " Timer call");
    }
}
