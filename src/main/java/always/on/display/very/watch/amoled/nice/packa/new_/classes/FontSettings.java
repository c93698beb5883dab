package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Maps a font number to its typeface: 0 to 4 are the asset fonts, any other number is monospace.
 */
public class FontSettings {

	static final String[] FONT_FILES = {"cassandra_two.ttf", "ferro_rosso.ttf", "la_flama_espin.ttf",
			"northwood_high.ttf", "sailor_extra_fancy.ttf"};

	public Typeface set_fonts_list(Context context, int i)
	{
		if (i < 0 || i >= FONT_FILES.length)
		{
			return Typeface.MONOSPACE;
		}
		return Typeface.createFromAsset(context.getAssets(), FONT_FILES[i]);
	}
}
