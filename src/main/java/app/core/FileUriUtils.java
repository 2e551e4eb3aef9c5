/*
 * Wraps FileProvider.getUriForFile with the file before the authority; the authority must match a
 * FileProvider declared for the app.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUriUtils {
    public static Uri getUriForFile(Context context, File file, String fileProviderAuthority) {
        return FileProvider.getUriForFile(context, fileProviderAuthority, file);
    }
}
