package com.video.status.romantic.video.lyrical.videostatus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Callable;

import stubserver.StandInServer;

/** Test helper: the stand-in server on a free port, and waiting for the app's answers. */
final class StandIn {

    private static StandInServer server;

    /** Starts the stand-in server once and points the app's addresses (CipherClient) at it. */
    static synchronized void startServer() throws IOException {
        if (server == null) {
            server = StandInServer.start(0);
        }
        System.setProperty("videostatus.api", "http://127.0.0.1:" + server.port() + "/");
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }
}
