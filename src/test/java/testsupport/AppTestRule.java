package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.koin.core.context.ContextFunctionsKt;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Shared test support: MyApplication starts Koin in onCreate, so Koin is stopped after each test;
 * the backend stand-in is started on a free loopback port and app.server.url points the app at it.
 */
public final class AppTestRule extends ExternalResource {

    @Override
    protected void before() {
        org.robolectric.shadows.ShadowLog.stream = System.out; // DEBUG
    }

    @Override
    protected void after() {
        ContextFunctionsKt.stopKoin();
    }

    /** Starts the backend stand-in (data file given or the default) and points every base URL at it. */
    public static BackendServer startServer(Path dataFile) throws IOException {
        BackendServer server = dataFile == null ? new BackendServer() : new BackendServer(dataFile);
        System.setProperty("app.server.url", server.start(0));
        return server;
    }

    /**
     * Runs the main looper forward in 200 ms steps (delays on Dispatchers.Main) while IO work goes on
     * in real time, until done holds; fails after timeoutMs of real time.
     */
    public static void await(String what, BooleanSupplier done, long timeoutMs) {
        long end = System.nanoTime() + timeoutMs * 1_000_000L;
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
