/*
 * Builds the lock overlay from the stored preferences and keeps it live while it is resumed.
 * onCreateView lays out the clock, memo, battery label and optional NotiFragment child, sets
 * window brightness and wires taps to closing the activity. onResume registers the battery
 * receiver, the notification list receiver and the accelerometer, and onPause removes all three. A
 * new notification list arrives as a broadcast, is copied into notifi_list in place, and the child
 * fragment is told to refresh. For clock 1 a ClockRefreshLoop thread runs while refreshingClock
 * stays true, and onDestroyView clears the flag.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import always.on.display.very.watch.amoled.nice.packa.new_.R;
import always.on.display.very.watch.amoled.nice.packa.new_.adapters.NotificationItem;
import always.on.display.very.watch.amoled.nice.packa.new_.preferences.SharedPreference;
import always.on.display.very.watch.amoled.nice.packa.new_.sink_services.NotiListLoader;

/**
 * The lock overlay: the chosen clock, the memo, the battery level and the notifications, at the
 * stored AMOLED brightness. A tap, a double tap or turning the phone face down closes it, each
 * while its switch is on.
 */
public class MainFragment extends Fragment implements SensorEventListener {

    /**
     * Assigned only in onCreateView, so it holds the fragment whose view was created most
     * recently, and null before any view has been made.
     */
    private static MainFragment overlayFragment_obj;

    /**
     * Set true before the ClockRefreshLoop thread starts and false in onDestroyView; volatile
     * makes each write visible to other threads at once.
     */
    volatile boolean refreshingClock;
    ClockViewConfigurator clocksSetting_obj;
    TextView tvBatteryStatus;
    /**
     * NotiFragment's adapter is built over this same list object, so it is always changed in place
     * and never replaced.
     */
    final ArrayList<NotificationItem> notifi_list = new ArrayList<>();
    ImageView imgSelecticon;
    TextView tvTitleSel, tvDataSel;
    private SharedPreference sharedPreference_obj;
    private SensorManager sensorManager;
    /**
     * A single instance is kept so that the object registered in onResume is the one unregistered
     * in onPause.
     */
    private final BatteryLevelReceiver batteryLevelReceiver = new BatteryLevelReceiver(this);

    private final BroadcastReceiver notiListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Clearing and refilling keeps the adapter's list reference valid while swapping its
            // whole contents for the new broadcast's items.
            notifi_list.clear();
            notifi_list.addAll(intent.getParcelableArrayListExtra(NotiListLoader.EXTRA_ITEMS));
            // No child exists when the notification switch is off, which is why refresh is guarded
            // by the null check.
            NotiFragment notiFragment = (NotiFragment) getChildFragmentManager().findFragmentById(R.id.noti_container);
            if (notiFragment != null) {
                notiFragment.refresh();
            }
        }
    };

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    public static MainFragment getOverlayFragment_obj() {
        return overlayFragment_obj;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        overlayFragment_obj = this;
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        sharedPreference_obj = new SharedPreference(getActivity());

        int clock = sharedPreference_obj.getClok_selected_number();
        clocksSetting_obj = new ClockViewConfigurator();
        // The clock container is found by a raw numeric id, not an R constant.
        clocksSetting_obj.set_clocks_list(clock, (LinearLayout) view.findViewById(2131492991), getActivity());
        // Only clock number 1 gets the background refresh thread; every other clock is set up once
        // here.
        if (clock == 1) {
            refreshingClock = true;
            new Thread(new ClockRefreshLoop(this)).start();
        }

        TextView tvMemo = (TextView) view.findViewById(R.id.tvMemo);
        tvMemo.setText(sharedPreference_obj.getClock_memo_tetx());
        // The int size is applied in scaled-pixel units, which is what TextView.setTextSize(float)
        // uses.
        tvMemo.setTextSize(sharedPreference_obj.getClock_memo_size());
        tvBatteryStatus = (TextView) view.findViewById(R.id.tvBatteryStatus);
        // Only the label's visibility depends on the switch; the battery receiver is registered in
        // onResume either way.
        tvBatteryStatus.setVisibility(sharedPreference_obj.getBabttery_status() ? View.VISIBLE : View.GONE);
        imgSelecticon = (ImageView) view.findViewById(R.id.imgSelecticon);
        tvTitleSel = (TextView) view.findViewById(R.id.tvTitleSel);
        tvDataSel = (TextView) view.findViewById(R.id.tvDataSel);
        // When the fragment is recreated from saved state, the child fragment manager restores the
        // existing NotiFragment, so a new one is added only on a fresh start.
        if (sharedPreference_obj.getNoti_service() && savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.noti_container, new NotiFragment()).commit();
        }

        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        // The stored percentage becomes the window's 0 to 1 brightness; for example, 75 gives
        // 0.75.
        layoutParams.screenBrightness = sharedPreference_obj.getAmoled_scrren_brightness() / 100f;
        getActivity().getWindow().setAttributes(layoutParams);

        // onDown returns true so the detector reports the down event as handled, and the rest of
        // the touch stream keeps reaching this view.
        final GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            // The detector calls this only once the double-tap timeout has passed without a second
            // tap, so one gesture never triggers both the single-tap and the double-tap switch.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                closeIf(sharedPreference_obj.getSingle_tap());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                closeIf(sharedPreference_obj.getDoubble_tap());
                return true;
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        return view;
    }

    /**
     * The activity can be gone when a late sensor or touch event arrives, so finish is only called
     * while the fragment is still attached.
     */
    private void closeIf(boolean enabled) {
        if (enabled && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state
        // immediately rather than waiting for the next change.
        getActivity().registerReceiver(batteryLevelReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // From API 33 the export flag can be given; RECEIVER_NOT_EXPORTED accepts only broadcasts
        // from this app, which is where NotiListLoader sends the list from.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(notiListReceiver, new IntentFilter(NotiListLoader.ACTION_LIST), Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(notiListReceiver, new IntentFilter(NotiListLoader.ACTION_LIST));
        }
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        // Removes everything onResume registered, so nothing stays registered while the overlay is
        // paused.
        sensorManager.unregisterListener(this);
        getActivity().unregisterReceiver(notiListReceiver);
        getActivity().unregisterReceiver(batteryLevelReceiver);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Clearing the flag here, rather than in onPause, keeps the clock thread running for as
        // long as the view exists.
        refreshingClock = false;
        super.onDestroyView();
    }

    /**
     * Face down, gravity pulls along the screen's back: z near -9.8.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Gravity is about 9.8, so z falls below -8 once the screen faces down within roughly 35
        // degrees of flat (cos 35° × 9.8 ≈ 8). Every sensor event in that range tries to close the
        // overlay again.
        if (event.values[2] < -8f) {
            closeIf(sharedPreference_obj.getFiling_tap());
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
