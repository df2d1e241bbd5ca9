package com.video.status.romantic.video.lyrical.videostatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

import stubserver.StandInServer;

/** Test helper: the stand-in server, the app's own start, and waiting for the app's answers. */
final class StandIn {

    private static StandInServer server;

    /**
     * Starts the stand-in server once and points the app's addresses (CipherClient) at it. Drops
     * Glide's process-wide instance too, which still holds the previous test's application.
     */
    static synchronized void startServer() throws Exception {
        if (server == null) {
            server = StandInServer.start(0);
        }
        System.setProperty("videostatus.api", "http://127.0.0.1:" + server.port() + "/");
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    /** Starts the app as a user does: SelectLanguage, a tap on English, Splash, MainActivity. */
    static MainActivity startApp() throws Exception {
        startServer();
        SelectLanguage picker = Robolectric.buildActivity(SelectLanguage.class).setup().get();
        picker.findViewById(2131230830).performClick();
        Activity splash = follow(picker);
        return (MainActivity) follow(splash);
    }

    /** Builds and shows the activity that from started last. */
    static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Runs the main looper (and its frames) until the condition holds; fails after ten seconds. */
    static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Makes a holder for position first, then one for second, then binds the first, as a list does
     * when it binds a row it made earlier; returns the first row.
     */
    @SuppressWarnings("unchecked")
    static View bindEarlierRow(RecyclerView list, int first, int second) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder earlier = adapter.createViewHolder(list, adapter.getItemViewType(first));
        adapter.createViewHolder(list, adapter.getItemViewType(second));
        adapter.bindViewHolder(earlier, first);
        return earlier.itemView;
    }

    /** A single tap on the row at position, as a finger gives it (RecyclerItemClickListener). */
    static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
