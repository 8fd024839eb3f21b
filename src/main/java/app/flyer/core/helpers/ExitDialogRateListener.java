/*
 * Exit dialog button that closes the dialog and passes the click view on to MainActivity.RateUS.
 * The helper's activity must be a MainActivity, or the cast throws ClassCastException.
 */
package app.flyer.core.helpers;

import android.app.Dialog;
import android.view.View;

import com.teltazo.birthdayflyermaker.MainActivity;

public class ExitDialogRateListener implements View.OnClickListener {

    private final ExitDialogHelper helper;
    private final Dialog dialog;

    public ExitDialogRateListener(ExitDialogHelper helper, Dialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ((MainActivity) helper.context).RateUS(view);
    }
}
