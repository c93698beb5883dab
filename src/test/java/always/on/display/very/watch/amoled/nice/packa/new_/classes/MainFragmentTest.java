/*
 * Checks the lock-screen overlay that OnLockActivity shows through MainFragment. Stored
 * preferences are expected to decide which clock is visible, its colour and text size, the memo,
 * the battery text and the window brightness. The close gestures (volume down, single tap, double
 * tap and face-down flip) are each expected to obey their own switch. Preferences are written
 * before each activity is built, and the fragment is then reached through the static
 * getOverlayFragment_obj().
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;

import always.on.display.very.watch.amoled.nice.packa.new_.R;
import always.on.display.very.watch.amoled.nice.packa.new_.activities.OnLockActivity;
import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    private SharedPreference preference;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        preference = new SharedPreference(context);
        // A fake accelerometer is registered before any activity is built, so that
        // getDefaultSensor in closesFaceDown finds a sensor to send events from.
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    private OnLockActivity open() {
        OnLockActivity activity = Robolectric.buildActivity(OnLockActivity.class).setup().get();
        // Idling runs whatever the overlay posted during setup before the test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void overlayShowsTheStoredChoices() {
        preference.setClock_selected_number(1);
        preference.setClock_font_size(40);
        preference.setClock_color_value(Color.RED);
        preference.setClock_memo_tetx("Buy milk");
        preference.setClock_memo_size(25);
        preference.setBabttery_status(true);
        preference.setAmoled_scrren_brightness(30);
        ActivityController<OnLockActivity> controller = Robolectric.buildActivity(OnLockActivity.class).setup();
        OnLockActivity activity = controller.get();
        MainFragment fragment = MainFragment.getOverlayFragment_obj();

        // The raw view ids are compared as they stand: with clock 1 selected, one view is expected
        // visible and the other two gone.
        assertEquals(View.VISIBLE, activity.findViewById(2131492995).getVisibility());
        assertEquals(View.GONE, activity.findViewById(2131492993).getVisibility());
        assertEquals(View.GONE, activity.findViewById(2131492994).getVisibility());
        TextView minute = activity.findViewById(2131493007);
        assertEquals(Color.RED, minute.getCurrentTextColor());
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, activity.getResources().getDisplayMetrics());
        // Font size 40 times 0.2 times 3.5 gives 28 sp, and multiplying by the pixel size of one
        // sp turns it into the pixel text size that is expected.
        assertEquals(40 * 0.2 * 3.5 * sp, minute.getTextSize(), 0.01);
        assertFalse(((TextView) activity.findViewById(2131493004)).getText().toString().isEmpty());
        TextView memo = activity.findViewById(R.id.tvMemo);
        assertEquals("Buy milk", memo.getText().toString());
        assertEquals(25 * sp, memo.getTextSize(), 0.01);
        // A stored brightness of 30 is expected to become a window brightness fraction of 0.3.
        assertEquals(0.3f, activity.getWindow().getAttributes().screenBrightness, 0.001);
        assertTrue(fragment.refreshingClock);

        // With the battery switch on, a level of 77 in the broadcast is expected to show as "77%".
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 77));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.tvBatteryStatus.getVisibility());
        assertEquals("77%", fragment.tvBatteryStatus.getText().toString());

        // Tearing down the activity is expected to clear the refresh flag that was true while it
        // ran.
        controller.pause().stop().destroy();
        assertFalse(fragment.refreshingClock);
    }

    @Test
    public void storedFontIsUsedAndBatteryHiddenWhenOff() {
        preference.setClock_font_number(2);
        OnLockActivity activity = open();
        TextView digital = activity.findViewById(2131492994);
        assertEquals(View.VISIBLE, digital.getVisibility());
        // A stored font number of 2 is expected to give the digital clock a typeface other than
        // monospace.
        assertFalse(digital.getTypeface().equals(android.graphics.Typeface.MONOSPACE));
        // The battery switch is never set in this test, so the battery text is expected to stay
        // hidden.
        assertEquals(View.GONE, MainFragment.getOverlayFragment_obj().tvBatteryStatus.getVisibility());
    }

    @Test
    public void volumeDownCloses() {
        OnLockActivity activity = open();
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertTrue(activity.isFinishing());
    }

    /**
     * The down and up events are 50 ms apart at the same point, which makes one tap. Idling 100 ms
     * afterwards moves uptime forward, so the next tap starts about 100 ms later.
     */
    private void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Each call builds a fresh activity, so a switch changed between calls takes effect at the
     * next build.
     */
    private boolean closesOnTaps(int taps) {
        OnLockActivity activity = open();
        View overlay = MainFragment.getOverlayFragment_obj().getView();
        for (int i = 0; i < taps; i++) {
            tap(overlay);
        }
        // The extra second lets any delayed reaction to the taps run before the test checks
        // whether the activity is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity.isFinishing();
    }

    @Test
    public void tapAndDoubleTapCloseOnlyWhileTheirSwitchIsOn() {
        // With double tap off, one tap is expected to close and two taps are not. With single tap
        // also off, one tap stops closing, and once double tap is back on, two taps close again.
        preference.setDoubble_tap(false);
        assertTrue(closesOnTaps(1));
        assertFalse(closesOnTaps(2));
        preference.setSingle_tap(false);
        assertFalse(closesOnTaps(1));
        preference.setDoubble_tap(true);
        assertTrue(closesOnTaps(2));
    }

    private boolean closesFaceDown() {
        OnLockActivity activity = open();
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // A z reading of -9.8 m/s² puts gravity through the back of the screen, the reading of a
        // device lying face down.
        SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                new float[] {0f, 0f, -9.8f}).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
        return activity.isFinishing();
    }

    @Test
    public void flipClosesOnlyWhileItsSwitchIsOn() {
        // The flip switch starts off, so lying face down is expected to leave the overlay open
        // until the switch is turned on.
        assertFalse(closesFaceDown());
        preference.setFiling_tap(true);
        assertTrue(closesFaceDown());
    }
}
