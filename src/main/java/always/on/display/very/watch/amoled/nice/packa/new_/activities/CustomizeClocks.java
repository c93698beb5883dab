/*
 * Settings screen of on/off switch buttons plus a brightness dialog, all backed by
 * SharedPreference. onCreate binds five buttons, creates the preference helper, paints each switch
 * from its stored flag through check_conditions, then attaches toggle listeners built with this
 * activity. The brightness dialog seeds its seek bar and percent label from the stored brightness
 * and hands seek, save and cancel events to listener objects. isNLServiceRunning scans the running
 * services for GetNotiService.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import always.on.display.very.watch.amoled.nice.packa.new_.R;
import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;
import always.on.display.very.watch.amoled.nice.packa.new_.sink_services.GetNotiService;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public class CustomizeClocks extends AppCompatActivity {

    int seekbar_val = 50;
    SeekBar seekBar;
    int brightness;
    SharedPreference sharedPreference_obj;

    Button btnNoti, btnSingle, btnDoubble, btnfiling, btnBattery;

    /**
     * Integer.MAX_VALUE asks for every running-service entry so the scan is not cut short; a match
     * needs the exact fully-qualified class name, and an empty list returns false.
     */
    final boolean isNLServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (GetNotiService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    TextView txtPerc;

    private Window window;

    /**
     * The View argument is ignored; the method only opens the brightness dialog.
     */
    public void AdjustBrightness(View v) {

        brightness_dialog();

    }

    /**
     * Each call builds a new dialog and overwrites the seekBar, txtPerc and window fields, so
     * anything reading those fields sees the views of the most recent dialog.
     */
    public void brightness_dialog() {

        final Dialog mydialog = new Dialog(this);
        // The no-title feature has to be requested before setContentView, or Android throws.
        mydialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mydialog.setContentView(R.layout.ic_amoled_brightness);
        Button mdialogSave = (Button) mydialog
                .findViewById(R.id.btn_amoled_brightness_save);
        Button mdialogCancel = (Button) mydialog
                .findViewById(R.id.btn_amoled_brightness_cancel);
        seekBar = (SeekBar) mydialog.findViewById(R.id.sb_brightness_percentage);
        // A 0 to 100 range lets progress equal the percent shown; with nothing saved the stored
        // default is 1, so the first opening shows progress 1 and the label "1 %".
        seekBar.setMax(100);
        seekBar.setProgress(sharedPreference_obj
                .getAmoled_scrren_brightness());
        txtPerc = (TextView) mydialog.findViewById(R.id.tv_amoled_brightness);
        txtPerc.setText(sharedPreference_obj.getAmoled_scrren_brightness()
                + " %");
        window = getWindow();



        // One arrow-key press moves the bar by one step, which is one percent.
        seekBar.setKeyProgressIncrement(1);

        seekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));


        mdialogCancel.setOnClickListener(new CustomizeDismissListener(this, mydialog));





        mdialogSave.setOnClickListener(new AmoledBrightnessSaveListener(this, mydialog));

        mydialog.show();

    }

    /**
     * Paints each of the five switches with the on or off image from its stored flag. With nothing
     * saved, single and double tap default to true and the rest to false, so a fresh install shows
     * two switches on.
     */
    public void check_conditions() {

        if (sharedPreference_obj.getNoti_service() == true) {
            btnNoti.setBackgroundResource(R.mipmap.switchbg_on);
        } else {
            btnNoti.setBackgroundResource(R.mipmap.switchbg_off);
        }


        if (sharedPreference_obj.getSingle_tap()) {
            btnSingle.setBackgroundResource(R.mipmap.switchbg_on);
        } else {
            btnSingle.setBackgroundResource(R.mipmap.switchbg_off);
        }
        if (sharedPreference_obj.getDoubble_tap()) {
            btnDoubble.setBackgroundResource(R.mipmap.switchbg_on);
        } else {
            btnDoubble.setBackgroundResource(R.mipmap.switchbg_off);
        }

        if (sharedPreference_obj.getFiling_tap()) {
            btnfiling.setBackgroundResource(R.mipmap.switchbg_on);
        } else {
            btnfiling.setBackgroundResource(R.mipmap.switchbg_off);
        }

        if (sharedPreference_obj.getBabttery_status()) {
            btnBattery.setBackgroundResource(R.mipmap.switchbg_on);
        } else {
            btnBattery.setBackgroundResource(R.mipmap.switchbg_off);
        }

    }

    /**
     * Wires the four tap and battery switches; the notification switch gets its listener
     * separately in onCreate.
     */
    public void clicks_buttons() {

        btnSingle.setOnClickListener(new SingleTapToggleListener(this));
        btnDoubble.setOnClickListener(new DoubleTapToggleListener(this));

        btnfiling.setOnClickListener(new FilingTapToggleListener(this));
        btnBattery.setOnClickListener(new BatteryToggleListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize_clocks);


        btnNoti = (Button) findViewById(R.id.btn_noti_status);
        btnSingle = (Button) findViewById(R.id.btn_single_tap);
        btnDoubble = (Button) findViewById(R.id.btn_double_tap);

        btnfiling = (Button) findViewById(R.id.btn_flip_down);
        btnBattery = (Button) findViewById(R.id.btn_battery_life);
        // The helper must exist before check_conditions reads it; if these two lines were swapped
        // the call would throw a NullPointerException.
        sharedPreference_obj = new SharedPreference(this);
        check_conditions();

        btnNoti.setOnClickListener(new NotiServiceToggleListener(this));
        clicks_buttons();


    }


}
