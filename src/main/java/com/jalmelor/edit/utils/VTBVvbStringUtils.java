package com.jalmelor.edit.utils;

import android.content.Context;
import android.media.MediaActionSound;

import com.jalmelor.edit.R;

/**
 * Texts and sounds the camera screens share.
 */
public class VTBVvbStringUtils {

    /**
     * The detail shown under a permission prompt: what each permission is used for.
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.vbv_permission_detail);
    }

    private static MediaActionSound sShutterSound;

    /**
     * Plays the shutter sound after a photo is saved.
     */
    public static synchronized void playerScanWav(Context context) {
        if (sShutterSound == null) {
            sShutterSound = new MediaActionSound();
        }
        sShutterSound.play(MediaActionSound.SHUTTER_CLICK);
    }

    /**
     * A time in milliseconds as the video bar shows it: "mm:ss", or "h:mm:ss" from an hour on.
     */
    public static String getFileDurationStr(int millis) {
        return android.text.format.DateUtils.formatElapsedTime(millis / 1000);
    }
}
