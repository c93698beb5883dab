/*
 * Full-screen activity that shows MainFragment over the lock screen. onCreate wakes the screen,
 * sets window flags so the screen stays on and shows while locked, attaches the fragment to the
 * content view and hides the system bars; a volume-down press closes it.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import always.on.display.very.watch.amoled.nice.packa.new_.classes.MainFragment;

public class OnLockActivity extends Activity {

    private final static String TAG = OnLockActivity.class.getSimpleName();
    PowerManager.WakeLock stayAwakeWakeLock;

    @SuppressLint("NewApi")
    public void hideSystemUi ()
    {
        // Set the IMMERSIVE flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        Log.d(TAG, "[onCreate]");

        super.onCreate(savedInstanceState);

        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        stayAwakeWakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK
                        | PowerManager.ACQUIRE_CAUSES_WAKEUP
                , "iamind");

        // Not reference-counted, so the single release below ends the lock whatever the acquire
        // count.
        stayAwakeWakeLock.setReferenceCounted(false);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when acquired; after the immediate release,
        // FLAG_KEEP_SCREEN_ON keeps it lit.
        stayAwakeWakeLock.acquire();
        stayAwakeWakeLock.release();


        getWindow().addFlags(  WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        // Reuses a fragment already registered under the overlay tag, such as one restored after
        // recreation, instead of adding a second copy.
        Fragment overlayFragment = getFragmentManager().findFragmentByTag(OverlayType.OVERLAY.getTag());
        if (overlayFragment == null)
        {
            overlayFragment = MainFragment.newInstance();
        }

        final FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(android.R.id.content, overlayFragment, OverlayType.OVERLAY.getTag());
        fragmentTransaction.commit();

        // Called after the window and content are set up; the sticky immersive flag lets swiped-in
        // bars hide again.
        hideSystemUi();
    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
        {
            Log.i("iamind", " Volume Down");
            // Finishes the activity that hosts the fragment returned by MainFragment's static
            // accessor.
            MainFragment.getOverlayFragment_obj().getActivity().finish();
        }
        // Returns true for every key, so each key-down reaching this activity is consumed instead
        // of passed to the default handling.
        return true;
    }
}
