/*
 * Supplies the rows of the font picker. The row count is fixed when the adapter is built. Each row
 * shows a sample text in the font FontSettings returns for that position. It also shows a marker
 * image picked by comparing the position with the saved clock font number, which
 * FontItemClickListener writes on a tap. set_fonts_list(int) maps indices 0 to 4 to bundled asset
 * fonts and falls back to monospace.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.adapters;

import always.on.display.very.watch.amoled.nice.packa.new_.classes.Analog_Clock;
import always.on.display.very.watch.amoled.nice.packa.new_.classes.ClockViewConfigurator;
import always.on.display.very.watch.amoled.nice.packa.new_.classes.FontSettings;
import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FontAdapter extends BaseAdapter
{
	/**
	 * Static, so a newer adapter's context replaces this one for every instance, including in font
	 * loading.
	 */
	static Context context;
	LayoutInflater inflater = null;
	ClockViewConfigurator clocksSetting;
	LinearLayout linearLayout_clocks;
	FontSettings fontSettings_obj;
	SharedPreference sharedPreference_obj;
	int c_size;
	Analog_Clock analog_clock_obj;

	public FontAdapter(Context ietms, int clockViewsSize)
	{
		context = ietms;
		

		clocksSetting = new ClockViewConfigurator();
		fontSettings_obj = new FontSettings();
		// Built once, but read again for each row, so redrawn rows show the most recently saved
		// font number.
		sharedPreference_obj = new SharedPreference(context);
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
		FontHolder holder = new FontHolder(this);
		// Inflated anew on every call with convertView ignored, and a new holder is made each
		// time, so the holder caches nothing between calls.
		convertView = inflater.inflate(2130968611, null);

		// find views and bind it to holder class
		holder.tvFontStyle = (TextView) convertView
				.findViewById(2131492998);

		holder.imgFontSel = (ImageView) convertView.findViewById(2131492999);

		// The position is also the font index, so row order matches FontSettings' ordering.
		holder.tvFontStyle.setTypeface(fontSettings_obj.set_fonts_list(context, position));
		
		// mark the currently selected font
		if(position == sharedPreference_obj.getClock_font_number())
		{
			holder.imgFontSel.setImageResource(2130837588);
		}
		else
		{
			holder.imgFontSel.setImageResource(2130837587);
		}
		
		return convertView;
	}

	/**
	 * Maps an index to a font loaded from assets on each call. For example, 2 gives
	 * la_flama_espin.ttf and 7 keeps the monospace default.
	 */
	public Typeface set_fonts_list(int i)
	{
		Typeface font = Typeface.MONOSPACE;
		
		if (i == 0)
		{
			font = Typeface.createFromAsset(context.getAssets(),
			        "cassandra_two.ttf");
		}
		else if (i == 1)
		{
			font = Typeface.createFromAsset(context.getAssets(),
			        "ferro_rosso.ttf");
		}
		else if (i == 2)
		{
			font = Typeface.createFromAsset(context.getAssets(),
			        "la_flama_espin.ttf");
		}
		else if (i == 3)
		{
			font = Typeface.createFromAsset(context.getAssets(),
			        "northwood_high.ttf");
		}
		else if (i == 4)
		{
			font = Typeface.createFromAsset(context.getAssets(),
			        "sailor_extra_fancy.ttf");
		}
		
		return font;
	}
}
