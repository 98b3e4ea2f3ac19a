package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.jy.energy.surging.app.MyApplication;
import com.talrevo.base.JLJZConstant;

import org.junit.rules.ExternalResource;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.network.ApiUrls;
import app.time.fetch.TimeUtils;

import server.BackendServer;

/**
 * Shared test support: MyApplication starts Koin in onCreate, so Koin is stopped after each test;
 * the backend stand-in is started on a free loopback port and app.server.url points the app at it.
 */
public final class AppTestRule extends ExternalResource {

    /**
     * blankj Utils keeps the first Application it finds (in the app's process its provider inits it once);
     * each test has a new Application, so it is handed over here and SPUtils' cached instances are dropped,
     * else SPUtils reads the preferences of an earlier test. The SDK's once-per-process state starts afresh
     * too (app_start not yet sent, no server-time offset); the server-time fetch runs only where a test
     * points the app at the backend stand-in, so no test reaches the code's own time host.
     */
    @Override
    protected void before() {
        // MyApplication.instance is this test's new Application.
        Utils.init(MyApplication.instance);
        try {
            // The private static field is found by name. If it is missing, every test fails
            // through the IllegalStateException below.
            Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        JLJZConstant.getInstance().setInitAppStartOnceTrack(false);
        TimeUtils.timeOffset = 0;
        // With no server URL, the fetch is marked as already started so it never runs. With a URL,
        // it may start.
        TimeUtils.fetchStarted.set(System.getProperty(ApiUrls.SERVER_URL_PROPERTY) == null);
    }

    @Override
    protected void after() {
        // Koin keeps one global context, and starting it while one is running throws. Stopping
        // after each test lets the next Application start it again.
        ContextFunctionsKt.stopKoin();
    }

    /**
     * Starts the SDK as the splash page does after the agreement (MyApplication.initJLConfig), on a device
     * with an ANDROID_ID (the OAID stand-in derives the OAID from it).
     */
    public static void startSdk() {
        // A fixed ANDROID_ID gives the same derived OAID in every run.
        Settings.Secure.putString(MyApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c1e7b2d4a60");
        MyApplication.instance.initJLConfig();
    }

    /** Starts the backend stand-in (data file given or the default) and points every base URL at it. */
    public static BackendServer startServer(Path dataFile) throws IOException {
        BackendServer server = dataFile == null ? new BackendServer() : new BackendServer(dataFile);
        // Port 0 lets the server pick a free port. start returns the base URL the app then uses.
        System.setProperty("app.server.url", server.start(0));
        return server;
    }

    /** Whether the app has logged a message holding text. */
    public static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    /**
     * Runs the main looper forward in 200 ms steps (delays on Dispatchers.Main) while IO work goes on
     * in real time, until done holds; fails after timeoutMs of real time.
     */
    public static void await(String what, BooleanSupplier done, long timeoutMs) {
        // nanoTime is monotonic, so wall-clock changes don't affect the timeout.
        long end = System.nanoTime() + timeoutMs * 1_000_000L;
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Each pass moves the looper clock 200 ms but costs at least 10 ms of real time. A 20
            // s timeout can therefore cover up to 2000 passes, about 400 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                // The pause leaves real time for background IO between looper steps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
