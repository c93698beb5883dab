/*
 * Screen for editing the memo shown by the clock. It displays the stored memo text, lets the user
 * replace it through a text dialog and set its size through a slider dialog, and hosts a native ad
 * plus an interstitial shown on back press. Both dialogs read and write through SharedPreference,
 * and the size dialog opens only once a memo other than the placeholder text is stored.
 * onBackPressed relies on mInterstitialAd, which ads() creates when onCreate calls it.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import always.on.display.very.watch.amoled.nice.packa.new_.R;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;

public class MemoActivity extends AppCompatActivity {

    /**
     * Floored copy of the size slider position, minimum 20, updated by the size dialog.
     */
    int brightness;
    TextView tvTitle;
    SharedPreference sharedPreference_obj;
    InterstitialAd mInterstitialAd;
    TextView txtPerc;
    SeekBar seekBar;
    /**
     * Slider position that Save stores; starts at 30, is replaced in onCreate by the stored memo
     * size, then changes with each slider move.
     */
    int seekbar_val = 30;
    TextView tvMemoText;
    private Window window;

    /**
     * Loads a new interstitial with the emulator registered as a test device; the ad must finish
     * loading before isLoaded() in onBackPressed returns true.
     */
    private void requestNewInterstitial ()
    {
        AdRequest adRequest;
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    public void LinearMemoSize (View view)
    {
        // The literal placeholder marks an empty memo; while it is stored, tapping size does
        // nothing.
        if(!sharedPreference_obj.getClock_memo_tetx().equals("write memo text"))
        {
            size_dialog();
        }
    }


    public void LinearMemoText (View view)
    {
        final Dialog dialog;

        dialog = new Dialog(MemoActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogue_clock1);

        final EditText edtMemo = (EditText) dialog.findViewById(R.id.edtMemo);
        Button btnSave = (Button) dialog.findViewById(R.id.btnAddClock);
        Button btnDismiss = (Button) dialog.findViewById(2131493013);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Empty input stores the placeholder text instead of an empty string, which is
                // what LinearMemoSize checks for.
                if (edtMemo.getText().length() == 0)
                {
                    sharedPreference_obj.setClock_memo_tetx("write memo text");
                    dialog.dismiss();
                    tvMemoText.setText(sharedPreference_obj.getClock_memo_tetx());
                }
                else
                {
                    sharedPreference_obj.setClock_memo_tetx(edtMemo.getText().toString());
                    dialog.dismiss();
                    // The label is refreshed from preferences, so it shows exactly what was saved.
                    tvMemoText.setText(sharedPreference_obj.getClock_memo_tetx());
                }
            }
        });

        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void ads ()
    {
        NativeExpressAdView mAdView = (NativeExpressAdView) findViewById(R.id.adView);

        mAdView.setVideoOptions(new VideoOptions.Builder()
                .setStartMuted(true)
                .build());

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // mInterstitialAd is created here and must exist before any back press.
        mInterstitialAd = new InterstitialAd(MemoActivity.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        requestNewInterstitial();

    }


    public void size_dialog ()
    {
        final Dialog dialog;

        dialog = new Dialog(MemoActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.seekbar_dialog);

        tvTitle  = (TextView) dialog.findViewById(R.id.tvTitle);
        tvTitle.setText("Controll Size");
        Button btnSave = (Button) dialog.findViewById(R.id.btnSave);
        Button btnDismiss = (Button) dialog.findViewById(R.id.btnDismiss);
        seekBar = (SeekBar) dialog.findViewById(R.id.seekbarBattery);
        // Size ranges from 0 to 60, though Save floors anything below 20.
        seekBar.setMax(60);
        seekBar.setProgress(sharedPreference_obj.getClock_memo_size());
        txtPerc = (TextView) dialog.findViewById(R.id.txtPerc);
        // The label starts from the stored size, matching the slider's initial position.
        txtPerc.setText(sharedPreference_obj.getClock_memo_size() + " %");
        window = getWindow();
        seekBar.setKeyProgressIncrement(1);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged (SeekBar seekbar, int progress, boolean fromUser){

                // Same floor as Save: progress 15 gives brightness 20, progress 35 gives 35.
                if (progress <= 20)
                {
                    brightness = 20;
                } else
                {
                    brightness = progress;
                }

                // The raw value is kept and shown, so the label can read below 20 until Save
                // clamps it.
                seekbar_val = progress;
                txtPerc.setText(seekbar_val + " %");
            }
            @Override
            public void onStartTrackingTouch (SeekBar seekbar)
            {

            }

            @Override
            public void onStopTrackingTouch (SeekBar seekbar)
            {

            }
        });

        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Clamps before saving: a slider at 12 is stored as 20; at 45, 45 is stored.
                if (seekbar_val < 20 )
                {
                    seekbar_val = 20;
                }
                sharedPreference_obj.setClock_memo_size(seekbar_val);
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    @Override
    public void onBackPressed ()
    {
        super.onBackPressed();

        // When isLoaded() is true, finishing is left to the ad flow; otherwise the activity finishes at
        // once.
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        } else
        {
            finish();
        }

        // Runs after the ad closes and only calls the base implementation.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed ()
            {
                super.onAdClosed();
            }
        });
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_clocks);
        tvMemoText = (TextView) findViewById(R.id.tvMemoText);
        sharedPreference_obj = new SharedPreference(this);
        // Shows whatever memo text is stored, which may be the placeholder.
        tvMemoText.setText(sharedPreference_obj.getClock_memo_tetx());
        ads();
        // Syncs seekbar_val with the stored size, so Save without moving the slider keeps the
        // current value.
        seekbar_val = sharedPreference_obj.getClock_memo_size();
    }
}
