package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.app.Activity;

class ClockRefreshLoop implements Runnable {
    final MainFragment mainFragment;

    ClockRefreshLoop(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    public void run() {
        try {
            // Refresh the clock on the UI thread every 10 seconds while the fragment is active
            Activity activity;
            while (this.mainFragment.refreshingClock && (activity = this.mainFragment.getActivity()) != null) {
                activity.runOnUiThread(new ClockRefreshRunnable(this));
                Thread.sleep(10000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
