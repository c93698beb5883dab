/*
 * Keeps a reference to its ClockAdapter. Only the constructor sets anything; the text and button
 * fields are never assigned.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.adapters;

import android.widget.Button;
import android.widget.TextView;

public class ClockHolder 
{
	TextView id, txtStartDate, txtEndDate, txtMlocaton, txtMaddress, txtDestiantion;
	Button btnUpdate, btnDelt;
	final ClockAdapter clockAdapter;

	public ClockHolder(ClockAdapter clocksAdapter)
	{
		this.clockAdapter = clocksAdapter;
	}
}
