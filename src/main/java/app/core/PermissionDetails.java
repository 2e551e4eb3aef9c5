package app.core;

import android.content.Context;

import com.jalmelor.edit.utils.VTBVvbStringUtils;

/**
 * The detail shown under the main screen's camera permission prompt: the camera screens' own text
 * of what each permission is used for.
 */
public class PermissionDetails {

    public static String from(Context context) {
        return VTBVvbStringUtils.getPersmissionsPrompt(context);
    }
}
