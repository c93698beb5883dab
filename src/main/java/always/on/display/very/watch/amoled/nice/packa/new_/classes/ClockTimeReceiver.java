package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;

/**
 * Redraws the analog clock on each time tick and time change; a zone change also moves its
 * calendar to the new zone.
 */
class ClockTimeReceiver extends BroadcastReceiver {
    private final Analog_Clock analogClock;

    ClockTimeReceiver(Analog_Clock analogClock) {
        this.analogClock = analogClock;
    }

    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
            analogClock.mCalendar = new Time(intent.getStringExtra(Intent.EXTRA_TIMEZONE));
        }
        analogClock.onTimeChanged();
        analogClock.invalidate();
    }
}
