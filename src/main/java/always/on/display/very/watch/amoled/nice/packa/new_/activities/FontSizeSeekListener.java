/*
 * Tracks a seek bar and writes two values into the activity: a brightness held at 20 or above, and
 * the raw progress shown as a percentage label.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.widget.SeekBar;

class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TextFontsActivity textFontsActivity;

FontSizeSeekListener(TextFontsActivity activity) {
        this.textFontsActivity = activity;
}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress at or below 20 is raised to 20. For example, progress 5 sets brightness to 20,
        // and progress 60 sets it to 60.
        if (progress <= 20) {
            textFontsActivity.brightness = 20;
        } else {
            textFontsActivity.brightness = progress;
        }
        // The raw progress is kept here unclamped, so the label reads "5 %" even when brightness
        // was raised to 20.
        textFontsActivity.seekbar_val = progress ;
        this.textFontsActivity.txtPerc.setText(this.textFontsActivity.seekbar_val + " %");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
