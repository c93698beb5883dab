/*
 * Runs under Robolectric: it starts the launcher activity, advances the main looper clock five
 * seconds, follows the first activity the splash started, and then prints the visible text of that
 * screen's view tree. The printout is flat, with every line at the same indent.
 */
package always.on.display.very.watch.amoled.nice.packa.new_;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import always.on.display.very.watch.amoled.nice.packa.new_.activities.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from its launcher activity, waits out the splash and prints the home screen.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs main-looper tasks posted with delays of up to five simulated seconds, so the
        // splash's delayed start fires; the splash must have started its next activity within that
        // time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        android.content.Intent next = shadowOf(splash).getNextStartedActivity();
        // The activity class named in the intent is built with that same intent, so any extras it
        // carries reach the home screen.
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Home screen: " + home.getClass().getSimpleName());
        print(home.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A hidden view ends the walk for its whole subtree, so children of a hidden layout are
        // never printed even if they are visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews, so their labels print too; views with empty text are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The indent is passed on unchanged, so nesting depth does not show in the output.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
