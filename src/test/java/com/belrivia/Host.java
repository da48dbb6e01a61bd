package com.belrivia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrivia.util.EnvUtil;
import com.blankj.utilcode.util.SPUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/** What the tests share: the stand-in API server, and running the app until something shows. */
public final class Host {
    private static ApiServer server;

    private Host() {
    }

    /**
     * Starts the stand-in API server once and points the app's base URL at it. The app's default
     * store is emptied, as SPUtils keeps it across the tests of one JVM: each test starts signed out.
     */
    public static void serve() throws Exception {
        if (server == null) server = ApiServer.start(0);
        EnvUtil.HOST = server.baseUrl();
        SPUtils.getInstance().clear();
    }

    /** Runs the main looper, letting the io threads answer, until the condition holds (10 s at most). */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        if (!done.getAsBoolean()) throw new AssertionError("condition not reached");
    }
}
