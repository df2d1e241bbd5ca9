// Stand-in for the download library's task: what to fetch, where to write it and whom to tell;
// DownloadManager gives it its id.
package unnamed;

import android.net.Uri;

public class DownloadTask {
    private final Uri uri;
    private Uri destination;
    private DownloadCallback callback;
    private int id;

    public DownloadTask(Uri uri) {
        this.uri = uri;
    }

    public DownloadTask setDestination(Uri destination) {
        this.destination = destination;
        return this;
    }

    /** Accepted and not used: the stand-in runs tasks in the order they are enqueued. */
    public DownloadTask setPriority(DownloadPriority priority) {
        return this;
    }

    /** Accepted and not used: the stand-in makes one attempt, without retries. */
    public DownloadTask setConfig(DownloadConfig config) {
        return this;
    }

    /** Accepted and not used: nothing in the stand-in looks tasks up by tag. */
    public DownloadTask setTag(String tag) {
        return this;
    }

    public DownloadTask setCallback(DownloadCallback callback) {
        this.callback = callback;
        return this;
    }

    public int getId() {
        return id;
    }

    void setId(int id) {
        this.id = id;
    }

    Uri getUri() {
        return uri;
    }

    Uri getDestination() {
        return destination;
    }

    DownloadCallback getCallback() {
        return callback;
    }

    public enum DownloadPriority {
        LOW
    }
}
