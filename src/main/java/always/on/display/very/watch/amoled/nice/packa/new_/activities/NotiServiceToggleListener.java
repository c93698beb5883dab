/*
 * Toggle for the notification feature on CustomizeClocks. While the notification listener service
 * is running it flips the stored flag and the button background; otherwise it sends the user to
 * the system notification-access settings and changes nothing.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import always.on.display.very.watch.amoled.nice.packa.new_.R;

import android.content.Intent;
import android.view.View;

class NotiServiceToggleListener
                implements View.OnClickListener {
        final CustomizeClocks activity;

        NotiServiceToggleListener(CustomizeClocks activity){
                this.activity = activity;
        }

        public void onClick(final View v) {

                // Without listener access the flag cannot be changed here; the user must grant
                // access and tap again.
                if (activity.isNLServiceRunning()) {
                        if (activity.sharedPreference_obj.getNoti_service()) {
                                activity.sharedPreference_obj.setNoti_service(false);
                                activity.btnNoti.setBackgroundResource(R.drawable.toggle_button_off);
                        } else {
                                activity.sharedPreference_obj.setNoti_service(true);
                                activity.btnNoti.setBackgroundResource(R.drawable.toggle_button_on);
                        }

                } else {
                        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                        activity.startActivity(intent);
                }
        }
}
