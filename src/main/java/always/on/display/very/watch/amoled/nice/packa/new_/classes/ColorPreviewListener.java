/*
 * Records a picked colour on the ColorPickerDialog, paints its preview view with it and logs the
 * value; the dialog's listener is not notified here.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.util.Log;

class ColorPreviewListener implements ColorPickCallback {

	final ColorPickerDialog dialog;
	
	ColorPreviewListener( ColorPickerDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void colorSelected(Integer color) 
	{
		// This is the value the positive button later reports through ColorDialogClickListener.
		dialog.selectedColor = color;
		dialog.selectedColorView.setBackgroundColor(color);
		Log.i("iamind", "color = "+color);
	}

}
