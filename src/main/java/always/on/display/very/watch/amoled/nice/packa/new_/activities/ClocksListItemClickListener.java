/*
 * Forwards a tap on a row of the clocks list to ClocksListActivity.select_clock, passing the row's
 * adapter position; the row view and the item id are ignored.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.view.View;
import android.widget.AdapterView;

class ClocksListItemClickListener
                implements AdapterView.OnItemClickListener {
        final ClocksListActivity activity;

        ClocksListItemClickListener(ClocksListActivity activity){
                this.activity = activity;
        }

        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                activity.select_clock(position);
        }
}
