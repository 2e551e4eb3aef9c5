/*
 * Reports a file job's start, its resulting temporary file, or an error message.
 */
package app.core;

import java.io.File;

public interface FileCallback2 {
    void onStart();

    void onSuccess(File tempFile);

    void onError(String errorMsg);
}
