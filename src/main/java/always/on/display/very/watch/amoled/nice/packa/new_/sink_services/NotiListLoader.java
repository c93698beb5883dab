/*
 * Collects the active notifications away from the main thread and then delivers them on it.
 * doInBackground turns each StatusBarNotification into a NotificationItem, copying its title,
 * text, package, post time, id, tag, key, content intent and small icon. iconBytes renders the
 * icon into a bitmap and PNG-encodes it. onPostExecute runs on the main thread: it stores the list
 * in the service's models and then broadcasts it, so models is updated before any receiver sees
 * the broadcast.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.sink_services;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.AsyncTask;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import always.on.display.very.watch.amoled.nice.packa.new_.adapters.NotificationItem;

/**
 * Reads the active notifications into NotificationItems, keeps them in the service's models and
 * broadcasts them to the overlay under ACTION_LIST.
 */
public class NotiListLoader extends AsyncTask<Void, Void, ArrayList<NotificationItem>> {
    public static final String ACTION_LIST = "com.noti.NOTIFICATION_LIST";
    public static final String EXTRA_ITEMS = "notifications";

    private final GetNotiService getNotiService;

    NotiListLoader(GetNotiService getNotiService) {
        this.getNotiService = getNotiService;
    }

    @Override
    protected ArrayList<NotificationItem> doInBackground(Void... voids) {
        ArrayList<NotificationItem> items = new ArrayList<>();
        // Runs on the AsyncTask worker thread, so the icon rendering below stays off the main
        // thread.
        for (StatusBarNotification sbn : getNotiService.getActiveNotifications()) {
            Notification notification = sbn.getNotification();
            Bundle extras = notification.extras;
            NotificationItem item = new NotificationItem();
            // With a default, Bundle.getCharSequence returns "" when the key is missing or null,
            // so title and text are never null and String.valueOf never produces "null".
            item.setTitle(String.valueOf(extras.getCharSequence(Notification.EXTRA_TITLE, "")));
            item.setName(String.valueOf(extras.getCharSequence(Notification.EXTRA_TEXT, "")));
            item.setPakage(sbn.getPackageName());
            item.setTime(sbn.getPostTime());
            item.setIdNoty(sbn.getId());
            // The tag can be null when the notification was posted without one.
            item.setTagNoty(sbn.getTag());
            item.setKeyNoty(sbn.getKey());
            item.setPendingIntent(notification.contentIntent);
            // The icon is kept as bytes so it travels with the item inside the broadcast extra.
            item.setImaBitmap(iconBytes(notification.getSmallIcon()));
            items.add(item);
        }
        return items;
    }

    /**
     * The icon as PNG bytes; empty when there is none.
     */
    private byte[] iconBytes(Icon icon) {
        Drawable drawable = icon == null ? null : icon.loadDrawable(getNotiService);
        if (drawable == null) {
            return new byte[0];
        }
        // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1; for
        // example, a plain colour drawable becomes a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    @Override
    protected void onPostExecute(ArrayList<NotificationItem> items) {
        // Assigned on the main thread before the broadcast goes out.
        getNotiService.models = items;
        Intent intent = new Intent(ACTION_LIST);
        intent.putParcelableArrayListExtra(EXTRA_ITEMS, items);
        getNotiService.sendBroadcast(intent);
    }
}
