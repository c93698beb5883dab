/*
 * Shows a list of clock styles and asks the user to confirm a pick before passing the chosen index
 * on. onCreate starts loading an interstitial ad, builds a ClockAdapter with this activity and the
 * count argument 23, attaches it to the list view, and registers an item-click listener built with
 * this activity. select_clock then opens a YES/NO dialog whose buttons each get a listener object
 * constructed with this activity.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import always.on.display.very.watch.amoled.nice.packa.new_.R;
import always.on.display.very.watch.amoled.nice.packa.new_.adapters.ClockAdapter;
import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ClocksListActivity extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    SharedPreference sharedPreference_obj;
    ListView lvClocks;
    ClockAdapter clocksAdapter_obj;

        /**
         * Loads into mInterstitialAd, so it must run only after that field is created and given
         * its ad unit id, the order onCreate follows; the request carries the emulator test-device
         * marker.
         */
        private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clocks_list);

        lvClocks = (ListView) findViewById(R.id.lv_clock_list);
         mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource and has to be set before the first load
        // request.
        mInterstitialAd.setAdUnitId(getString(R.string.interestial_id));
        requestNewInterstitial();

        sharedPreference_obj = new SharedPreference(this);
        clocksAdapter_obj = new ClockAdapter(this, 23);
        lvClocks.setAdapter(clocksAdapter_obj);
        lvClocks.setOnItemClickListener(new ClocksListItemClickListener(this));


    }

    /**
     * Shows a YES/NO dialog. The positive-button listener receives the index from this call.
     */
    public void select_clock(int s) {
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm selection...");
        builder.setMessage("Are you sure you want select this?");

//add listeners
        builder.setPositiveButton("YES", new ClockSelectListener(this,s));

        builder.setNegativeButton("NO", new ClocksCancelListener(this));

        // show() builds and displays the dialog in one step and returns at once, so select_clock
        // finishes before the user answers.
        builder.show();


    }
}
