/*
 * Follows notifications from the listener service to the overlay and back. post() registers each
 * notification with the shadow listener and passes it to onNotificationPosted, and the overlay's
 * child list is expected to show every posted one. Tapping a row is expected to fill in the
 * selected title, text and icon. Broadcasts with a command extra are expected to cancel one
 * notification by key, or all of them. Async tasks are forced to run inline, so their results are
 * in place once the looper idles.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.app.Notification;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import always.on.display.very.watch.amoled.nice.packa.new_.R;
import always.on.display.very.watch.amoled.nice.packa.new_.activities.OnLockActivity;
import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;
import always.on.display.very.watch.amoled.nice.packa.new_.sink_services.GetNotiService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * addActiveNotification returns the new key, and the loop delivers only the active
     * notification with that key, so notifications posted earlier are not delivered a second time.
     */
    private static String post(GetNotiService service, int id, String title, String text) {
        Notification notification = new Notification.Builder(service, "default")
                .setSmallIcon(R.drawable.font_selected).setContentTitle(title).setContentText(text).build();
        String key = ((ShadowNotificationListenerService) shadowOf(service)).addActiveNotification(service.getPackageName(), id, notification);
        for (android.service.notification.StatusBarNotification posted : service.getActiveNotifications()) {
            if (posted.getKey().equals(key)) {
                service.onNotificationPosted(posted);
            }
        }
        idle();
        return key;
    }

    private static void command(GetNotiService service, Intent intent) {
        service.sendBroadcast(intent);
        idle();
    }

    @Test
    public void postedNotificationsReachTheOverlayAndCommandsCancelThem() {
        // Running each task on the calling thread means its work is done by the time the following
        // idle returns, with no background thread to wait for.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        OnLockActivity activityOff = Robolectric.buildActivity(OnLockActivity.class).setup().get();
        // While the notification switch is off, the overlay's child container is expected to hold
        // no fragment.
        assertEquals(null, activityOff.getFragmentManager().findFragmentByTag("overlay").getChildFragmentManager().findFragmentById(R.id.noti_container));

        new SharedPreference(activityOff).setNoti_service(true);
        // The switch is turned on through preferences before this second build, and the overlay
        // fetched next is read after this build.
        Robolectric.buildActivity(OnLockActivity.class).setup();
        idle();
        MainFragment overlay = MainFragment.getOverlayFragment_obj();
        GetNotiService service = Robolectric.buildService(GetNotiService.class).create().get();
        String first = post(service, 1, "Lunch", "At noon");
        post(service, 2, "Meeting", "Room 4 at three");

        ListView list = (ListView) overlay.getChildFragmentManager().findFragmentById(R.id.noti_container).getView();
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second row posted, "Meeting", so the selected title, text and icon are
        // expected to match that notification.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("Meeting", overlay.tvTitleSel.getText().toString());
        assertEquals("Room 4 at three", overlay.tvDataSel.getText().toString());
        assertNotNull(((BitmapDrawable) overlay.imgSelecticon.getDrawable()).getBitmap());

        Intent clear = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE").putExtra("command", "clearnoti");
        // Clearing by the first key is expected to leave one notification, and the clear-all
        // command is expected to leave none.
        command(service, clear.putExtra("idNotyRemove", first));
        assertEquals(1, service.getActiveNotifications().length);
        command(service, new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE").putExtra("command", "clearallnoti"));
        assertEquals(0, service.getActiveNotifications().length);
    }
}
