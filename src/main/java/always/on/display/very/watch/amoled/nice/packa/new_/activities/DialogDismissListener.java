/*
 * Click handler that dismisses the dialog passed in at construction; its onClick reads nothing
 * from the activity it also holds.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final TextFontsActivity textFontsActivity;
    final Dialog dialog;

DialogDismissListener(TextFontsActivity activity, Dialog dialog) {
        this.textFontsActivity = activity;
this.dialog = dialog;
}

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
