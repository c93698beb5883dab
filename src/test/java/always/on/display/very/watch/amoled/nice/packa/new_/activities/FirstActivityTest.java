/*
 * Drives FirstActivity under Robolectric and checks that each control starts the expected intent.
 * Robolectric records started activities and services in queues; every getNext call removes one
 * entry, so each assertion consumes the intent its own action produced. Creating the activity
 * starts OverlayService and stores the service switch as on, and the switch then stops and
 * restarts the service. The drawer items open the market page, the developer page, a share chooser
 * and the privacy page, and exit finishes. The options menu item opens PromotionalApps. The back
 * button closes an open drawer before finishing, and each labelled home button opens its screen.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.ArrayList;

import always.on.display.very.watch.amoled.nice.packa.new_.R;
import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;
import always.on.display.very.watch.amoled.nice.packa.new_.sink_services.OverlayService;
import com.jzz.the.it.solution.market.library.activity.PromotionalApps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    private FirstActivity activity;
    private ShadowApplication application;

    @Before
    public void setUp() {
        // setup runs create, start and resume, so anything the activity starts while opening is
        // already in the queues.
        activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        application = shadowOf(activity.getApplication());
    }

    /**
     * Each call removes the oldest recorded activity start from the queue.
     */
    private String nextStarted() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void serviceSwitchStopsAndStartsTheOverlay() {
        // Creation itself started the service, and the stored switch reads true afterwards.
        assertEquals(OverlayService.class.getName(), application.getNextStartedService().getComponent().getClassName());
        SharedPreference preference = new SharedPreference(activity);
        assertTrue(preference.getClock_mainservice());

        Button button = activity.findViewById(R.id.btn_startservice);
        button.performClick();
        assertEquals(OverlayService.class.getName(), application.getNextStoppedService().getComponent().getClassName());
        assertFalse(preference.getClock_mainservice());
        // Clicking swaps the background to the switchbg_off image and stores false.
        assertEquals(R.mipmap.switchbg_off, shadowOf(button.getBackground()).getCreatedFromResId());

        button.performClick();
        assertEquals(OverlayService.class.getName(), application.getNextStartedService().getComponent().getClassName());
        assertTrue(preference.getClock_mainservice());
        assertEquals(R.mipmap.switchbg_on, shadowOf(button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void drawerAndOptionsMenuOpenTheirScreens() {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // The market page link is built from the package name; rate and share both use it.
        String market = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        // performIdentifierAction calls the drawer's selection listener just as a tap on that item
        // would.
        navigation.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(market, rate.getDataString());

        navigation.getMenu().performIdentifierAction(R.id.nav_moreapps, 0);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("/developer?id="));

        navigation.getMenu().performIdentifierAction(R.id.nav_share, 0);
        // Share is wrapped in a chooser; the real share intent is inside it under EXTRA_INTENT,
        // with the market link as its text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(market, share.getStringExtra(Intent.EXTRA_TEXT));

        navigation.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("privacy-policy"));

        // clickMenuItem goes through the options menu, not the drawer.
        shadowOf(activity).clickMenuItem(R.id.clock_MainService);
        assertEquals(PromotionalApps.class.getName(), nextStarted());

        assertFalse(activity.isFinishing());
        navigation.getMenu().performIdentifierAction(R.id.nav_exit, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer open at once.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // The close is animated, so the clock advances two seconds and computeScroll settles the
        // drawer before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closed the drawer.
        assertFalse(activity.isFinishing());

        // With the drawer closed, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        String[][] buttons = {{"Clock style", ClocksListActivity.class.getName()},
                {"Customize", CustomizeClocks.class.getName()},
                {"Memo", MemoActivity.class.getName()},
                {"Text and fonts", TextFontsActivity.class.getName()}};
        for (String[] button : buttons) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains the label, ignoring case.
            // The last match in tree order is clicked, so when several views carry the label, the
            // one placed later in the hierarchy is the one tapped.
            activity.getWindow().getDecorView().findViewsWithText(found, button[0], View.FIND_VIEWS_WITH_TEXT);
            found.get(found.size() - 1).performClick();
            assertEquals(button[1], nextStarted());
        }
    }
}
