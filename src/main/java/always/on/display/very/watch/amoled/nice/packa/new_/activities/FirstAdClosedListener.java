/*
 * Ad listener for FirstActivity's interstitial: when the ad is closed it opens CustomizeClocks and
 * then asks FirstActivity to load a fresh interstitial.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class FirstAdClosedListener
                extends AdListener {
        final FirstActivity activity;
        FirstAdClosedListener(FirstActivity activity){
                this.activity = activity;
        }

        @Override
        public void onAdClosed() {
                super.onAdClosed();
                Intent intent = new Intent(activity, CustomizeClocks.class);
                activity.startActivity(intent);
                // Loads the next ad so a later show() has one ready.
                activity.requestNewInterstitial();
        }
}
