/*
 * Closes the delete confirmation dialog without touching any file, so the screen showing the flyer
 * stays open.
 */
package app.flyer.core.helpers;

import android.app.Dialog;
import android.view.View;

public class DeleteNoListener implements View.OnClickListener {

    private final Dialog dialog;

    public DeleteNoListener(DeleteDialogHelper helper, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
