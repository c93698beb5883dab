/*
 * Settings screen for the clock text: a color picker, a font list dialog and a size slider dialog,
 * each writing its choice to SharedPreference, plus a native ad loaded in onCreate. onCreate must
 * run first, since every handler uses sharedPreference_obj. The size dialog's Save persists
 * seekbar_val as it stands when tapped.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import always.on.display.very.watch.amoled.nice.packa.new_.R;

import android.app.Dialog;
import android.content.ContentResolver;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.AdRequest;
import always.on.display.very.watch.amoled.nice.packa.new_.classes.ColorPickerDialog;
import always.on.display.very.watch.amoled.nice.packa.new_.classes.ColorPickCallback;
import always.on.display.very.watch.amoled.nice.packa.new_.adapters.FontAdapter;
import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;

public class TextFontsActivity extends AppCompatActivity {


    int brightness;
    SharedPreference sharedPreference_obj;
    SeekBar seekBar;
    /**
     * Value that Save writes as the font size; onCreate loads it from the stored size.
     */
    int seekbar_val = 30;
    TextView txtPerc;
    FontAdapter fontsAdapter_obj;
    private Window window;
    private ContentResolver cResolver;
    TextView tvScreenBrightness;
    ColorPickerDialog cpd;

    public void LinearColor (View view)
    {

        // Starts the picker at the fixed RGB color (68, 136, 204); the callback stores each picked
        // color as the clock color.
        cpd = new ColorPickerDialog(TextFontsActivity.this,
                Color.rgb(68, 136, 204),
                new ColorPickCallback()
                {
                    public void colorSelected (Integer color)
                    {
                        Log.i("iamint", " color = " + color);
                        sharedPreference_obj.setClock_color_value(color);
                    }

                }
        );

        cpd.setTitle("Pick a color");
        cpd.show();
    }


    /**
     * Builds a fresh FontAdapter and list dialog on each call.
     */
    public void LinearFonts (View view)
    {
        fontsAdapter_obj = new FontAdapter(this, 42);

        final Dialog dialog;
        dialog = new Dialog(TextFontsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.font_dialog);
        ListView listViewFonts = (ListView) dialog.findViewById(R.id.listViewFonts);
        listViewFonts.setAdapter(fontsAdapter_obj);
        // The item listener receives the dialog as well as the activity.
        listViewFonts.setOnItemClickListener(new FontItemClickListener(TextFontsActivity.this, dialog));
        dialog.show();
    }

    public void LinearSize (View view)
    {

        // Opens the same dialog as size_dialog; the View argument is ignored.
        size_dialog();
    }


    public void size_dialog ()
    {
        final Dialog dialog;

        dialog = new Dialog(TextFontsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.seekbar_dialog);

        Button btnSave = (Button) dialog.findViewById(R.id.btnSave);
        Button btnDismiss = (Button) dialog.findViewById(R.id.btnDismiss);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        tvTitle.setText("Controll Size");

        seekBar = (SeekBar) dialog.findViewById(R.id.seekbarBattery);
        // Font size ranges from 0 to 100, with no floor on Save, unlike the memo size dialog.
        seekBar.setMax(100);

        seekBar.setProgress(sharedPreference_obj.getClock_font_size());

        txtPerc = (TextView) dialog.findViewById(R.id.txtPerc);
        // The label uses seekbar_val rather than the stored size; the two agree right after
        // onCreate.
        txtPerc.setText(seekbar_val + " %");

        window = getWindow();
        // Arrow keys move the slider one step at a time.
        seekBar.setKeyProgressIncrement(1);

        seekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(TextFontsActivity.this));

        btnDismiss.setOnClickListener(new DialogDismissListener(TextFontsActivity.this, dialog));
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Stores seekbar_val as it stands, so tapping Save without touching the slider
                // rewrites the value loaded in onCreate.
                sharedPreference_obj.setClock_font_size(seekbar_val);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_fonts);

        sharedPreference_obj = new SharedPreference(this);

        NativeExpressAdView mAdView;
        AdRequest adRequest;
        mAdView = (NativeExpressAdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest);

        // Initial value that Save writes back if the slider is never moved.
        seekbar_val = sharedPreference_obj.getClock_font_size();
    }
}
