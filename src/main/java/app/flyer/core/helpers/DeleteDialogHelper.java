/*
 * Carries the context that DeleteYesListener finishes as an Activity after deleting.
 */
package app.flyer.core.helpers;

import android.content.Context;

public class DeleteDialogHelper {

    public Context context;

    public DeleteDialogHelper(Context context) {
        this.context = context;
    }
}
