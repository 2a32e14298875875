package com.allen.haili;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.allen.haili.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiServer;

/**
 * Plays the device for the start-chain tests: the stub API server in this process (the app is
 * pointed at it with the system property haili.api), the permissions granted, and time: the main
 * looper is run and RxJava's computation clock (Observable.interval) moved on until a condition holds.
 */
final class AppDriver {

    /** Stands in for RxJava's computation scheduler (the launch and ad countdowns). */
    final TestScheduler clock = new TestScheduler();
    ApiServer server;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    void start() throws IOException {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        server = ApiServer.start(0);
        System.setProperty("haili.api", server.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    void stop() {
        closeAll();
        if (server != null) server.stop();
        System.clearProperty("haili.api");
        RxJavaPlugins.reset();
    }

    /** Signs in on the server (/appLogin, password) and keeps the token the way the app's login does. */
    String signIn(String mobile, String password) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/appLogin").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        JsonObject body = new JsonObject();
        body.addProperty("type", 3);
        body.addProperty("principal", mobile);
        body.addProperty("credentials", password);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject reply = read(c);
        if (!"1".equals(reply.get("code").getAsString())) fail("login: " + reply);
        String token = reply.get("access_token").getAsString();
        SpUtils.put(RuntimeEnvironment.getApplication(), "my_token", "bearer" + token);
        return token;
    }

    static JsonObject read(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** Runs the main looper, letting half a second pass on the clock each round, until cond holds. */
    void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the activity that the intent names (created, started, resumed and shown). */
    @SuppressWarnings("unchecked")
    <T extends Activity> T open(Intent intent) {
        try {
            return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        waitFor(cls.getSimpleName() + " settled", () -> true);
        return c.get();
    }

    /** Closes every activity opened so far (as leaving the app would). */
    void closeAll() {
        for (ActivityController<? extends Activity> c : opened) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        opened.clear();
    }

    /** The next activity that from starts, once it starts it. */
    Intent nextStarted(Activity from) {
        waitFor("an activity started by " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps v as a finger would: scrolled into view if it lies below the fold, then a touch at its
     *  centre sent to its window. Fails where no finger could reach it (not shown, no size, outside the window). */
    void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            fail(v + " is not shown with a size (" + v.getWidth() + "x" + v.getHeight() + ")");
        }
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) fail(v + " lies outside its window");
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        waitFor("tap handled", () -> true);
    }
}
