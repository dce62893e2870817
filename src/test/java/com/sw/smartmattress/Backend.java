package com.sw.smartmattress;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * One backend stand-in (stubs/run/server) per Robolectric sandbox, on a free loopback port.
 * Call {@link #start()} from @BeforeClass (before the Application reads smartmattress.baseUrl) and {@link #reset()} from @Before.
 */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    /** Starts the stand-in once and points the app at it; returns it (table() shows what the app stored). */
    public static synchronized BackendServer start() {
        try {
            // Port 0 lets the OS pick a free port. The server is kept in a static field, so later
            // calls in the same sandbox reuse it instead of binding again.
            if (server == null) server = BackendServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The property is set on every call, not just the first, so every caller leaves it
        // pointing at this one server.
        System.setProperty("smartmattress.baseUrl", server.url());
        return server;
    }

    /** Drops what earlier tests stored and reloads the seed. */
    public static BackendServer reset() {
        start().reset();
        return server;
    }

    /** Runs the main looper (Retrofit callbacks, Rx observeOn main thread) until the condition holds; fails after about 10 s. */
    public static void await(BooleanSupplier condition) {
        // 1000 rounds of idle plus a 10 ms sleep give the limit of about 10 s. The sleep gives
        // background network threads time to finish, so the next idle can run the callback they
        // posted.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for the app's network work");
    }

    /** A view (any callback interface) that appends "method [args]" to calls for each callback and does nothing else. */
    public static <T> T recorder(Class<T> view, List<String> calls) {
        return view.cast(Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view},
                (proxy, method, args) -> {
                    // args is null for a method without parameters, which then records only its
                    // name. A call f(1, "a") records "f [1, a]".
                    calls.add(method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
                    // Returning null fits callbacks that return void or an object. A method with a
                    // primitive return type would throw here, so record only views without such
                    // methods.
                    return null;
                }));
    }
}
