/*
 * Groups a font row's sample text and selection image for FontAdapter.getView, along with a
 * reference back to that adapter.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.adapters;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class FontHolder 
{
	TextView tvFontStyle;
	ImageView imgFontSel;
	Button btnUpdate, btnDelt;
	final FontAdapter fontAdapter;

	public FontHolder(FontAdapter fontAdapter)
	{
		this.fontAdapter = fontAdapter;
	}
}
