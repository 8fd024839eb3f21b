package app.flyer.core.helpers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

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
        helper.context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + helper.context.getPackageName())));
    }
}
