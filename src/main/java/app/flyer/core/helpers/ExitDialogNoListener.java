/*
 * Exit dialog button that closes the dialog and then finishes the helper's activity; dismissing
 * first means the dialog window is not left open on a finishing activity.
 */
package app.flyer.core.helpers;

import android.app.Dialog;
import android.view.View;

public class ExitDialogNoListener implements View.OnClickListener {

    private final ExitDialogHelper helper;
    private final Dialog dialog;

    public ExitDialogNoListener(ExitDialogHelper helper, Dialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        helper.context.finish();
    }
}
