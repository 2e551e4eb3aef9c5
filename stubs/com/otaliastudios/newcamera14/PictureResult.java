/*
 * Stand-in for com.otaliastudios.cameraview.PictureResult of CameraView (com.otaliastudios:cameraview, renamed to
 * com.otaliastudios.newcamera14; served by no registry under this name). A taken picture: its JPEG bytes, written
 * to a file on request.
 */
package com.otaliastudios.newcamera14;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureResult {
    private final byte[] data;

    PictureResult(byte[] data) {
        this.data = data;
    }

    /** Writes the JPEG to file and hands it (or null on failure) to callback on the main thread. */
    public void toFile(File file, FileCallback callback) {
        File result = file;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            result = null;
        }
        File ready = result;
        new Handler(Looper.getMainLooper()).post(() -> callback.onFileReady(ready));
    }
}
