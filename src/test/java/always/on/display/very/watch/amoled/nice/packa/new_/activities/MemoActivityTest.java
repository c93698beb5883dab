/*
 * Drives the memo screen through the dialogs that its click handlers open, then reads the stored
 * values back through a second SharedPreference on the same activity. saveMemo and saveSize act
 * like a user: they call the handler with a null view, take the newest dialog from ShadowDialog,
 * fill in its field and press its button. The tests expect an empty memo to fall back to a default
 * text, and the size dialog to open only once real text is stored.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import always.on.display.very.watch.amoled.nice.packa.new_.R;
import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MemoActivityTest {
    private MemoActivity activity;
    private SharedPreference preference;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MemoActivity.class).setup().get();
        // A separate preference object over the same activity is used to see what the activity
        // writes, and the assertions rely on it reading the same stored values.
        preference = new SharedPreference(activity);
    }

    private void saveMemo(String text) {
        // Null is passed as the tapped view, and the test relies on the handler opening its dialog
        // without one.
        activity.LinearMemoText(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtMemo)).setText(text);
        dialog.findViewById(R.id.btnAddClock).performClick();
    }

    @Test
    public void saveStoresAndShowsTheMemo() {
        TextView shown = activity.findViewById(R.id.tvMemoText);
        saveMemo("Buy milk");
        assertEquals("Buy milk", preference.getClock_memo_tetx());
        assertEquals("Buy milk", shown.getText().toString());

        saveMemo("");
        // Saving an empty string is expected to store and show the default text instead of an
        // empty memo.
        assertEquals("write memo text", preference.getClock_memo_tetx());
        assertEquals("write memo text", shown.getText().toString());
    }

    private void saveSize(int progress) {
        activity.LinearMemoSize(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekbarBattery)).setProgress(progress);
        dialog.findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void sizeOpensOnlyForRealTextAndStoresAtLeastTwenty() {
        activity.LinearMemoSize(null);
        // A fresh activity has no memo yet, so the size handler is expected to open no dialog, and
        // getLatestDialog stays null.
        assertNull(ShadowDialog.getLatestDialog());

        saveMemo("Buy milk");
        saveSize(45);
        assertEquals(45, preference.getClock_memo_size());
        // Progress 45 is kept as is, but 12 falls below the floor and 20 is expected to be stored
        // in its place.
        saveSize(12);
        assertEquals(20, preference.getClock_memo_size());
    }
}
