/*
 * Checks the clock styling screen: a colour picker whose three buttons store the picked colour,
 * keep the old one, or store -1; a font list that marks the stored font and stores the one tapped;
 * and a size dialog that stores the seek bar value. Each helper calls a click handler with a null
 * view, takes the newest dialog from ShadowDialog, and idles the looper so posted work runs first.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import always.on.display.very.watch.amoled.nice.packa.new_.R;
import always.on.display.very.watch.amoled.nice.packa.new_.activities.TextFontsActivity;
import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TextFontsActivityTest {
    private TextFontsActivity activity;
    private SharedPreference preference;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(TextFontsActivity.class).setup().get();
        preference = new SharedPreference(activity);
    }

    private ColorPickerDialog openColorPicker() {
        // Idling after the handler lets the dialog finish showing, and the cast then expects the
        // newest dialog to be a ColorPickerDialog.
        activity.LinearColor(null);
        shadowOf(Looper.getMainLooper()).idle();
        return (ColorPickerDialog) ShadowDialog.getLatestDialog();
    }

    private void press(ColorPickerDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedColourIsStoredAndNoColourStoresMinusOne() {
        ColorPickerDialog dialog = openColorPicker();
        // The wheel is taken as the first child of the layout that holds the value slider.
        View wheel = ((ViewGroup) dialog.valueSlider.getParent()).getChildAt(0);
        // The right edge of the wheel is pure red; the slider keeps the start colour's brightness, 204 of 255.
        long now = SystemClock.uptimeMillis();
        // Touching at full width and half height lands on the middle of the wheel's right edge.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth(), wheel.getHeight() / 2f, 0));
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.rgb(204, 0, 0), preference.getClock_color_value());
        assertFalse(dialog.isShowing());

        dialog = openColorPicker();
        // The negative button is expected to leave the colour stored by the first pick unchanged.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Color.rgb(204, 0, 0), preference.getClock_color_value());

        press(openColorPicker(), DialogInterface.BUTTON_NEUTRAL);
        // The neutral button is expected to store -1 in place of any colour from the wheel.
        assertEquals(-1, preference.getClock_color_value());
    }

    @Test
    public void fontListMarksTheStoredFontAndStoresTheTappedOne() {
        activity.LinearFonts(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listViewFonts);
        // The list is expected to hold 42 fonts, at positions 0 to 41.
        assertEquals(42, list.getAdapter().getCount());
        for (int position : new int[] {0, 40, 41}) {
            ImageView mark = list.getAdapter().getView(position, null, list).findViewById(2131492999);
            // The raw drawable ids are compared as they stand: position 41 is expected to carry
            // one of them, and positions 0 and 40 the other.
            assertEquals(position == 41 ? 2130837588 : 2130837587, shadowOf(mark.getDrawable()).getCreatedFromResId());
        }
        // Tapping row 3 is expected to store font number 3 and close the dialog.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        assertEquals(3, preference.getClock_font_number());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sizeDialogSavesTheBarsValue() {
        activity.LinearSize(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekbarBattery)).setProgress(12);
        dialog.findViewById(R.id.btnSave).performClick();
        // A progress of 12 is stored as given, with no raise to 20 the way the memo size gets one.
        assertEquals(12, preference.getClock_font_size());
    }
}
