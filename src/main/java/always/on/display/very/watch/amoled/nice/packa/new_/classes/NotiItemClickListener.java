/*
 * Handles taps on the notification list by copying the tapped entry's icon, title and name into
 * the main fragment's selected-notification views.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class NotiItemClickListener implements AdapterView.OnItemClickListener {

    private final NotiFragment notiFragment;

    NotiItemClickListener(NotiFragment notiFragment) {
        this.notiFragment = notiFragment;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Entries whose package equals this fixed package name are ignored, so tapping them leaves
        // the current selection unchanged.
        if (!this.notiFragment.mainFragment.notifi_list.get(position).getPakage().equals("com.sink.apps.always.on.display.amoled")) {
            // The stored icon bytes are decoded into a bitmap each time, so a null array here
            // throws.
            byte[] ima = this.notiFragment.mainFragment.notifi_list.get(position).getImaBitmap();
            this.notiFragment.mainFragment.imgSelecticon.setImageBitmap(BitmapFactory.decodeByteArray(ima, 0, ima.length));
            this.notiFragment.mainFragment.tvTitleSel.setText(this.notiFragment.mainFragment.notifi_list.get(position).getTitle());
            this.notiFragment.mainFragment.tvDataSel.setText(this.notiFragment.mainFragment.notifi_list.get(position).getName());
        }
    }
}
