package always.on.display.very.watch.amoled.nice.packa.new_.classes;

class ClockRefreshLoop implements Runnable {
    final MainFragment mainFragment;

    ClockRefreshLoop(MainFragment mainFragment2) {
        this.mainFragment = mainFragment2;
    }

    public void run() {
        try {
            // Refresh the clock on the UI thread every 10 seconds while the fragment is active
            while (this.mainFragment.te && this.mainFragment.getActivity() != null) {
                this.mainFragment.getActivity().runOnUiThread(new ClockRefreshRunnable(this));
                Thread.sleep(10000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
