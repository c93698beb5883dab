/*
 * Presents NotificationItem entries for a list widget. Count and items are read straight from the
 * list given at construction, so changes to it appear when the list next redraws. For items from
 * other apps, each row decodes the stored icon bytes into a bitmap.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * One row per NotificationItem in listNoti, showing its icon unless it comes from this app.
 */
public class NotificationAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so whoever built the adapter and this adapter share the same
     * list.
     */
    private List<NotificationItem> listNoti;
    private Context context;

    public NotificationAdapter(List<NotificationItem> list, Context context) {
        this.listNoti = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.listNoti.size();
    }

    @Override
    public Object getItem(int position) {
        return this.listNoti.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a new row on every call; the passed convertView is never reused.
        View itemView = inflater.inflate(2130968612, null);

        // Called outside the try, so an item whose package is null fails with a
        // NullPointerException before any icon handling.
        String packageName = this.listNoti.get(position).getPakage();

        ImageView imageView = (ImageView) itemView.findViewById(2131493000);

        // the app's own notifications are shown without an icon
        if (packageName.equals("com.example.always.on.display.amoled")) {
            imageView.setVisibility(View.GONE);
        } else {
            // Decoding faults are caught and logged, so one bad icon leaves its row without an
            // image instead of breaking the list.
            try {
                // Missing bytes, or bytes BitmapFactory cannot decode (it returns null), leave the
                // image view as inflated.
                if (this.listNoti.get(position).getImaBitmap() != null)
                {
                    byte[] imaBytes = this.listNoti.get(position).getImaBitmap();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imaBytes, 0, imaBytes.length);

                    if(bitmap != null)
                    {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return itemView;
    }
}
