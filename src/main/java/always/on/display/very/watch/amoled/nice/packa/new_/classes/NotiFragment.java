/*
 * Shows the parent MainFragment's notification list in a plain ListView and requests a fresh list
 * when its view is built. The adapter reads the parent's notifi_list directly, and refresh only
 * tells the adapter to redraw. Taps on rows go to a NotiItemClickListener holding this fragment.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.classes;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import always.on.display.very.watch.amoled.nice.packa.new_.adapters.NotificationAdapter;

/**
 * The overlay's notification list. It asks GetNotiService for the current list when it opens;
 * MainFragment refreshes it when a new list arrives.
 */
public class NotiFragment extends Fragment {

    MainFragment mainFragment;
    private NotificationAdapter notificationAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires this fragment to be a child of MainFragment, which is how
        // MainFragment's onCreateView adds it.
        mainFragment = (MainFragment) getParentFragment();
        ListView listView = new ListView(getActivity());
        // The adapter wraps the parent's list object itself, so in-place updates made by
        // MainFragment show after refresh.
        notificationAdapter = new NotificationAdapter(mainFragment.notifi_list, getActivity());
        listView.setAdapter(notificationAdapter);
        listView.setOnItemClickListener(new NotiItemClickListener(this));
        // The request is a broadcast with command "list"; the answer comes back as a separate list
        // broadcast, not as a return value.
        Intent intent = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
        intent.putExtra("command", "list");
        getActivity().sendBroadcast(intent);
        return listView;
    }

    /**
     * Only valid after onCreateView has created the adapter.
     */
    void refresh() {
        notificationAdapter.notifyDataSetChanged();
    }
}
