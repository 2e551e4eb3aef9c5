/*
 * Callbacks for each stage of an app-install ad's download, from idle through active, paused,
 * failed and finished to installed.
 */
package app.core;

/**
 * Download progress of an app-install ad.
 */
public interface AdDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    /**
     * Finished and installed report no current byte count, and installed reports no total either.
     */
    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
