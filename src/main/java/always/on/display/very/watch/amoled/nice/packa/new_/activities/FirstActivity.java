/*
 * Main menu screen with a banner ad, an interstitial ad, a navigation drawer, a switch that starts
 * or stops OverlayService, and buttons that open the other screens. launchOverlayService and
 * StopService keep the switch image and the clock_mainservice preference in step with the service.
 * onCreate restarts OverlayService on every creation and records it as running. CustomizeClocks
 * shows a loaded interstitial in place of opening the screen and then attaches
 * FirstAdClosedListener to the ad.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import always.on.display.very.watch.amoled.nice.packa.new_.R;
import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;
import always.on.display.very.watch.amoled.nice.packa.new_.sink_services.OverlayService;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jzz.the.it.solution.market.library.activity.PromotionalApps;

public class FirstActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    SharedPreference sharedPreference_obj;
    Button btnScreenService;
    InterstitialAd mInterstitialAd;


    /**
     * Starts the service, shows the switch as on and stores true; StopService undoes the same
     * three steps, so the button image and the stored flag always change together.
     */
    final void launchOverlayService() {
        startService(new Intent(this, OverlayService.class));
        btnScreenService.setBackgroundResource(R.mipmap.switchbg_on);
        sharedPreference_obj.setClock_mainservice(true);
    }

    /**
     * Each call starts a new load on the same InterstitialAd object; it runs from onCreate and
     * after a navigation that found no ad ready.
     */
    final void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    public void ClockStyle(View view) {
        startActivity(new Intent(this, ClocksListActivity.class));
    }

    /**
     * If an ad is ready it is shown and the screen is not opened here; otherwise CustomizeClocks
     * opens and a new ad load begins. In both branches the ad listener is set afterwards,
     * replacing any listener set earlier.
     */
    public void CustomizeClocks(View v) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent i = new Intent(this, CustomizeClocks.class);
            startActivity(i);
            requestNewInterstitial();
        }
        mInterstitialAd.setAdListener(new FirstAdClosedListener(this));
    }

    public void MemoText(View view) {
        startActivity(new Intent(this, MemoActivity.class));
    }

    /**
     * stopService has no effect when the service is not running, so this can be called in either
     * state; the switch image and stored flag are set to off regardless.
     */
    public void StopService() {
        btnScreenService.setBackgroundResource(R.mipmap.switchbg_off);
        stopService(new Intent(this, OverlayService.class));
        sharedPreference_obj.setClock_mainservice(false);
    }

    public void TextFont(View view) {
        startActivity(new Intent(this, TextFontsActivity.class));
    }

    /**
     * While the drawer is open, back only closes it; a back press with the drawer closed takes the
     * default path, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Unlike the interstitial requests, the banner request carries no test-device marker.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
         // The interstitial needs its ad unit id before requestNewInterstitial loads into it.
         mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interestial_id));
        requestNewInterstitial();
        // Created before the switch listener is attached and before the write below, both of which
        // use it through launchOverlayService, StopService and setClock_mainservice.
        sharedPreference_obj = new SharedPreference(this);

        btnScreenService = (Button) findViewById(R.id.btn_startservice);
        btnScreenService.setOnClickListener(new MainServiceToggleListener(this));
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        // The toggle ties the toolbar's home button to the drawer, and syncState sets the
        // indicator to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Calling stopService before startService with the same intent stops a running instance
        // before it is started again, and the flag is then stored as true; the switch image is not
        // changed here.
        Intent i = new Intent(this, OverlayService.class);
        stopService(i);
        startService(i);
        sharedPreference_obj.setClock_mainservice(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_first, menu);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        if (id == R.id.nav_disable) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_rate) {
            // The link is built from the running package name, so it follows the application id.
            Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName());
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            startActivity(marketIntent);
        } else if (id == R.id.nav_exit) {
            finish();
        } else if (id == R.id.nav_moreapps) {
            Uri marketUri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            startActivity(marketIntent);
        } else if (id == R.id.nav_share) {
            String shareBody = "https://play.google.com/store/apps/details?id=" + this.getPackageName();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } else if (id == R.id.nav_privacy) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW , Uri.parse("https://sites.google.com/view/example-app/privacy-policy"));
            startActivity(browserIntent);
        }

        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.clock_MainService) {
            startActivity(new Intent(this, PromotionalApps.class));
            return true;

        }

        return super.onOptionsItemSelected(item);
    }

}
