/*
 * Moves the analog clock's second hand. Each tick reads the current second, stores it as degrees,
 * sets mSeconds and invalidates the view. onFinish restarts the clock's own counter, so ticking
 * continues until the counter is cancelled.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.os.CountDownTimer;

public class CountDownTicker extends CountDownTimer{
	
	final Analog_Clock analogClock;
	public CountDownTicker(Analog_Clock analog_Clock, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.analogClock= analog_Clock;
	}

	@Override
	public void onFinish() {
		//restart the 10s timer
		analogClock.counter.start();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		analogClock.mCalendar.setToNow();
		int second = analogClock.mCalendar.second;
		// Six degrees per second: 45 s gives 270°.
		analogClock.mSecond = second* 6.0f;     
		analogClock.mSeconds = true;
		analogClock.invalidate();
	}
}
