/*
 * Checks that OverlayService, while it exists, answers a screen-off broadcast by starting
 * OnLockActivity in a new task and stops answering once destroyed. It also checks that a
 * boot-completed broadcast starts the service only while its stored flag is on. Each broadcast is
 * sent from the application and the main looper is idled, so receivers run before the test reads
 * the activities and services that were started.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.sink_services;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import always.on.display.very.watch.amoled.nice.packa.new_.activities.OnLockActivity;
import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OverlayServiceTest {
    private final Application application = RuntimeEnvironment.getApplication();

    private void send(String action) {
        application.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenOffOpensTheOverlayWhileTheServiceRuns() {
        ServiceController<OverlayService> service = Robolectric.buildService(OverlayService.class).create();
        send(Intent.ACTION_SCREEN_OFF);
        Intent overlay = shadowOf(application).getNextStartedActivity();
        assertEquals(OnLockActivity.class.getName(), overlay.getComponent().getClassName());
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity, such as a service.
        assertTrue((overlay.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // After destroy, the service is expected to stop listening, so the same broadcast should
        // start nothing.
        service.destroy();
        send(Intent.ACTION_SCREEN_OFF);
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void bootStartsTheServiceOnlyWhenItsFlagIsOn() {
        send(Intent.ACTION_BOOT_COMPLETED);
        // The flag is not set yet, so no service is expected to start.
        assertNull(shadowOf(application).getNextStartedService());

        // The flag is written through preferences before the broadcast, and the service is
        // expected to start once it is on.
        new SharedPreference(application).setClock_mainservice(true);
        send(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(OverlayService.class.getName(), shadowOf(application).getNextStartedService().getComponent().getClassName());
    }
}
