/*
 * Dialog confirm handler on the clock list that commits the chosen position as the selected clock
 * and closes ClocksListActivity, going through the interstitial ad when one is ready.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.content.DialogInterface;

import com.google.android.gms.ads.AdListener;

/**
 * Saves the chosen clock index and closes the list. When isLoaded() is true, both steps wait for
 * onAdClosed; otherwise they happen immediately.
 */
class ClockSelectListener
                implements DialogInterface.OnClickListener {
        final ClocksListActivity activity;
        /**
         * Clock index written to preferences on confirm.
         */
        final int pos;
        ClockSelectListener(ClocksListActivity activity, int pos){
                this.activity = activity;
                this.pos = pos;
        }

        public void onClick(final DialogInterface dialog, final int id) {

                if (activity.mInterstitialAd.isLoaded()) {
                        activity.mInterstitialAd.show();
                }
                else
                {
                        activity.sharedPreference_obj.setClock_selected_number(pos);

                        activity.finish();
                }


                // The listener is attached on every click, even when no ad was shown, and replaces
                // any earlier one; the ad close that follows show() is what runs it.
                activity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public  void onAdClosed() {
                                super.onAdClosed();
                                activity.sharedPreference_obj.setClock_selected_number(pos);

                                activity.finish();
                        }
                });
        }
}
