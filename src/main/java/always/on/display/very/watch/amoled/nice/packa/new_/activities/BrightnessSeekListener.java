/*
 * Slider listener for the brightness dialog: keeps both a floored brightness and the raw position
 * on the activity, and shows the raw value as a percentage label.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.widget.SeekBar;

class BrightnessSeekListener
                implements SeekBar.OnSeekBarChangeListener {
        final CustomizeClocks activity;

        BrightnessSeekListener(CustomizeClocks activity){
                this.activity = activity;
        }

        public void onProgressChanged(final SeekBar seekbar, final int progress, final boolean fromUser){

                // Floors brightness at 20: progress 5 gives brightness 20, progress 45 gives 45.
                if (progress <= 20) {
                        activity.brightness = 20;
                } else {
                        activity.brightness = progress;
                }

                // The raw position, not the floored one, drives the label and is what
                // AmoledBrightnessSaveListener stores.
                activity.seekbar_val = progress;
                activity.txtPerc.setText(activity.seekbar_val + " %");
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekbar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekbar) {
        }
}
