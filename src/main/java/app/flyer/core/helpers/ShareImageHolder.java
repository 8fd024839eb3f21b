/*
 * The external PNG path that EditorActivity.Save chooses, set on every save even when writing
 * there fails.
 */
package app.flyer.core.helpers;

import java.io.File;

public class ShareImageHolder {
    public static File savedFile;
}
