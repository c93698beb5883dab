/*
 * Runnable that moves from MainActivity to FirstActivity, showing the interstitial first when one
 * is loaded and finishing MainActivity on both paths. It does nothing once the activity's
 * back_press flag is set, so a back press before it runs stops the navigation.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class MainNavigationTask
                implements Runnable {
        final MainActivity activity;
        MainNavigationTask(MainActivity activity){
                this.activity = activity;
        }

        public void run() {
                // With back_press true, everything below is skipped, including the ad listener
                // setup.
                if (!activity.back_press)
                {
                        // When isLoaded() is true, navigation is left to onAdClosed below; otherwise
                        // FirstActivity starts at once and MainActivity finishes.
                        if (activity.mInterstitialAd.isLoaded()) {
                                activity.mInterstitialAd.show();
                        }
                        else
                        {
                                Intent intent = new Intent(activity, FirstActivity.class);
                                activity.startActivity(intent);
                                activity.finish();
                        }

                        // Runs when the shown ad closes and does the same start-and-finish as the
                        // no-ad branch.
                        activity.mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public  void onAdClosed() {
                                        super.onAdClosed();
                                        Intent intent = new Intent(activity, FirstActivity.class);
                                        activity.startActivity(intent);
                                        activity.finish();
                                }
                        });
                }
        }
}
