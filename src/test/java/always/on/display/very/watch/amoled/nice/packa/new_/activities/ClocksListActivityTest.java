package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import always.on.display.very.watch.amoled.nice.packa.new_.R;
import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Checks the clock style list in ClocksListActivity: it has 23 rows, the first two rows and all
 * the others each show a different one of three views, and tapping a row opens a confirmation
 * dialog. Choosing yes stores that row's position as the selected clock and finishes the activity.
 * Choosing no dismisses the dialog and leaves the stored number at its default of 0. Robolectric
 * gives each test a fresh application, so every test starts from empty preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class ClocksListActivityTest {
    private ClocksListActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ClocksListActivity.class).setup().get();
        list = activity.findViewById(R.id.lv_clock_list);
    }

    @Test
    public void everyRowShowsItsStyle() {
        assertEquals(23, list.getAdapter().getCount());
        for (int position = 0; position < 23; position++) {
            View row = list.getAdapter().getView(position, null, list);
            // The three views are looked up by raw numeric ids; exactly one is visible per row.
            // For example, row 0 shows only the first, row 1 only the second, and row 5 only the
            // third.
            assertEquals(position == 0, row.findViewById(2131492994).getVisibility() == View.VISIBLE);
            assertEquals(position == 1, row.findViewById(2131492995).getVisibility() == View.VISIBLE);
            assertEquals(position > 1, row.findViewById(2131492993).getVisibility() == View.VISIBLE);
        }
    }

    private AlertDialog tapRow(int position) {
        // The row view is built fresh and its position doubles as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Running pending main-looper work lets the click handler's dialog show before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void yesStoresTheStyleAndCloses() {
        tapRow(7).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tapped position, 7, is what gets stored.
        assertEquals(7, new SharedPreference(activity).getClok_selected_number());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noStoresNothing() {
        AlertDialog dialog = tapRow(7);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // 0 is the value read back when nothing has been stored.
        assertEquals(0, new SharedPreference(activity).getClok_selected_number());
        assertFalse(activity.isFinishing());
    }
}
