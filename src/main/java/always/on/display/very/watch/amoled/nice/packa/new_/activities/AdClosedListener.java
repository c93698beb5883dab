/*
 * Closes the memo screen once an ad is dismissed: the ad's close callback finishes the
 * MemoActivity given at construction.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final MemoActivity memoActivity;

    AdClosedListener(MemoActivity activity) {
        super();
        memoActivity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        memoActivity.finish();
    }
}
