/*
 * Stand-in for com.otaliastudios.cameraview.FileCallback of CameraView (com.otaliastudios:cameraview, renamed to
 * com.otaliastudios.newcamera14; served by no registry under this name).
 */
package com.otaliastudios.newcamera14;

import java.io.File;

public interface FileCallback {
    /** Called on the main thread; the file is null when it could not be written. */
    void onFileReady(File file);
}
