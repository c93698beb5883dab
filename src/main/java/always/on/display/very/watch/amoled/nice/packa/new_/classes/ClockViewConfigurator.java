/*
 * Configures one of three clock views inside a layout according to an integer style value from 0
 * to 22. Each branch hides the other two views by id and sets up the remaining one. Value 0 styles
 * a DigitalClock from saved colour, size and font preferences. Value 1 styles NewStyleClock, sets
 * its date text and fills in the time once. Every other value in the range hands a different
 * drawable set to the Analog_Clock; all of these sets share the same second-hand drawable. The
 * conditions are mutually exclusive, so at most one branch runs, and a value outside 0–22 changes
 * no view.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.DigitalClock;
import android.widget.LinearLayout;

import java.util.Calendar;

import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;

public class ClockViewConfigurator {

	/**
	 * The view fields hold the last view configured by set_clocks_list; only newStyleClock has a
	 * getter.
	 */
	DigitalClock dg;
	Analog_Clock analog_clock_obj;
	NewStyleClock newStyleClock;
	SharedPreference sharedPreference_obj;
	FontSettings fontSettings_obj;


	/**
	 * Returns null until a call with value 1 has run.
	 */
	public NewStyleClock getNewStyleClock() {
		return newStyleClock;
	}
	/**
	 * mLayout must contain all three view ids with the types cast below, or the cast fails with
	 * ClassCastException and a missing view with NullPointerException.
	 */
	public void set_clocks_list(final int value, LinearLayout mLayout, Context context)
	{
		// A fresh preference reader and font helper are created on every call.
		sharedPreference_obj=new SharedPreference(context);
		fontSettings_obj=new FontSettings();
		if(value == 0)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492993).setVisibility(View.GONE);
			dg=(DigitalClock)mLayout.findViewById(2131492994);
			dg.setTextColor(sharedPreference_obj.getClock_color_value());
			// setTextSize(float) is in scaled pixels (sp).
			dg.setTextSize(sharedPreference_obj.getClock_font_size());
			// The typeface is chosen by the stored font number.
			dg.setTypeface(fontSettings_obj.set_fonts_list(context,sharedPreference_obj.getClock_font_number()));
		}
		// Placed before value 2, but branch order has no effect because the values differ.
		if(value == 19)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837694, 2130837692, 2130837693,2130837597);	
		}
		if(value ==2)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837680, 2130837681, 2130837682,2130837597);	
		}
		if(value ==3)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837640, 2130837641, 2130837642,2130837597);	
		}
		if(value ==4)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837629, 2130837630, 2130837631,2130837597);	
		}
		if(value ==5)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837633, 2130837636, 2130837637,2130837597);	
		}
		if(value ==6)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837621, 2130837622, 2130837623,2130837597);	
		}
		if(value ==7)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837632, 2130837634, 2130837635,2130837597);	
		}
		if(value ==8)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837661, 2130837662, 2130837663,2130837597);	
		}
		if(value ==9)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837664, 2130837666, 2130837665,2130837597);	
		}
		if(value ==10)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837667, 2130837668, 2130837669,2130837597);	
		}
		if(value ==11)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837683, 2130837684, 2130837685,2130837597);	
		}
		if(value ==12)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837677, 2130837678, 2130837679,2130837597);	
		}
		if(value ==13)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837670, 2130837671, 2130837672,2130837597);	
		}
		if(value ==14)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837594, 2130837638, 2130837639,2130837597);	
		}
		if(value ==15)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837598, 2130837678, 2130837679,2130837597);	
		}
		if(value ==16)
		{
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837703, 2130837704, 2130837705,2130837597);	
		}
		if(value ==17)
		{
			// From here the two views are hidden in the opposite order, which has no effect
			// because both are hidden before the analog clock is set up.
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837700, 2130837701, 2130837702,2130837597);	
		}
		if(value ==18)
		{
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837689, 2130837690, 2130837691,2130837597);	
		}
		if(value == 1)
		{
			mLayout.findViewById(2131492993).setVisibility(View.GONE);
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			newStyleClock =(NewStyleClock)mLayout.findViewById(2131492995);
			// Typeface, size and colour come from the same preferences as value 0; a colour of -1
			// leaves the minute text colour unchanged.
			newStyleClock.set_newdigital_clock(fontSettings_obj.set_fonts_list(context,sharedPreference_obj.getClock_font_number()),sharedPreference_obj.getClock_font_size(),sharedPreference_obj.getClock_color_value());
			// The date has two lines: an abbreviated weekday, then an abbreviated month and day
			// without the year. Each part reads the current time separately.
			newStyleClock.new_digital_date(DateUtils.formatDateTime(context,Calendar.getInstance().getTime().getTime(),DateUtils.FORMAT_SHOW_WEEKDAY|DateUtils.FORMAT_ABBREV_WEEKDAY)+"\n"+DateUtils.formatDateTime(context,Calendar.getInstance().getTime().getTime(), DateUtils.FORMAT_SHOW_DATE|DateUtils.FORMAT_NO_YEAR|DateUtils.FORMAT_ABBREV_MONTH));
			// Writes hour, minute and AM/PM once; nothing here refreshes them afterwards.
			newStyleClock.new_digital_refresh();
		}
		if(value == 20)
		{
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837673, 2130837674, 2130837675,2130837597);	
		}
		if(value ==21)
		{
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837583, 2130837584, 2130837585,2130837597);	
		}
		if(value ==22)
		{
			mLayout.findViewById(2131492994).setVisibility(View.GONE);
			mLayout.findViewById(2131492995).setVisibility(View.GONE);
			analog_clock_obj=(Analog_Clock)mLayout.findViewById(2131492993);
			//to call setClock_drawables method in Analog_Clock class
			analog_clock_obj.setClock_drawables(2130837591, 2130837589, 2130837590,2130837597);	
		}

	}
}
