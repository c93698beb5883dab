/*
 * Handles a tap in the font list by saving the tapped row's position as the clock font number,
 * then closing the dialog.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final TextFontsActivity textFontsActivity;
    final Dialog dialog;

FontItemClickListener(TextFontsActivity activity, Dialog dialog) {
        this.textFontsActivity = activity;
this.dialog = dialog;
}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The raw row position is saved, and FontAdapter compares each row's position with this
        // value to mark the selected font.
        textFontsActivity.sharedPreference_obj.setClock_font_number(position);
        dialog.dismiss();
    }
}
