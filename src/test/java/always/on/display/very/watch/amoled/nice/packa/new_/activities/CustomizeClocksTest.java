package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import always.on.display.very.watch.amoled.nice.packa.new_.R;
import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;
import always.on.display.very.watch.amoled.nice.packa.new_.sink_services.GetNotiService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives CustomizeClocks under Robolectric and checks its switches and brightness dialog against
 * SharedPreference. Values are written through a SharedPreference on the application before each
 * activity is built, and read back afterwards through the same object. This relies on the activity
 * reading and writing the same stored values. Switch state is checked by the resource each button
 * background was loaded from: stored state shows switchbg images at start, while a click swaps in
 * toggle_button drawables. The notification switch only turns on once the activity manager reports
 * GetNotiService running; otherwise it opens the listener settings.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomizeClocksTest {
    private SharedPreference preference;

    @Before
    public void setUp() {
        preference = new SharedPreference(RuntimeEnvironment.getApplication());
    }

    /**
     * getCreatedFromResId gives the resource id the drawable was loaded from, which is how the
     * tests tell the on and off images apart.
     */
    private int background(View button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void switchesShowTheStoredStateAndFlipIt() {
        preference.setSingle_tap(false);
        preference.setBabttery_status(true);
        CustomizeClocks activity = Robolectric.buildActivity(CustomizeClocks.class).setup().get();
        int[] buttons = {R.id.btn_single_tap, R.id.btn_double_tap, R.id.btn_flip_down, R.id.btn_battery_life};
        // Single tap and battery are set just above; double tap true and flip down false are the
        // values read back when nothing was stored.
        boolean[] stored = {false, true, false, true};
        for (int i = 0; i < buttons.length; i++) {
            Button button = activity.findViewById(buttons[i]);
            // The starting image comes from the mipmap switchbg pair, while a click sets the
            // drawable toggle_button pair. For example, single tap stored false shows switchbg_off
            // and, once clicked, toggle_button_on.
            assertEquals(stored[i] ? R.mipmap.switchbg_on : R.mipmap.switchbg_off, background(button));
            button.performClick();
            assertEquals(stored[i] ? R.drawable.toggle_button_off : R.drawable.toggle_button_on, background(button));
        }
        // Each click inverted its stored value, so these are the opposites of the stored array.
        assertEquals(true, preference.getSingle_tap());
        assertEquals(false, preference.getDoubble_tap());
        assertEquals(true, preference.getFiling_tap());
        assertEquals(false, preference.getBabttery_status());
    }

    @Test
    public void notificationSwitchFlipsOnlyWhileTheListenerRuns() {
        CustomizeClocks activity = Robolectric.buildActivity(CustomizeClocks.class).setup().get();
        Button button = activity.findViewById(R.id.btn_noti_status);
        button.performClick();
        // With no listener service running, the click only opens the notification listener
        // settings and stores nothing.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(preference.getNoti_service());

        ActivityManager.RunningServiceInfo listener = new ActivityManager.RunningServiceInfo();
        listener.service = new ComponentName(activity, GetNotiService.class);
        // The running-services list is faked to contain GetNotiService, so the activity's check
        // now finds it and the switch can flip.
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(listener));
        button.performClick();
        assertEquals(true, preference.getNoti_service());
        assertEquals(R.drawable.toggle_button_on, background(button));
        button.performClick();
        assertEquals(false, preference.getNoti_service());
    }

    @Test
    public void brightnessDialogSavesOnlyOnSave() {
        // Stored before the activity is built so that the dialog opens at 40.
        preference.setAmoled_scrren_brightness(40);
        CustomizeClocks activity = Robolectric.buildActivity(CustomizeClocks.class).setup().get();
        // Called directly with a null view, as a click handler would be called without a sender.
        activity.AdjustBrightness(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar bar = dialog.findViewById(R.id.sb_brightness_percentage);
        assertEquals(40, bar.getProgress());
        bar.setProgress(5);
        // The label follows the bar as it moves, before anything is saved.
        assertEquals("5 %", ((TextView) dialog.findViewById(R.id.tv_amoled_brightness)).getText().toString());
        dialog.findViewById(R.id.btn_amoled_brightness_cancel).performClick();
        // Cancel closes without writing, so the earlier 40 remains.
        assertEquals(40, preference.getAmoled_scrren_brightness());

        activity.AdjustBrightness(null);
        dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.sb_brightness_percentage)).setProgress(75);
        dialog.findViewById(R.id.btn_amoled_brightness_save).performClick();
        // Dismissal is posted work, so the looper runs before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(75, preference.getAmoled_scrren_brightness());
    }
}
