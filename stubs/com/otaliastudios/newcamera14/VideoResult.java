/*
 * Stand-in for com.otaliastudios.cameraview.VideoResult of CameraView (com.otaliastudios:cameraview, renamed to
 * com.otaliastudios.newcamera14; served by no registry under this name).
 */
package com.otaliastudios.newcamera14;

import java.io.File;

public class VideoResult {
    private final File file;

    VideoResult(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
