package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import always.on.display.very.watch.amoled.nice.packa.new_.adapters.NotificationItem;

class NotiItemClickListener implements AdapterView.OnItemClickListener {

    private final NotiFragment notiFragment;

    NotiItemClickListener(NotiFragment notiFragment) {
        this.notiFragment = notiFragment;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (!((NotificationItem) this.notiFragment.mainFragment.notifi_list.get(position)).getPakage().equals("com.sink.apps.always.on.display.amoled")) {
            byte[] ima = ((NotificationItem) this.notiFragment.mainFragment.notifi_list.get(position)).getImaBitmap();
            this.notiFragment.mainFragment.imgSelecticon.setImageBitmap(BitmapFactory.decodeByteArray(ima, 0, ima.length));
            this.notiFragment.mainFragment.tvTitleSel.setText(((NotificationItem) this.notiFragment.mainFragment.notifi_list.get(position)).getTitle());
            this.notiFragment.mainFragment.tvDataSel.setText(((NotificationItem) this.notiFragment.mainFragment.notifi_list.get(position)).getName());
        }
    }
}
