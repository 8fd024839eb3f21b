/*
 * Confirms a delete: removes the saved file at SaveWork.selectedIndex, closes the dialog and
 * finishes the helper's context as an Activity. Both SaveWork.savedFiles and the index must
 * already be set.
 */
package app.flyer.core.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.teltazo.birthdayflyermaker.SavedWorking.SaveWork;

public class DeleteYesListener implements View.OnClickListener {

    private final DeleteDialogHelper helper;
    private final Dialog dialog;

    public DeleteYesListener(DeleteDialogHelper helper, Dialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SaveWork.savedFiles[SaveWork.selectedIndex].delete();
        dialog.dismiss();
        ((Activity) helper.context).finish();
    }
}
