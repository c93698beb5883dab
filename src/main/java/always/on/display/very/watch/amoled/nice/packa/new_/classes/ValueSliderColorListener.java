/*
 * Forwards a picked colour to the dialog's value slider through setColor(color, true).
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

class ValueSliderColorListener implements ColorPickCallback {

	final ColorPickerDialog dialog;
	
	ValueSliderColorListener( ColorPickerDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void colorSelected(Integer color) 
	{
		dialog.valueSlider.setColor(color, true);
	}

}
