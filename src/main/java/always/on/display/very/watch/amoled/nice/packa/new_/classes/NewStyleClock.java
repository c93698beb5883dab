/*
 * A RelativeLayout that inflates its own layout and shows hour, minute, AM/PM and date text in
 * child TextViews. set_newdigital_clock styles those views, new_digital_date sets the date, and
 * new_digital_refresh writes the current time once; the text changes only when these methods are
 * called.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NewStyleClock extends RelativeLayout{
	
	Time mCalendar;
	private Context context;
	public NewStyleClock(Context context,AttributeSet attrs)
    {
	    super(context,attrs);
	    this.context=context;
	    LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // Inflated with no parent and then added, so layout params come from addView's defaults.
	    addView(inflater.inflate(2130968614, null));
	    mCalendar= new Time();
	}
	
	/**
	 * Display Date 
	 */
	public void new_digital_date(String date){
		TextView tv=(TextView)findViewById(2131493009);
		tv.setText(date);
	}
	
	public void new_digital_refresh(){
		// In 24-hour mode 14:05 shows "14"; otherwise it shows "2". The minute format is "mm" in
		// both branches.
		SimpleDateFormat hour=DateFormat.is24HourFormat(context)? new SimpleDateFormat("HH",Locale.getDefault()):new SimpleDateFormat("h",Locale.getDefault());
		SimpleDateFormat minute=DateFormat.is24HourFormat(context)? new SimpleDateFormat("mm",Locale.getDefault()):new SimpleDateFormat("mm",Locale.getDefault());
		TextView tv=(TextView)findViewById(2131493004);
		tv.setText(hour.format(new Date()));
		tv=(TextView)findViewById(2131493007);
		tv.setText(minute.format(new Date()));
		tv=(TextView)findViewById(2131493008);
		// AM/PM text is set whatever the 24-hour setting.
		SimpleDateFormat AM_PM=new SimpleDateFormat("aa",Locale.getDefault());
		tv.setText(AM_PM.format(new Date()));
	}
	/**
	 * NewStyleClock customize
	 */
	public void set_newdigital_clock(Typeface font,float size,int color)
		{
		TextView tv_hour=(TextView)findViewById(2131493004);
		TextView tv_date=(TextView)findViewById(2131493009);
		TextView tv_minute=(TextView)findViewById(2131493007);
		TextView tx_am_pm=(TextView)findViewById(2131493008);	
		tv_hour.setTypeface(font);
		tv_date.setTypeface(font);
		tv_minute.setTypeface(font);
		tx_am_pm.setTypeface(font);
		// Sizes are multiples of size × 0.2 in sp. For size 50, hour is 95, minute 35, date 10 and
		// AM/PM 12.
		tv_hour.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(size* 0.2 *9.5));
		tv_date.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(size* 0.2 *1.0));
		tv_minute.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(size* 0.2 *3.5));
		// Must follow setTextSize, because getTextSize returns the converted size in pixels; the
		// height adds 35 px to it.
		tv_minute.setHeight((int)tv_minute.getTextSize()+35);
		tx_am_pm.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(size*0.2 *1.2));
		// Top padding is in pixels, e.g. 50/1.7 gives 29.
		findViewById(2131493008).setPadding(4, (int)(size/1.7), 0, 0);
		// Maximum date width is size × 2.3 pixels, e.g. 115 for size 50.
		tv_date.setMaxWidth((int)(size*2.3));
		// -1 keeps the layout's own colour; only the minutes are recoloured.
		if(color!=-1){
		tv_minute.setTextColor(color);
		}
	}

}
