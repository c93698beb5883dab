/*
 * Supplies clock-preview rows to a list. The row count is fixed when the adapter is built. Each
 * getView inflates a new row, finds its clock container and passes the position to
 * ClockViewConfigurator, which places that clock's design. set_clocks_list is a second path that
 * works on the container from the most recent getView call. It looks up the Analog_Clock inside it
 * and gives it four drawables for indices 0 to 3.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.adapters;

import always.on.display.very.watch.amoled.nice.packa.new_.classes.Analog_Clock;
import always.on.display.very.watch.amoled.nice.packa.new_.classes.ClockViewConfigurator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class ClockAdapter extends BaseAdapter 
{
	/**
	 * Static, so building another adapter replaces the context that every existing instance uses
	 * for inflating and configuring rows.
	 */
	static Context context;
	LayoutInflater inflater = null;
	ClockViewConfigurator clocksSetting;
	LinearLayout linearLayout_clocks;
	/**
	 * Returned by getCount, so the list shows exactly this many rows whatever
	 * ClockViewConfigurator supports.
	 */
	int c_size;
	Analog_Clock analog_clock_obj;

	public ClockAdapter(Context ietms, int clockViewsSize) 
	{
		context = ietms;
		

		clocksSetting = new ClockViewConfigurator();
		c_size = clockViewsSize;

		// set layoutinflator
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() 
	{
		return c_size;
	}

	@Override
	public Object getItem(int position) 
	{
		// No data object backs a row, so callers must work from the position or the id, which
		// equals the position.
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		new ClockHolder(this);
		// A fresh row is inflated on every call and convertView is ignored, so rows are never
		// recycled.
		convertView = inflater.inflate(2130968609, null);

		// find views
		linearLayout_clocks = (LinearLayout) convertView
				.findViewById(2131492991);

		// set clock design [drawables] in views
		clocksSetting.set_clocks_list(position, linearLayout_clocks, context);
		
		return convertView;
	}

	/**
	 * Relies on linearLayout_clocks from the latest getView, which must have run first or the
	 * lookup fails on null. Indices outside 0 to 3 change nothing.
	 */
	public void set_clocks_list(int i) 
	{
		// set clock here
		if (i == 0)
		{
			analog_clock_obj = (Analog_Clock) linearLayout_clocks
					.findViewById(2131492993);
	
			analog_clock_obj.setClock_drawables(2130837591,
					2130837589, 2130837590,
					2130837597);
		}
		
		// set clock1 here
		if (i == 1)
		{
			analog_clock_obj = (Analog_Clock) linearLayout_clocks
					.findViewById(2131492993);
	
			analog_clock_obj.setClock_drawables(2130837694, 2130837692,
					2130837693, 2130837597);
		}

		// set clock2 here
		if (i == 2)
		{
			analog_clock_obj = (Analog_Clock) linearLayout_clocks
					.findViewById(2131492993);
	
			analog_clock_obj.setClock_drawables(2130837680, 2130837681,
					2130837682, 2130837597);
		}
		
		// set clock3 here
		if (i == 3)
		{
			analog_clock_obj = (Analog_Clock) linearLayout_clocks
					.findViewById(2131492993);
	
			analog_clock_obj.setClock_drawables(2130837640, 2130837641,
					2130837642, 2130837597);
		}
	}

}
