// Stand-in for the download library's task callback; the stand-in DownloadManager calls it on
// the main thread.
package unnamed;

public interface DownloadCallback {

    void onDownloadStarted(DownloadTask task);

    void onDownloadFailed(DownloadTask task, int errorCode, String errorMessage);

    /** progress is a percent; exactly one call with 100 ends a successful download. */
    void onProgress(DownloadTask task, long downloadedBytes, long totalBytes, int progress);
}
