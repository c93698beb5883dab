/*
 * Pins the clock and the default time zone, builds Analog_Clock inside a bare activity, and reads
 * its hand fields by reflection. The test checks that the hands follow the start time, the ticking
 * seconds, a time-change broadcast and a zone-change broadcast that carries a zone id.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnalogClockTest {

    /**
     * Reads a private float field by its name through Robolectric reflection, so a renamed field
     * fails only when the test runs.
     */
    private static float field(Analog_Clock clock, String name) {
        return ReflectionHelpers.<Float>getField(clock, name);
    }

    @Test
    public void handsFollowTheTimeAndItsZone() {
        // A fixed UTC default keeps the expected hours the same on any machine that runs the test.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // 03:30:30 UTC
        SystemClock.setCurrentTimeMillis((3 * 3600 + 30 * 60 + 30) * 1000L);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Analog_Clock clock = new Analog_Clock(activity, null);
        activity.setContentView(clock);
        shadowOf(Looper.getMainLooper()).idle();
        // 30 minutes and 30 seconds make 30.5 minutes, and the hour field is 3 plus 30.5/60, about
        // 3.508.
        assertEquals(30.5f, field(clock, "mMinutes"), 0.01);
        assertEquals(3 + 30.5f / 60, field(clock, "mHour"), 0.01);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // After 1.1 s the clock reads 31 seconds, and each second is 6 degrees of the dial, so the
        // expected value is 186.
        assertEquals(31 * 6f, clock.mSecond, 0.01);

        SystemClock.setCurrentTimeMillis((4 * 3600 + 15 * 60) * 1000L);
        activity.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        // At 04:15 the hour is 4 + 15/60 = 4.25.
        assertEquals(4.25f, field(clock, "mHour"), 0.01);

        activity.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra(Intent.EXTRA_TIMEZONE, "Asia/Kolkata"));
        shadowOf(Looper.getMainLooper()).idle();
        // Asia/Kolkata is UTC+5:30, so 04:15 UTC becomes 09:45, which is 9.75 hours.
        assertEquals(9.75f, field(clock, "mHour"), 0.01);
    }
}
