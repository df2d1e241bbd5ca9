// Stand-in for the download library (renamed into this package, not served): a small working
// replacement. Each task is an HTTP GET on a pool thread written to its destination's path, with
// the callbacks posted on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadManager {
    // getStatus codes, as the library numbers them: 1 queued, 2 running, 64 no queued or running
    // task has that id (never enqueued, or finished, failed or not).
    private static final int STATUS_QUEUED = 1;
    private static final int STATUS_RUNNING = 2;
    public static final int STATUS_NOT_FOUND = 64;

    private final ExecutorService pool;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger lastId = new AtomicInteger();
    private final Map<Integer, Integer> statuses = new ConcurrentHashMap<>();

    public DownloadManager(int threads) {
        pool = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, "download");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Gives the task the next id (1, 2, 3, ...), starts it on a pool thread and returns the id. */
    public int enqueue(DownloadTask task) {
        int id = lastId.incrementAndGet();
        task.setId(id);
        statuses.put(id, STATUS_QUEUED);
        pool.execute(() -> run(task));
        return id;
    }

    public int getStatus(int id) {
        Integer status = statuses.get(id);
        return status == null ? STATUS_NOT_FOUND : status;
    }

    private void run(DownloadTask task) {
        statuses.put(task.getId(), STATUS_RUNNING);
        post(task, callback -> callback.onDownloadStarted(task));
        File file = new File(task.getDestination().getPath());
        Event last;
        try {
            last = download(task, file);
        } catch (IOException e) {
            String message = e.getMessage();
            last = callback -> callback.onDownloadFailed(task, -1, message);
        }
        // The task stops counting as running before its last callback is delivered.
        statuses.remove(task.getId());
        post(task, last);
    }

    /** Fetches the task's address into file and returns the final callback. */
    private Event download(DownloadTask task, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(task.getUri().toString()).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                // Nothing has been written to file yet, so no partial file is left.
                String message = connection.getResponseMessage();
                return callback -> callback.onDownloadFailed(task, status, message);
            }
            long total = connection.getContentLengthLong();
            File folder = file.getParentFile();
            if (folder != null) {
                folder.mkdirs();
            }
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    done += count;
                    // Reported only when the percent changes, and below 100: the one 100 comes last.
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent != lastPercent && percent >= 0 && percent < 100) {
                        lastPercent = percent;
                        long soFar = done;
                        post(task, callback -> callback.onProgress(task, soFar, total, percent));
                    }
                }
                if (total > 0 && done < total) {
                    throw new IOException("Connection closed after " + done + " of " + total + " bytes");
                }
            } catch (IOException e) {
                // A transfer cut short leaves no partial file behind.
                file.delete();
                throw e;
            }
            long size = total > 0 ? total : done;
            long written = done;
            return callback -> callback.onProgress(task, written, size, 100);
        } finally {
            connection.disconnect();
        }
    }

    private void post(DownloadTask task, Event event) {
        DownloadCallback callback = task.getCallback();
        if (callback != null) {
            mainHandler.post(() -> event.deliver(callback));
        }
    }

    /** One callback call, delivered on the main thread. */
    private interface Event {
        void deliver(DownloadCallback callback);
    }
}
