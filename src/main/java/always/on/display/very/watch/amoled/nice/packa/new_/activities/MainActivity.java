/*
 * Splash screen: it starts loading an interstitial ad, logs lifecycle events, and after five
 * seconds runs a MainNavigationTask built with this activity through a Handler. The back_press
 * flag is cleared on each resume and set when the activity is destroyed.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import always.on.display.very.watch.amoled.nice.packa.new_.R;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

    /**
     * Package-visible, so other code in this package can read it; it is false after onResume and
     * true after onDestroy.
     */
    boolean back_press = false;
    InterstitialAd mInterstitialAd;

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interestial_id));
        requestNewInterstitial();

        Log.i("iamin", "OnCreate");

        // new Handler() binds to the current thread's Looper, here the main thread. Nothing here
        // cancels the posted task, so it runs 5000 ms later whether or not the activity still
        // exists; back_press records which case applies.
        new Handler().postDelayed(new MainNavigationTask(this), 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        back_press = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("iamin", "OnPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("iamin", "OnResume");
        back_press = false;
    }
}
