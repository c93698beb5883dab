/*
 * Builds the colour picker's layout in code: a square hue and saturation wheel, then a brightness
 * slider and a colour preview strip below it. Each of the three child parts gets a listener
 * constructed with this dialog, so the listener can reach the dialog's package-visible fields. The
 * three buttons share one click listener. The slider is seeded with the initial colour before the
 * view is set, so the starting colour is reported before the dialog shows.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A hue and saturation wheel above a brightness slider and a preview of the pending colour. OK
 * reports the pending colour, Cancel reports nothing and "No colour" reports -1.
 */
public class ColorPickerDialog extends AlertDialog {

	/**
	 * These fields are package-visible so that the listener classes built with this dialog can
	 * read and change them; selectedColor starts as the initial colour.
	 */
	ColorPickCallback listener;
	int selectedColor;
	View selectedColorView;
	ValueSliderView valueSlider;

	public ColorPickerDialog(Context context, int initialColor, ColorPickCallback listener)
	{
		super(context);
		this.listener = listener;
		this.selectedColor = initialColor;
		// All three parts are 240 dp wide. For example, at density 2 this gives 480 px, and the
		// slider and the preview are each 80 px tall (size / 6).
		int size = (int) (240 * context.getResources().getDisplayMetrics().density);

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(new ColorWheelView(context, new ValueSliderColorListener(this)),
				new LinearLayout.LayoutParams(size, size));
		valueSlider = new ValueSliderView(context, new ColorPreviewListener(this));
		layout.addView(valueSlider, new LinearLayout.LayoutParams(size, size / 6));
		selectedColorView = new View(context);
		layout.addView(selectedColorView, new LinearLayout.LayoutParams(size, size / 6));
		// Passing false takes the initial colour's own brightness as well as its hue and
		// saturation, and the slider reports that colour to its preview listener at once.
		valueSlider.setColor(initialColor, false);
		setView(layout);

		DialogInterface.OnClickListener buttons = new ColorDialogClickListener(this);
		setButton(BUTTON_POSITIVE, "OK", buttons);
		setButton(BUTTON_NEGATIVE, "Cancel", buttons);
		setButton(BUTTON_NEUTRAL, "No colour", buttons);
	}
}
