/*
 * The internal-storage PNG that EditorActivity.Save writes, set only when saving externally fails.
 */
package app.flyer.core.helpers;

import java.io.File;

public class ShareFileHolder {
    public static File savedFile;
}
