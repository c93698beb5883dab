/*
 * Handles the colour picker dialog's buttons. Positive sends the dialog's selectedColor to its
 * listener, negative only dismisses, and neutral dismisses and reports -1.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.content.DialogInterface;

class ColorDialogClickListener implements DialogInterface.OnClickListener {

	final ColorPickerDialog dialog;
	
	ColorDialogClickListener(ColorPickerDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog_, int which) 
	{
		// Any other button value is ignored.
		switch(which)
		{
		case DialogInterface.BUTTON_POSITIVE :
			dialog.listener.colorSelected(dialog.selectedColor);
			break;
		case DialogInterface.BUTTON_NEGATIVE :
			dialog_.dismiss();
			break;
		case DialogInterface.BUTTON_NEUTRAL :
			dialog_.dismiss();
			dialog.listener.colorSelected(-1);
			break;
		}
	}
}
