/*
 * Holds the activity that the exit dialog buttons either finish or cast to MainActivity in order
 * to rate.
 */
package app.flyer.core.helpers;

import android.app.Activity;

public class ExitDialogHelper {

    public Activity context;

    public ExitDialogHelper(Activity context) {
        this.context = context;
    }
}
